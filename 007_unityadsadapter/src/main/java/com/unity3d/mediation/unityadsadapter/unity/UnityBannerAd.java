/*
 * Wraps a Unity BannerView as a mediation banner. loadAd wires BannerView callbacks to the
 * mediation listener and starts the load, and the impression is reported on the first global
 * layout after a successful load. The one pending layout listener is kept in an atomic reference,
 * so a repeated load or a destroy can unregister it before it fires.
 */
package com.unity3d.mediation.unityadsadapter.unity;

import android.app.Activity;
import android.content.Context;
import android.util.Size;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

import com.unity3d.mediation.mediationadapter.ad.banner.IMediationBannerListener;
import com.unity3d.mediation.mediationadapter.errors.AdapterLoadError;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.util.concurrent.atomic.AtomicReference;

class UnityBannerAd implements IUnityBannerAd {
    private final BannerView bannerView;
    private final AtomicReference<ViewTreeObserver.OnGlobalLayoutListener> layoutListener;

    /**
     * The context must be an Activity, since the cast throws otherwise; width and height pass
     * straight into UnityBannerSize.
     */
    public UnityBannerAd(@NonNull final Context context,
                         @NonNull final String placementId,
                         @NonNull final Size size) {
        final UnityBannerSize bannerSize =
                new UnityBannerSize(size.getWidth(), size.getHeight());
        bannerView = new BannerView((Activity) context, placementId, bannerSize);
        layoutListener = new AtomicReference<>();
    }

    @Override
    public void loadAd(@NonNull final IMediationBannerListener bannerListener) {
        // Each call replaces the BannerView listener, so only the latest mediation listener
        // receives callbacks.
        bannerView.setListener(new BannerView.IListener() {
            @Override
            public void onBannerLoaded(final BannerView bannerAdView) {
                bannerListener.onLoaded();

                ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // report the impression only once, on the first layout pass
                        bannerAdView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        bannerListener.onImpression();
                    }
                };

                // Swapping in the new listener and removing the old one keeps at most one
                // impression listener attached, so a reload before layout does not report two
                // impressions.
                final ViewTreeObserver.OnGlobalLayoutListener toBeRemoved = layoutListener.getAndSet(listener);
                if (toBeRemoved != null) {
                    bannerAdView.getViewTreeObserver().removeOnGlobalLayoutListener(toBeRemoved);
                }
                bannerAdView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
            }

            @Override
            public void onBannerFailedToLoad(final BannerView bannerAdView,
                                             final BannerErrorInfo errorInfo) {
                // Every banner load failure is reported as a network error, with the SDK error
                // code and message joined in the text.
                bannerListener.onFailed(
                        AdapterLoadError.ADAPTER_AD_NETWORK_ERROR,
                        "Unity Ads experienced a load error: " + errorInfo.errorCode + " : " + errorInfo.errorMessage);
            }

            @Override
            public void onBannerClick(BannerView bannerView) {
                bannerListener.onClicked();
            }

            // Leaving the application has no mediation counterpart and is ignored.
            @Override
            public void onBannerLeftApplication(BannerView bannerView) {
            }
        });

        bannerView.load();
    }

    @NonNull
    @Override
    public View getAdView() {
        return bannerView;
    }

    @Override
    public void destroy() {
        // A load whose first layout pass has not come yet reports no impression for a destroyed ad.
        final ViewTreeObserver.OnGlobalLayoutListener pending = layoutListener.getAndSet(null);
        if (pending != null) {
            bannerView.getViewTreeObserver().removeOnGlobalLayoutListener(pending);
        }
        // The layout listener is detached before the view is destroyed, and clearing the reference
        // leaves nothing for a later destroy to remove.
        bannerView.destroy();
    }
}
