/*
 * Adapts the Unity Ads SDK to the mediation rewarded-ad contract. createAd reads the placement and
 * related settings once, and the returned ad initializes the SDK if needed before it loads. It
 * then shows the ad and turns each SDK callback into a mediation listener call. All SDK access
 * goes through an IUnityAdsSdk, so a caller can pass its own through the second constructor. When
 * bidding markup ("adm") is present, one per-ad objectId is sent with both the load and the show
 * so the two requests match.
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
import com.unity3d.mediation.mediationadapter.ad.rewarded.IMediationReward;
import com.unity3d.mediation.mediationadapter.ad.rewarded.IMediationRewardedAd;
import com.unity3d.mediation.mediationadapter.ad.rewarded.IMediationRewardedAdapter;
import com.unity3d.mediation.mediationadapter.ad.rewarded.IMediationRewardedLoadListener;
import com.unity3d.mediation.mediationadapter.ad.rewarded.IMediationRewardedShowListener;
import com.unity3d.mediation.mediationadapter.errors.AdapterInitializationError;
import com.unity3d.mediation.mediationadapter.errors.AdapterLoadError;
import com.unity3d.mediation.unityadsadapter.unity.IUnityAdsSdk;
import com.unity3d.mediation.unityadsadapter.unity.UnityAdsSdk;
import com.unity3d.mediation.unityadsadapter.unity.UnityErrors;

import java.util.UUID;

public class UnityAdsRewardedAdapter implements IMediationRewardedAdapter {
    /**
     * SDK seam shared by every ad this adapter creates; the no-argument constructor uses the
     * process-wide UnityAdsSdk instance.
     */
    final IUnityAdsSdk unityAdsSdk;
    public UnityAdsRewardedAdapter() {
        this(UnityAdsSdk.unityAdsSdk);
    }

    public UnityAdsRewardedAdapter(IUnityAdsSdk unityAdsSdk){
        this.unityAdsSdk = unityAdsSdk;
    }

    @NonNull
    @Override
    public IMediationRewardedAd createAd(@NonNull final Context context, @NonNull final MediationAdapterConfiguration parameters) {
        // Parameters are read once here and captured by the returned ad, so later changes to the
        // configuration do not reach it.
        final String gameId = parameters.getAdapterParameter("gameId");
        final String placementId = parameters.getAdapterParameter("placementId");
        // Boolean.parseBoolean yields true only for "true" in any letter case; a missing value
        // (null) or "yes" gives false.
        final boolean testMode = Boolean.parseBoolean(parameters.getAdapterParameter("testMode"));
        // This also updates the coppa cache inside UnityAdsSdk; see isCoppa there for the fallback
        // when "coppa" is absent.
        final boolean isCoppa = unityAdsSdk.isCoppa(parameters);
        final String adMarkup = parameters.getAdapterParameter("adm");

        return new IMediationRewardedAd() {
            // One id per ad object, created with the ad, so a load and the later show of that same
            // ad carry the same value.
            final String objectId = UUID.randomUUID().toString(); // distinguish request with load options
            // Issues the SDK load and forwards its outcome as onLoaded or onFailed; call it only
            // once the SDK is initialized.
            void loadAd(final UnityAdsLoadOptions loadOptions,
                        final IMediationRewardedLoadListener listener) {
                unityAdsSdk.load(placementId, loadOptions,
                        new IUnityAdsLoadListener() {
                            @Override
                            public void onUnityAdsAdLoaded(String placementId) {
                                listener.onLoaded();
                            }

                            @Override
                            public void onUnityAdsFailedToLoad(String placementId,
                                                               UnityAds.UnityAdsLoadError unityAdsLoadError,
                                                               String message) {
                                // UnityErrors maps the load error, e.g. NO_FILL becomes
                                // AdapterLoadError.NO_FILL, with a message naming the placement.
                                listener.onFailed(
                                        UnityErrors.parseLoadError(unityAdsLoadError),
                                        UnityErrors.getLoadErrorMessage(unityAdsLoadError, message, placementId));
                            }
                        });
            }
            @Override
            public void load(@NonNull final IMediationRewardedLoadListener listener) {
                // A null or empty placement fails at once with a parameter error, before any
                // consent or initialization call.
                if (placementId == null || placementId.isEmpty()) {
                    listener.onFailed(
                            AdapterLoadError.ADAPTER_PARAM_FAILURE,
                            "Unity experienced a load error: PlacementId is empty");
                } else {
                    final UnityAdsLoadOptions loadOptions = new UnityAdsLoadOptions();
                    // Without markup the options stay empty and no objectId is sent.
                    if (adMarkup != null && !adMarkup.isEmpty()) {
                        loadOptions.setAdMarkup(adMarkup);
                        loadOptions.set("objectId", objectId);
                    }  // add to load options when adm exist

                    // When the SDK is not yet initialized, the load waits for the initialization
                    // callback. If initialization fails, the load listener gets
                    // INITIALIZATION_ERROR and no load is attempted.
                    if(!unityAdsSdk.isInitialized()) {
                        // initialize Unity Ads
                        final IMediationInitializationListener initializationListener = new IMediationInitializationListener(){
                            @Override
                            public void onInitialized() {
                                loadAd(loadOptions, listener);
                            }

                            @Override
                            public void onFailed(AdapterInitializationError error, String errorMessage) {
                                //notify initialization error
                                listener.onFailed(AdapterLoadError.INITIALIZATION_ERROR, error.toString() + ": " + errorMessage);
                            }
                        };

                        // Consent metadata is committed before initialize so the SDK has it from
                        // its first session.
                        unityAdsSdk.setConsentMetaData(context, parameters);
                        unityAdsSdk.initialize(context, gameId, testMode, isCoppa, initializationListener);
                    } else {
                        //already initialized, load ad
                        loadAd(loadOptions, listener);
                    }
                }
            }

            @Override
            public void show(@NonNull Context context, @NonNull IMediationRewardedShowListener listener) {

                // The objectId is set only when markup exists, mirroring load, so an ad without
                // markup shows with empty options.
                final UnityAdsShowOptions showOptions = new UnityAdsShowOptions();

                if (adMarkup != null && !adMarkup.isEmpty())
                    showOptions.setObjectId(objectId); // add to show options when adm exist;

                unityAdsSdk.show(context, placementId, showOptions,
                        new IUnityAdsShowListener() {
                            @Override
                            public void onUnityAdsShowFailure(
                                    String placementId, UnityAds.UnityAdsShowError unityAdsShowError, String message) {
                                listener.onFailed(
                                        UnityErrors.parseShowError(unityAdsShowError),
                                        UnityErrors.getShowErrorMessage(unityAdsShowError, message));
                            }

                            @Override
                            public void onUnityAdsShowStart(String placementId) {
                                // Show start counts as both shown and impression, in that order.
                                listener.onShown();
                                listener.onImpression();
                            }

                            @Override
                            public void onUnityAdsShowClick(String placementId) {
                                listener.onClicked();
                            }

                            @Override
                            public void onUnityAdsShowComplete(String placementId,
                                                               UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {

                                // Only a COMPLETED state grants the reward; any other completion
                                // state, such as a skip, just closes.
                                if (unityAdsShowCompletionState == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
                                    // The reward carries fixed type and amount strings rather than
                                    // values from the SDK.
                                    listener.onUserRewarded(new IMediationReward() {
                                        @NonNull
                                        @Override
                                        public String getType() {
                                            return "Unity Reward";
                                        }

                                        @NonNull
                                        @Override
                                        public String getAmount() {
                                            return "No Amount";
                                        }
                                    });
                                }
                                // Called after the reward check, so onUserRewarded, when it is
                                // sent, comes before onClosed.
                                listener.onClosed();
                            }
                        });
            }

            @Override
            public @NonNull String getAdSourceInstance() {
                // Identifies the ad source by its placement id.
                return placementId;
            }
        };
    }
}
