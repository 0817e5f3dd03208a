package com.unity3d.mediation;

import com.unity3d.mediation.instantiationservice.InstantiationRequest;
import com.unity3d.mediation.mediationadapter.AdUnitFormat;

import java.util.ArrayList;

/**
 * Source of header bidding tokens, implemented by {@link HeaderBiddingTokenManager}
 */
public interface HeaderBiddingTokenSource {
    /**
     * Set maximum time window given to all instances of AdNetworkAdapter within this manager object
     * to fetch header bidding token. Default is 100ms.
     *
     * @param timeoutMilliseconds - maximum waiting time
     */
    void setTokenTimeout(long timeoutMilliseconds);

    /**
     * Register new adapter instance. Registration overwrites any previous attempt to register under the same network name. <br>
     * Manager must store reference to the newly registered adapter for later use when calling
     * {@link HeaderBiddingTokenSource#fetchHeaderBiddingTokens(String, AdUnitFormat)}.
     *
     * @param adNetwork - String representing the ad network name
     * @param adapter    - reference to AdNetworkAdapter
     */
    void registerAdapter(String adNetwork, AdNetworkAdapter adapter);

    /**
     * Fetch header bidding tokens. For each stored adapter, call
     * {@link AdNetworkAdapter#fetchHeaderBiddingToken}, retrieve the header bidding token, construct
     * {@link InstantiationRequest} out of it, and collect all instantiation requests into a list
     *
     * @param adUnitId - String identifying the ad unit for which header bidding token is requested
     * @param format - the ad unit format
     * @return the list of instantiation requests in a format required by Instantiation Service
     */
    ArrayList<InstantiationRequest> fetchHeaderBiddingTokens(String adUnitId, AdUnitFormat format);
}
