package com.unity3d.mediation;

import androidx.annotation.NonNull;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdUnitFormat;
import com.unity3d.mediation.mediationadapter.IHeaderBiddingTokenFetchListener;

import java.util.Map;

/**
 * An interface to be implemented by the adapter instances of various ad networks
 */
public interface AdNetworkAdapter {
    /**
     * Get the name of the ad network that is integrated with this adapter
     *
     * @return A name of the ad network as defined in instantiation service
     */
    @NonNull
    Enums.AdNetworkName getAdNetwork();

    /**
     * Returns the parameters used at initialization.
     *
     * @return The parameters this adapter was initialized with
     */
    @NonNull
    Map<String, String> getInitParameters();

    /**
     * Will return the initialization state.
     *
     * @return The initialization state for this adapter.
     */
    @NonNull
    AdapterInitState getInitializationState();

    /**
     * Fetches a header bidding token for the given ad unit format.
     *
     * @param callback An instance of {@link IHeaderBiddingTokenFetchListener}
     */
    void fetchHeaderBiddingToken(
        @NonNull IHeaderBiddingTokenFetchListener callback,
        @NonNull AdUnitFormat adUnitFormat,
        long timeOutMilliseconds);
}
