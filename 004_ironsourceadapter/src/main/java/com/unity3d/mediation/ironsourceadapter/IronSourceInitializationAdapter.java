/*
 * Starts the ironSource SDK for the mediation layer and supplies its header bidding token.
 * initialize stops without an app key, and reports success at once if the shared wrapper already
 * records initialization. Otherwise it delegates to that wrapper and relays the outcome to the
 * caller's listener. Token fetching does not depend on initialization; it forwards whatever the
 * SDK's demand-only bidding data call returns.
 */
package com.unity3d.mediation.ironsourceadapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ironsource.mediationsdk.IronSource;
import com.unity3d.mediation.ironsourceadapter.ironsource.IIronSourceAds;
import com.unity3d.mediation.ironsourceadapter.ironsource.InitializationRequestData;
import com.unity3d.mediation.ironsourceadapter.ironsource.IronSourceAds;
import com.unity3d.mediation.ironsourceadapter.ironsource.IronSourceKeys;
import com.unity3d.mediation.logger.Logger;
import com.unity3d.mediation.mediationadapter.AdUnitFormat;
import com.unity3d.mediation.mediationadapter.IHeaderBiddingTokenFetchListener;
import com.unity3d.mediation.mediationadapter.IMediationInitializationAdapter;
import com.unity3d.mediation.mediationadapter.IMediationInitializationListener;
import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;
import com.unity3d.mediation.mediationadapter.errors.AdapterInitializationError;
import com.unity3d.mediation.mediationadapter.errors.HeaderBiddingTokenError;

/**
 * Wrapper for ironSource Initialization
 */
public class IronSourceInitializationAdapter implements IMediationInitializationAdapter {
    /**
     * Prefixed to the messages sent to the listener so that failures name this adapter.
     */
    private static final String ADAPTER_NAME = IronSourceInitializationAdapter.class.getSimpleName();

    private final IIronSourceAds ironSourceAds;

    public IronSourceInitializationAdapter() {
        ironSourceAds = IronSourceAds.ironSourceAds;
    }

    @Override
    public void initialize(@NonNull final Context context,
                           @NonNull final IMediationInitializationListener listener,
                           @NonNull MediationAdapterConfiguration parameters) {
        final InitializationRequestData initializationRequest = InitializationRequestData.create(parameters);
        // Read directly for the emptiness check below; the same key also travels inside the
        // request data handed to the wrapper.
        String appKey = parameters.getAdapterParameter(IronSourceKeys.APP_ID_KEY);

        // TextUtils.isEmpty treats both null and an empty string as missing, so either one ends
        // here with a parameter failure and no SDK call.
        if (TextUtils.isEmpty(appKey)) {
            String errorMessage = "IronSource's initialization not started. Ensure ironSource's " +
                    "applicationKey is populated on the dashboard.";
            listener.onFailed(AdapterInitializationError.ADAPTER_PARAM_FAILURE, ADAPTER_NAME + errorMessage);
        } else if (ironSourceAds.isSdkInitialized()) {
            listener.onInitialized();
        } else {
            ironSourceAds.initialize(
                    context,
                    initializationRequest,
                    new IMediationInitializationListener() {
                        @Override
                        public void onInitialized() {
                            listener.onInitialized();
                        }

                        @Override
                        public void onFailed(AdapterInitializationError adapterInitializationError,
                                             String errorMessage) {
                            // The ad adapters check the same flag before loading and initialize
                            // the SDK themselves when it is unset.
                            Logger.warning("IronSource's initialization via"
                                    + ADAPTER_NAME
                                    + " failed. Will attempt to initialize on the first ad request to ironSource.");
                            // Whatever error the wrapper reported, the caller receives a parameter
                            // failure with a fixed message; the wrapper's own error and text are
                            // not passed on.
                            listener.onFailed(AdapterInitializationError.ADAPTER_PARAM_FAILURE, ADAPTER_NAME + "Initialization Failed.");
                        }
                    });
        }
    }

    @Override
    public void getHeaderBiddingToken(@NonNull Context context,
                                      @NonNull AdUnitFormat adUnitFormat,
                                      @NonNull IHeaderBiddingTokenFetchListener listener) {
        //fetch header bidding token
        final String token = IronSource.getISDemandOnlyBiddingData();
        // Null and empty tokens both go to the failure callback, so the success callback only ever
        // receives a non-empty token.
        if (token != null && !token.isEmpty()) {
            listener.onHeaderBiddingTokenReceived(token);
        } else {
            listener.onHeaderBiddingTokenFailed(HeaderBiddingTokenError.NO_TOKEN,
                    "ironSource returned a null or empty token.");
        }
    }
}
