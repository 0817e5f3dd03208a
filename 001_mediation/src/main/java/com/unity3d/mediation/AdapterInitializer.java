package com.unity3d.mediation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.unity3d.mediation.ad.AdUtils;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.IMediationInitializationAdapter;
import com.unity3d.mediation.mediationadapter.errors.AdapterInitializationError;
import com.unity3d.mediation.tracking.EventTracker;

import java.util.Map;

/**
 * This class represents an AdapterInitializer that is used to initialize AD network adapters.
 */
public class AdapterInitializer {
    public final EventTracker trackingClient;
    public final HeaderBiddingTokenSource tokenFetcher;

    /**
     * Creates a new instance of the `AdapterInitializer` class.
     *
     * @param trackingClient The tracking client used for event tracking.
     * @param tokenFetcher   Source of the header bidding tokens.
     */
    public AdapterInitializer(@NonNull EventTracker trackingClient,
                       @NonNull HeaderBiddingTokenSource tokenFetcher) {
        this.trackingClient = trackingClient;
        this.tokenFetcher = tokenFetcher;
    }

    /**
     * Initializes the AD network adapter.
     *
     * @param adapterClass the adapter class.
     * @param adapter      the adapter of the AD network to initialize, or `null` if no adapter is available for the AD network.
     * @param initParams   the initialization parameters for the adapter.
     */
    public void initializeAdapter(@NonNull Sdk.InitializationResponse.AdapterClass adapterClass,
                           @Nullable AdNetworkAdapter adapter,
                           @NonNull Map<String, String> initParams) {
        AdNetwork currentAdNetwork = AdUtils.toAdNetwork(adapterClass.getAdnetworkName());

        // A null adapter is only tracked. No token registration or adapter initialization happens
        // for it.
        if (adapter == null) {
            // No wrapper available
            trackingClient.trackFailedToFindAdapter(
                    IMediationInitializationAdapter.class,
                    "00000000-0000-0000-0000-000000000000",
                    null,
                    currentAdNetwork
            );
            return;
        }

        trackingClient.trackAdapterInitCalled(
                "00000000-0000-0000-0000-000000000000",
                currentAdNetwork,
                initParams,
                adapterClass.getUsageType()
        );

        // Header-bidding adapters are registered with the token source under their network's enum
        // name before initialization. They stay registered even if initialization fails.
        if (adapterClass.getUsageType() == Enums.UsageType.HEADER_BIDDER) {
            tokenFetcher.registerAdapter(
                    adapter.getAdNetwork().name(),
                    adapter
            );
        }

        InitializationListenerAdapter listenerAdapter =
                new InitializationListenerAdapter(initParams, adapter, trackingClient);

        // Exceptions thrown synchronously by the adapter become an UNKNOWN failure on the same
        // listener. Because of this, one adapter cannot stop the caller's loop over the remaining
        // adapters.
        try {
            ((AdNetworkAdapterWrapper) adapter).initialize(listenerAdapter, initParams);
        } catch (Throwable t) {
            // report errors thrown by the adapter's initialization as a failure
            listenerAdapter.onFailed(
                    AdapterInitializationError.UNKNOWN,
                    t.getMessage()
            );
        }
    }
}
