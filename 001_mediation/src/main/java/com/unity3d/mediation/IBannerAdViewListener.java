package com.unity3d.mediation;

import androidx.annotation.Nullable;

import com.unity3d.mediation.errors.LoadError;

/**
 * Listener interface for BannerAdView events, to get notified about the ad loading and refreshing process.
 */
public interface IBannerAdViewListener {
    /**
     * Event fired if the BannerAdView is successfully loaded.
     *
     * @param bannerAdView The BannerAdView instance.
     */
    void onBannerAdViewLoaded(BannerAdView bannerAdView);

    /**
     * Event fired from BannerAdView if loading the ad fails.
     *
     * @param bannerAdView The BannerAdView instance.
     * @param loadError Type of load error.
     * @param message Error message.
     */
    void onBannerAdViewFailedLoad(BannerAdView bannerAdView, LoadError loadError, String message);

    /**
     * Event fired from BannerAdView if clicked.
     *
     * @param bannerAdView The BannerAdView instance.
     */
    void onBannerAdViewClicked(BannerAdView bannerAdView);

    /**
     * Event fired from BannerAdView if refreshed.
     *
     * @param bannerAdView the BannerAdView instance.
     * @param loadError Type of load error.
     * @param message Error message.
     */
    void onBannerAdViewRefreshed(BannerAdView bannerAdView, @Nullable LoadError loadError, @Nullable String message);
}
