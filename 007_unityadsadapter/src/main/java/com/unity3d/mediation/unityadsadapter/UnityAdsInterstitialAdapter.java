/*
 * Adapts Unity Ads interstitials to the mediation interface. createAd reads the placement, game
 * id, test flag, COPPA setting and optional ad markup once, and returns an ad object that captures
 * them. Its load checks the placement, builds load options, and then either loads directly or
 * first initializes the shared SDK. Its show plays the placement and translates Unity show
 * callbacks into mediation events. When ad markup is present, a per-ad random objectId is passed
 * to both load and show so that the two calls refer to the same ad.
 */
package com.unity3d.mediation.unityadsadapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsLoadOptions;
import com.unity3d.ads.UnityAdsShowOptions;
import com.unity3d.mediation.mediationadapter.IMediationInitializationListener;
import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;
import com.unity3d.mediation.mediationadapter.ad.interstitial.IMediationInterstitialAd;
import com.unity3d.mediation.mediationadapter.ad.interstitial.IMediationInterstitialAdapter;
import com.unity3d.mediation.mediationadapter.ad.interstitial.IMediationInterstitialLoadListener;
import com.unity3d.mediation.mediationadapter.ad.interstitial.IMediationInterstitialShowListener;
import com.unity3d.mediation.mediationadapter.errors.AdapterInitializationError;
import com.unity3d.mediation.mediationadapter.errors.AdapterLoadError;
import com.unity3d.mediation.unityadsadapter.unity.IUnityAdsSdk;
import com.unity3d.mediation.unityadsadapter.unity.UnityAdsSdk;
import com.unity3d.mediation.unityadsadapter.unity.UnityErrors;

import java.util.UUID;

public class UnityAdsInterstitialAdapter implements IMediationInterstitialAdapter {

    /**
     * Package-private field; the public constructor fills it with the shared
     * UnityAdsSdk.unityAdsSdk instance.
     */
    final IUnityAdsSdk unityAdsSdk;

    public UnityAdsInterstitialAdapter() {
        this(UnityAdsSdk.unityAdsSdk);
    }

    UnityAdsInterstitialAdapter(@NonNull IUnityAdsSdk sdk) {
        unityAdsSdk = sdk;
    }

    @NonNull
    @Override
    public IMediationInterstitialAd createAd(@NonNull Context context,
                                             @NonNull MediationAdapterConfiguration configuration) {
        String gameId = configuration.getAdapterParameter("gameId");
        final String placementId = configuration.getAdapterParameter("placementId");
        boolean testMode = Boolean.parseBoolean(configuration.getAdapterParameter("testMode"));
        final boolean isCoppa = unityAdsSdk.isCoppa(configuration);
        final String adMarkup = configuration.getAdapterParameter("adm");

        return new IMediationInterstitialAd() {
            // Generated once per ad object, so every load and show of this ad carry the same id,
            // while two ads created from the same configuration still get different ids.
            final String objectId = UUID.randomUUID().toString();

            // Routes Unity load callbacks to the mediation listener; UnityErrors converts the
            // Unity load error into a mediation error code and a message that includes the ad
            // unit.
            final void loadAd(UnityAdsLoadOptions loadOptions, IMediationInterstitialLoadListener listener) {
                unityAdsSdk.load(placementId, loadOptions, new IUnityAdsLoadListener() {
                    @Override
                    public void onUnityAdsAdLoaded(String adUnit) {
                        listener.onLoaded();
                    }

                    @Override
                    public void onUnityAdsFailedToLoad(String adUnit, UnityAds.UnityAdsLoadError error, String errorString) {
                        listener.onFailed(UnityErrors.parseLoadError(error), UnityErrors.getLoadErrorMessage(error, errorString, adUnit));
                    }
                });
            }

            @Override
            public void load(@NonNull IMediationInterstitialLoadListener listener) {
                // Checked before anything else, so a missing placement fails synchronously and the
                // SDK is never initialized for it.
                if (placementId == null || placementId.isEmpty()) {
                    listener.onFailed(AdapterLoadError.ADAPTER_PARAM_FAILURE, "Unity experienced a load error: PlacementId is empty");
                    return;
                }

                UnityAdsLoadOptions loadOptions = new UnityAdsLoadOptions();
                // Without markup the options stay empty, and the request is a plain placement
                // load.
                if (adMarkup != null && (!adMarkup.isEmpty())) {
                    loadOptions.setAdMarkup(adMarkup);
                    // objectId links this load to the later show call.
                    loadOptions.set("objectId", objectId);
                }

                if (unityAdsSdk.isInitialized()) {
                    loadAd(loadOptions, listener);
                } else {
                    // Initialize
                    IMediationInitializationListener initializationListener = new IMediationInitializationListener() {
                        @Override
                        public void onInitialized() {
                            loadAd(loadOptions, listener);
                        }

                        @Override
                        public void onFailed(AdapterInitializationError error, String errorMessage) {
                            listener.onFailed(AdapterLoadError.INITIALIZATION_ERROR, error.toString() + ": " + errorMessage);
                        }
                    };
                    // Consent is applied only on this initialization path; once the SDK is up,
                    // later loads skip it.
                    unityAdsSdk.setConsentMetaData(context, configuration);
                    unityAdsSdk.initialize(context, gameId, testMode, isCoppa, initializationListener);
                }
            }

            @Override
            public void show(@NonNull Context context, @NonNull IMediationInterstitialShowListener showListener) {
                UnityAdsShowOptions showOptions = new UnityAdsShowOptions();
                // Uses the same condition as load, so objectId is set on show exactly when it was
                // set on the matching load.
                if (adMarkup != null && (!adMarkup.isEmpty())) {
                    showOptions.setObjectId(objectId);
                }

                unityAdsSdk.show(context, placementId, showOptions, new IUnityAdsShowListener() {
                    @Override
                    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                        showListener.onFailed(UnityErrors.parseShowError(error), UnityErrors.getShowErrorMessage(error, message));
                    }

                    @Override
                    public void onUnityAdsShowStart(String placementId) {
                        // The start of playback is reported as both shown and impression, in that
                        // order.
                        showListener.onShown();
                        showListener.onImpression();
                    }

                    @Override
                    public void onUnityAdsShowClick(String placementId) {
                        showListener.onClicked();
                    }

                    @Override
                    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                        // Close is reported for every completion state, whether the ad was skipped
                        // or completed, because the state is not inspected.
                        showListener.onClosed();
                    }
                });
            }

            @NonNull
            @Override
            public String getAdSourceInstance() {
                return placementId;
            }
        };
    }
}
