package com.unity3d.mediation;

import com.unity3d.mediation.mediationadapter.ad.banner.IMediationBannerAd;
import com.unity3d.mediation.mediationadapter.ad.banner.IMediationBannerListener;
import com.unity3d.mediation.mediationadapter.errors.AdapterLoadError;
import com.unity3d.mediation.waterfallservice.AsyncResult;

import org.jetbrains.annotations.NotNull;

/**
 * Ad listener between the SDK and the adapter, and between the adapter and the ad network.
 * <p/>
 * Implements {@link IMediationBannerListener} which is passed to the adapter.
 */
public class BannerAdListenerAdapter implements IMediationBannerListener {
    /**
     * Impression and click callbacks go to the factory's eventsListener, the BannerAdView's
     * events listener.
     */
    public final BannerAdLoaderFactory factory;
    public final AsyncResult loadListener;
    public final IMediationBannerAd bannerAd;

    /**
     * Constructor for listener that is passed to the ad adapter
     *
     * @param loadListener listener that is called after the waterfall logic is complete
     */
    public BannerAdListenerAdapter(
            BannerAdLoaderFactory factory,
            AsyncResult loadListener,
            IMediationBannerAd bannerAd) {
        this.factory = factory;
        this.loadListener = loadListener;
        this.bannerAd = bannerAd;
    }

    //region: IMediationBannerListener

    @Override
    public void onImpression() {
        factory.eventsListener.onImpression();
    }

    @Override
    public void onClicked() {
        factory.eventsListener.onClicked();
    }

    @Override
    public void onLoaded() {
        // Hands back the ad instance this listener was created with, so the waterfall receives the
        // same object that was loaded.
        loadListener.setResult(bannerAd);
    }

    @Override
    public void onFailed(@NotNull AdapterLoadError error, @NotNull String message) {
        // A load failure goes to the waterfall result and not to the banner events listener.
        loadListener.onFailure(error, message);
    }
    //endregion
}
