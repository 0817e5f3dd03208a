/*
 * Collects header bidding tokens from every registered ad network adapter and turns them into
 * instantiation requests. Adapters are stored by network name through registerAdapter.
 * fetchHeaderBiddingTokens asks all of them at once: each callback stores a non-empty token in a
 * concurrent map and counts down a latch sized to the adapter count, while the calling thread
 * waits up to tokenTimeoutMs. Each fetch's success or failure is reported to the EventTracker with
 * its elapsed time. Only tokens present when the wait ends become requests, and the same timeout
 * is also handed to each adapter.
 */
package com.unity3d.mediation;

import static com.unity3d.mediation.ad.AdUtils.elapsedSince;
import static com.unity3d.mediation.ad.AdUtils.getAdNetworkSdkVersion;
import static com.unity3d.mediation.ad.AdUtils.getAdapterSdkVersion;
import static com.unity3d.mediation.ad.AdUtils.toAdNetwork;

import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.unity3d.mediation.instantiationservice.InstantiationRequest;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.logger.Logger;
import com.unity3d.mediation.mediationadapter.AdUnitFormat;
import com.unity3d.mediation.mediationadapter.IHeaderBiddingTokenFetchListener;
import com.unity3d.mediation.mediationadapter.errors.HeaderBiddingTokenError;
import com.unity3d.mediation.tracking.EventTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * HeaderBiddingTokenManager is used to get header bidding tokens from all Ad Network adapters.
 * HeaderBiddingTokenManager also prepares {@link InstantiationRequest} objects to be used in
 * Mediation Configuration request
 */
public class HeaderBiddingTokenManager implements HeaderBiddingTokenSource {

    /**
     * Time limit in milliseconds, used both as each adapter's own fetch timeout and as the total
     * wait for all callbacks; 100 is both the default and the lowest value setTokenTimeout
     * accepts.
     */
    public long tokenTimeoutMs = 100;
    public final HashMap<String, AdNetworkAdapter> adaptersByNetwork;
    public final EventTracker trackingClient;

    public HeaderBiddingTokenManager(@NonNull EventTracker trackingClient) {
        this.adaptersByNetwork = new HashMap<>();
        this.trackingClient = trackingClient;
    }

    @Override
    public void setTokenTimeout(long timeoutMilliseconds) {
        // timeouts below 100 ms are ignored
        if (timeoutMilliseconds < 100) {
            return;
        }
        // For example, 50 leaves the timeout unchanged while 250 replaces it; no upper bound is
        // applied.
        tokenTimeoutMs = timeoutMilliseconds;
    }

    @Override
    public void registerAdapter(String adNetwork, AdNetworkAdapter adapter) {
        // Null or empty names are dropped without notice; a repeated name replaces the earlier
        // adapter, so there is at most one adapter per name.
        if ((null == adNetwork) || adNetwork.isEmpty()) {
            return;
        }
        adaptersByNetwork.put(adNetwork, adapter);
    }

    @Override
    public ArrayList<InstantiationRequest> fetchHeaderBiddingTokens(@NonNull String adUnitId,
        @NonNull AdUnitFormat format) {

        ArrayList<InstantiationRequest> requestList = new ArrayList<>();
        // Returns an empty list at once when no adapter is registered.
        if (adaptersByNetwork.isEmpty() == true) {
            return requestList;
        }
        // Concurrent because callbacks may write from other threads while this thread later reads
        // the map.
        final ConcurrentHashMap<String, String> tokens = new ConcurrentHashMap<>();

        // One count per adapter; each callback method counts down once, so the wait can end before
        // the timeout once every adapter has answered.
        final CountDownLatch latch = new CountDownLatch(adaptersByNetwork.size());

        for (final Map.Entry<String, AdNetworkAdapter> networkEntry : adaptersByNetwork.entrySet()) {
            final AdNetworkAdapter adapter = networkEntry.getValue();
            final Enums.AdNetworkName networkName = adapter.getAdNetwork();
            // Captured per adapter so elapsedSince reports each network's own fetch duration.
            final long tokenStartMs = SystemClock.elapsedRealtime();
            // Built before the fetch so both callbacks share the same context text; it records the
            // initialization state at this moment, which may differ from the state passed to
            // tracking later.
            final String failedPrefix =
                new StringBuilder()
                    .append("Unable to retrieve header bidding token for ad network: ")
                    .append(networkName)
                    .append(", adapterVersion: ")
                    .append(getAdapterSdkVersion(networkName))
                    .append(", sdkVersion: ")
                    .append(getAdNetworkSdkVersion(networkName))
                    .append(", adapterInitializationState: ")
                    .append(adapter.getInitializationState().name())
                    .append(", due to:")
                    .toString();

            adapter.fetchHeaderBiddingToken(new IHeaderBiddingTokenFetchListener() {
                    @Override
                    public void onHeaderBiddingTokenReceived(@Nullable String token) {
                        // Null and empty tokens are tracked as a NO_TOKEN error and are left out
                        // of the result.
                        if (token == null || token.isEmpty() == true) {
                            final String error =
                                new StringBuilder()
                                    .append(failedPrefix)
                                    .append(" null or missing token returned by the ad network.")
                                    .toString();
                            Logger.info(error);

                            trackingClient.trackTokenError(
                                adUnitId,
                                toAdNetwork(networkName),
                                adapter.getInitializationState(),
                                HeaderBiddingTokenError.NO_TOKEN,
                                error,
                                elapsedSince(tokenStartMs));
                        } else {
                            // Keyed by the registration name, the same key used afterwards to find
                            // the adapter in adaptersByNetwork.
                            tokens.put(networkEntry.getKey(), token);

                            trackingClient.trackTokenSuccess(
                                adUnitId,
                                toAdNetwork(networkName),
                                elapsedSince(tokenStartMs),
                                adapter.getInitializationState());
                        }
                        // Counted down after tracking on both branches, so a missing token still
                        // lets the wait end early.
                        latch.countDown();
                    }

                    @Override
                    public void onHeaderBiddingTokenFailed(
                        @Nullable HeaderBiddingTokenError error,
                        @Nullable String message) {
                        final long totalTokenTime = elapsedSince(tokenStartMs);
                        final String errorMessage =
                            new StringBuilder()
                                .append(failedPrefix)
                                .append(" ")
                                .append(message)
                                .append(" Whole token fetch operation took ")
                                .append(totalTokenTime)
                                .append(" ms.")
                                .toString();

                        // Passes on the adapter's own error and message, both of which may be null
                        // per their annotations.
                        trackingClient.trackTokenError(
                            adUnitId,
                            toAdNetwork(networkEntry.getValue().getAdNetwork()),
                            adapter.getInitializationState(),
                            error,
                            errorMessage,
                            totalTokenTime);

                        latch.countDown();
                    }
                },
                format,
                tokenTimeoutMs);
        }

        try {
            // Returns when all adapters have answered or after tokenTimeoutMs, whichever comes
            // first; the boolean result is not checked, so a timeout just continues with the
            // tokens gathered. For example, with three adapters and a 100 ms timeout, if two
            // answer within 40 ms and one never does, this returns after about 100 ms with two
            // requests.
            latch.await(tokenTimeoutMs, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // Restores the interrupt flag instead of swallowing it, then continues with the tokens
            // collected so far.
            Thread.currentThread().interrupt();
        }

        // Only networks with a stored token produce a request; the adapter is looked up by the
        // same name key to supply its network, init parameters and version strings.
        for (Map.Entry<String, String> entry : tokens.entrySet()) {
            AdNetworkAdapter adapter = adaptersByNetwork.get(entry.getKey());
            requestList.add(
                new InstantiationRequest(
                    adapter.getAdNetwork(),
                    tokens.get(entry.getKey()),
                    adapter.getInitParameters(),
                    getAdapterSdkVersion(adapter.getAdNetwork()),
                    getAdNetworkSdkVersion(adapter.getAdNetwork())));
        }
        return requestList;
    }
}
