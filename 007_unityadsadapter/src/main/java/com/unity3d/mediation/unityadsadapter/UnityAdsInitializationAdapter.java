/*
 * Starts the Unity Ads SDK for mediation and fetches header-bidding tokens. initialize reports
 * success at once if the shared SDK is already up. Otherwise it records mediation metadata and
 * consent, checks the game id, and starts the SDK in non-test mode. It wraps the SDK callbacks so
 * that every SDK failure reaches the caller as ADAPTER_AD_NETWORK_ERROR. getHeaderBiddingToken
 * asks Unity Ads directly for a token and maps an absent token to a NO_TOKEN failure.
 */
package com.unity3d.mediation.unityadsadapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.unity3d.ads.UnityAds;
import com.unity3d.ads.metadata.MediationMetaData;
import com.unity3d.mediation.mediationadapter.AdUnitFormat;
import com.unity3d.mediation.mediationadapter.IHeaderBiddingTokenFetchListener;
import com.unity3d.mediation.mediationadapter.IMediationInitializationAdapter;
import com.unity3d.mediation.mediationadapter.IMediationInitializationListener;
import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;
import com.unity3d.mediation.mediationadapter.errors.AdapterInitializationError;
import com.unity3d.mediation.mediationadapter.errors.HeaderBiddingTokenError;
import com.unity3d.mediation.unityadsadapter.unity.IUnityAdsSdk;
import com.unity3d.mediation.unityadsadapter.unity.UnityAdsSdk;

public class UnityAdsInitializationAdapter implements IMediationInitializationAdapter {
    /**
     * Prefix placed in front of every error message this class reports.
     */
    private static final String ADAPTER_NAME = UnityAdsInitializationAdapter.class.getSimpleName();
    private static final String ADAPTER_VERSION = BuildConfig.VERSION_NAME;

    private final IUnityAdsSdk unityAdsSdk;

    public UnityAdsInitializationAdapter() {
        unityAdsSdk = UnityAdsSdk.unityAdsSdk;
    }

    @Override
    public void initialize(@NonNull Context context, @NonNull IMediationInitializationListener initializationListener, @NonNull MediationAdapterConfiguration configuration) {
        if (unityAdsSdk.isInitialized()) {
            initializationListener.onInitialized();
        } else {

            // Metadata and consent are written before the game id check, so they are recorded even
            // when initialization is then refused for a missing id.
            setMediationMetadata(context);
            unityAdsSdk.setConsentMetaData(context, configuration);

            IMediationInitializationListener unityAdsInitializationListener = new IMediationInitializationListener() {
                @Override
                public void onInitialized() {
                    initializationListener.onInitialized();
                }

                @Override
                public void onFailed(AdapterInitializationError error, String errorMessage) {
                    // Whatever error the SDK reports, the caller sees ADAPTER_AD_NETWORK_ERROR,
                    // and the original error is kept only in the text, e.g.
                    // "UnityAdsInitializationAdapter: <error>; <message>".
                    initializationListener.onFailed(AdapterInitializationError.ADAPTER_AD_NETWORK_ERROR, ADAPTER_NAME + ": " +
                            error.toString() + "; " + errorMessage);
                }
            };

            String gameId = configuration.getAdapterParameter("gameId");
            // A null or empty game id ends the call with ADAPTER_PARAM_FAILURE, and the SDK is not
            // started.
            if (gameId == null || gameId.isEmpty()) {
                initializationListener.onFailed(AdapterInitializationError.ADAPTER_PARAM_FAILURE,
                        ADAPTER_NAME + ": Failed to initialize due to missing game Id.");
                return;
            }
            boolean isCoppa = unityAdsSdk.isCoppa(configuration);
            // Test mode is fixed to false here, whereas the banner and interstitial paths read the
            // testMode parameter when they initialize the SDK themselves.
            unityAdsSdk.initialize(context, gameId, false, isCoppa, unityAdsInitializationListener);
        }
    }

    /**
     * Retrieves a header bidding token
     *
     * @param context    Application context
     * @param adFormat   Specify the Ad format
     * @param tokenFetchListener {@link IHeaderBiddingTokenFetchListener} The header bidding token fetch listener to process callback.
     */
    @Override
    public void getHeaderBiddingToken(@NonNull Context context,
                                      @NonNull AdUnitFormat adFormat,
                                      @NonNull IHeaderBiddingTokenFetchListener tokenFetchListener) {
        UnityAds.getToken( (String headerToken) -> {
            // Null and empty tokens are both treated as failure, so each token result produces
            // exactly one of the two listener callbacks.
            if (headerToken == null || headerToken.isEmpty()) {
                tokenFetchListener.onHeaderBiddingTokenFailed(HeaderBiddingTokenError.NO_TOKEN, "Unity returned a null or empty token.");
            } else {
                tokenFetchListener.onHeaderBiddingTokenReceived(headerToken);
            }
        });
    }

    private void setMediationMetadata(@NonNull Context context){
        final MediationMetaData mediationMetaData = new MediationMetaData(context);
        // The name and the adapter version, taken from BuildConfig.VERSION_NAME, are committed
        // together as one metadata batch.
        mediationMetaData.setName("UnityOpenMediation");
        mediationMetaData.set("adapter_version", ADAPTER_VERSION);
        mediationMetaData.commit();
    }
}
