/*
 * Adapts Unity Ads banners to the mediation banner interface. createBannerAd reads the game id,
 * placement id and test flag from the configuration, builds the underlying banner at once, and
 * returns a wrapper whose methods all act on that one banner. Loading goes straight to the banner
 * when the shared SDK is already initialized. Otherwise it initializes the SDK first, loads only
 * on success, and turns an initialization failure into a load failure.
 */
package com.unity3d.mediation.unityadsadapter;

import android.content.Context;
import android.util.Size;

import androidx.annotation.NonNull;

import com.unity3d.mediation.mediationadapter.IMediationInitializationListener;
import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;
import com.unity3d.mediation.mediationadapter.ad.banner.IMediationBannerAd;
import com.unity3d.mediation.mediationadapter.ad.banner.IMediationBannerAdapter;
import com.unity3d.mediation.mediationadapter.ad.banner.IMediationBannerListener;
import com.unity3d.mediation.mediationadapter.errors.AdapterInitializationError;
import com.unity3d.mediation.mediationadapter.errors.AdapterLoadError;
import com.unity3d.mediation.unityadsadapter.unity.IUnityAdsSdk;
import com.unity3d.mediation.unityadsadapter.unity.IUnityBannerAd;
import com.unity3d.mediation.unityadsadapter.unity.UnityAdsSdk;

public class UnityAdsBannerAdapter implements IMediationBannerAdapter {

    /**
     * SDK facade used by every ad this adapter creates; the public constructor passes the static
     * UnityAdsSdk.unityAdsSdk instance, while the package-private one accepts any IUnityAdsSdk.
     */
    private final IUnityAdsSdk unityAdsSdk;

    public UnityAdsBannerAdapter() {
        this(UnityAdsSdk.unityAdsSdk);
    }

    UnityAdsBannerAdapter(@NonNull IUnityAdsSdk sdk) {
        unityAdsSdk = sdk;
    }

    @NonNull
    @Override
    public IMediationBannerAd createBannerAd(@NonNull Context context, @NonNull Size adSize,
                                             @NonNull MediationAdapterConfiguration configuration) {
        String gameId = configuration.getAdapterParameter("gameId");
        final String placementId = configuration.getAdapterParameter("placementId");
        // parseBoolean yields false for a missing value or for anything other than "true"
        // (ignoring case), so test mode stays off unless it is set explicitly.
        boolean testMode = Boolean.parseBoolean(configuration.getAdapterParameter("testMode"));
        final boolean isCoppa = unityAdsSdk.isCoppa(configuration);

        // The banner is built here, before any load, so getAdSourceView and destroy work on the
        // same object that load later fills.
        final IUnityBannerAd bannerAd = unityAdsSdk.createBanner(context, placementId, adSize);

        return new IMediationBannerAd() {
            @Override
            public void load(@NonNull IMediationBannerListener listener) {
                if (unityAdsSdk.isInitialized()) {
                    bannerAd.loadAd(listener);
                } else {
                    // Initialize
                    IMediationInitializationListener initializationListener = new IMediationInitializationListener() {
                        @Override
                        public void onInitialized() {
                            bannerAd.loadAd(listener);
                        }

                        @Override
                        public void onFailed(@NonNull AdapterInitializationError unityError, @NonNull String errorString) {
                            // An initialization failure is reported to the banner listener as
                            // INITIALIZATION_ERROR, with the SDK error and its message appended to
                            // the text.
                            listener.onFailed(AdapterLoadError.INITIALIZATION_ERROR, "UnityAds experienced a load error: " + unityError + " : " + errorString);
                        }
                    };

                    unityAdsSdk.initialize(context, gameId, testMode, isCoppa, initializationListener);
                }
            }

            @NonNull
            @Override
            public String getAdSourceInstance() {
                return placementId;
            }

            @Override
            public void getAdSourceView(@NonNull OnBannerViewReadyListener bannerReadyListener) {
                bannerReadyListener.onBannerViewReady(bannerAd.getAdView());
            }

            @Override
            public void destroy() {
                bannerAd.destroy();
            }
        };
    }
}
