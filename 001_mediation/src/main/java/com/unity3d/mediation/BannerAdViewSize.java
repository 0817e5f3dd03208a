package com.unity3d.mediation;

import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.Arrays;

/**
 * Sizing class that defines the size the BannerAd will be displayed at.
 */
public class BannerAdViewSize {

    /**
     * Available Banner sizes.
     */
    public enum BannerAdViewSizeType {

        /** Banner size, 320x50 pt */
        BANNER("BANNER"),

        /**  Banner size, 320x100 pt */
        LARGE_BANNER("LARGE_BANNER"),

        /** Banner size, 300x250 pt */
        MEDIUM_RECTANGLE("MEDIUM_RECTANGLE"),

        /** Banner size, 728x90 pt */
        LEADERBOARD("LEADERBOARD");

        /**
         * String label representing the Banner size.
         */
        public final String label;

        /**
         * The label always equals the constant's name.
         */
        BannerAdViewSizeType(String label) {
            this.label = label;
        }

        /**
         * Get the label for the given Banner size type.
         *
         * @param bannerAdViewSizeType Banner size type.
         * @return A string containing the label for the given Banner size type.
         */
        public static String getLabel(BannerAdViewSizeType bannerAdViewSizeType) {
            return bannerAdViewSizeType.label;
        }
    }

    /**
     * Preset sizes are in density-independent points. The custom constructor matches against these
     * by width and height.
     */
    public static final BannerAdViewSize BANNER = new BannerAdViewSize(320, 50, BannerAdViewSizeType.BANNER);
    public static final BannerAdViewSize LARGE_BANNER = new BannerAdViewSize(320, 100, BannerAdViewSizeType.LARGE_BANNER);
    public static final BannerAdViewSize MEDIUM_RECTANGLE = new BannerAdViewSize(300, 250, BannerAdViewSizeType.MEDIUM_RECTANGLE);
    public static final BannerAdViewSize LEADERBOARD = new BannerAdViewSize(728, 90, BannerAdViewSizeType.LEADERBOARD);

    /**
     * Width of the BannerAdView.
     */
    public final int width;

    /**
     * Height of the BannerAdView.
     */
    public final int height;

    /**
     * The display name of the size.
     */
    public final String name;

    /**
     * The name is taken from the type only. Width and height are not checked against that type's
     * preset.
     */
    public BannerAdViewSize(int width, int height, BannerAdViewSizeType bannerAdViewSize) {
        this.width = width;
        this.height = height;
        this.name = BannerAdViewSizeType.getLabel(bannerAdViewSize);
    }

    /**
     * Creates a custom size for the BannerAdView with the given width and height.
     * Note: The parameters are independent of the density of the device screen.
     *
     * @param width  The width of the custom size.
     * @param height The height of the custom size
     */
    public BannerAdViewSize(int width, int height) {
        this.width = width;
        this.height = height;

        // A custom size whose width and height both equal a preset's takes that preset's name. For
        // example, (320, 50) is named "BANNER" and (320, 60) is named "CUSTOM".
        String tmpName = "CUSTOM";
        for (final BannerAdViewSize candidate : Arrays.asList(BANNER, LARGE_BANNER, MEDIUM_RECTANGLE, LEADERBOARD)) {
            if (width == candidate.width && height == candidate.height) {
                tmpName = candidate.name;
                break;
            }
        }
        name = tmpName;
    }

    /**
     * Returns the BannerAdViewSize for the given Banner size type.
     *
     * @param bannerAdViewSizeType Banner size type.
     * @return BannerAdViewSize a static variable.
     */
    public static BannerAdViewSize fromType(BannerAdViewSizeType bannerAdViewSizeType) {
        // A null type throws NullPointerException here. Any value without its own case falls
        // through to BANNER.
        switch (bannerAdViewSizeType) {
            case LARGE_BANNER:
                return LARGE_BANNER;
            case MEDIUM_RECTANGLE:
                return MEDIUM_RECTANGLE;
            case LEADERBOARD:
                return LEADERBOARD;
            default:
            case BANNER:
                return BANNER;
        }
    }

    /**
     * Get the width of the BannerAdView.
     *
     * @return Width of the BannerAdView.
     */
    public int getWidth() {
        return width;
    }

    /**
     * Get the height of the BannerAdView.
     *
     * @return Height of the BannerAdView.
     */
    public int getHeight() {
        return height;
    }

    /**
     * Apply the layout size to the bannerAdView.
     *
     * @param bannerAdView Banner AdView whose layout needs to be adjusted based on the size specified
     */
    public void applyLayout(@NonNull BannerAdView bannerAdView) {
        ViewGroup.LayoutParams viewParameters = bannerAdView.getLayoutParams();
        // A view with no layout params yet is left unchanged, gravity included.
        if (viewParameters != null) {
            // Points are converted to pixels, and the cast truncates. For example, 50 x 2.75 =
            // 137.5 gives 137 px.
            float density = bannerAdView.getResources().getDisplayMetrics().density;
            viewParameters.width = (int) (getWidth() * density);
            viewParameters.height = (int) (getHeight() * density);
            bannerAdView.setGravity(Gravity.CENTER);
            // This is needed because the changed params take effect only on the next layout pass.
            bannerAdView.requestLayout();
        }
    }
}
