/*
 * Wraps one ad network's initialization adapter, tracking its init state and parameters and
 * mapping its network to the instantiation service enum. initialize marks the adapter
 * INITIALIZING, stores the parameters, passes the current consent along, and updates the state
 * before forwarding each adapter result. fetchHeaderBiddingToken races the adapter's token
 * callback against a timer, and a shared AtomicBoolean lets only the first outcome reach the
 * caller's listener.
 */
package com.unity3d.mediation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.AdUnitFormat;
import com.unity3d.mediation.mediationadapter.IHeaderBiddingTokenFetchListener;
import com.unity3d.mediation.mediationadapter.IMediationInitializationListener;
import com.unity3d.mediation.mediationadapter.errors.HeaderBiddingTokenError;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class AdNetworkAdapterWrapper implements AdNetworkAdapter {
    public final AdNetworkDependencies dependencies;
    public final com.unity3d.mediation.mediationadapter.IMediationInitializationAdapter adapter;
    public final AdNetwork adNetwork;
    /**
     * Empty until initialize stores the map it is given; getInitParameters returns that same map.
     */
    public Map<String, String> initParameters;
    /**
     * Starts UNINITIALIZED and moves through INITIALIZING to INITIALIZED or FAILED as the adapter
     * reports.
     */
    public AtomicReference<AdapterInitState> initState;

    public AdNetworkAdapterWrapper(AdNetworkDependencies dependencies, com.unity3d.mediation.mediationadapter.IMediationInitializationAdapter adapter, AdNetwork adNetwork) {
        this.dependencies = dependencies;
        this.adapter = adapter;
        this.adNetwork = adNetwork;
        this.initParameters = new HashMap<>();
        initState = new AtomicReference<>(AdapterInitState.UNINITIALIZED);
    }

    public void initialize(com.unity3d.mediation.mediationadapter.IMediationInitializationListener listener, Map<String, String> initParams) {
        // Set before the adapter is called, so a callback that arrives synchronously already sees
        // INITIALIZING.
        initState.set(AdapterInitState.INITIALIZING);
        initParameters = initParams;
        com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration adapterConfig = new com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration(initParams, DataPrivacy.getConsentStatuses(dependencies.context));
        adapter.initialize(dependencies.context, new IMediationInitializationListener() {
            @Override
            public void onInitialized() {
                // Only promotes from INITIALIZING; if the state has changed meanwhile, for example
                // to FAILED, success leaves it as it is.
                initState.compareAndSet(AdapterInitState.INITIALIZING, AdapterInitState.INITIALIZED);
                listener.onInitialized();
            }

            @Override
            public void onFailed(com.unity3d.mediation.mediationadapter.errors.AdapterInitializationError error, String message) {
                // Failure is recorded unconditionally, whatever the current state.
                initState.set(AdapterInitState.FAILED);
                listener.onFailed(error, message);
            }
        }, adapterConfig);
    }

    /**
     * A null network and any network not listed both map to UNRECOGNIZED.
     */
    @NonNull
    @Override
    public Enums.AdNetworkName getAdNetwork() {
        if (this.adNetwork == null)
            return Enums.AdNetworkName.UNRECOGNIZED;
        switch (this.adNetwork) {
            case ADCOLONY:
                return Enums.AdNetworkName.ADCOLONY;
            case ADMOB:
                return Enums.AdNetworkName.ADMOB;
            case APPLOVIN:
                return Enums.AdNetworkName.APPLOVIN;
            case FACEBOOK:
                return Enums.AdNetworkName.FACEBOOK;
            case IRONSOURCE:
                return Enums.AdNetworkName.IRONSOURCE;
            case MOPUB:
                return Enums.AdNetworkName.MOPUB;
            case UNITY:
                return Enums.AdNetworkName.UNITY;
            case VUNGLE:
                return Enums.AdNetworkName.VUNGLE;
            case MINTEGRAL:
                return Enums.AdNetworkName.MINTEGRAL;
            case SNAPCHAT:
                return Enums.AdNetworkName.SNAPCHAT;
            default:
                return Enums.AdNetworkName.UNRECOGNIZED;
        }
    }

    /**
     * With a timeoutMillis of 3000 and no adapter reply in time, the listener gets
     * AD_NETWORK_TIMED_OUT with "Failed to retrieve token in 3000 ms."; a reply that comes later
     * is dropped.
     */
    @Override
    public void fetchHeaderBiddingToken(@NonNull IHeaderBiddingTokenFetchListener listener, @NonNull AdUnitFormat adUnitFormat, long timeoutMillis) {
        AtomicBoolean hasCompleted = new AtomicBoolean(false);
        // Each fetch creates its own Timer, and each of the three outcome paths cancels it so its
        // thread does not linger.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Cancelled before the check, so the timer stops even when a token has already won
                // the race.
                timer.cancel();
                if (hasCompleted.compareAndSet(false, true))
                    listener.onHeaderBiddingTokenFailed(HeaderBiddingTokenError.AD_NETWORK_TIMED_OUT,
                            "Failed to retrieve token in " + timeoutMillis + " ms.");
            }
        }, timeoutMillis);

        adapter.getHeaderBiddingToken(dependencies.context, adUnitFormat, new IHeaderBiddingTokenFetchListener() {
            @Override
            public void onHeaderBiddingTokenReceived(@Nullable String token) {
                // The first compareAndSet to succeed decides the outcome; the timer is cancelled
                // only after the listener returns.
                if (hasCompleted.compareAndSet(false, true)) {
                    listener.onHeaderBiddingTokenReceived(token);
                    timer.cancel();
                }
            }


            @Override
            public void onHeaderBiddingTokenFailed(@NonNull HeaderBiddingTokenError error, @NonNull String errorMsg) {
                if (hasCompleted.compareAndSet(false, true)) {
                    listener.onHeaderBiddingTokenFailed(error, errorMsg);
                    timer.cancel();
                }
            }
        });
    }

    @NonNull
    @Override
    public Map<String, String> getInitParameters() {
        return initParameters;
    }

    @NonNull
    @Override
    public AdapterInitState getInitializationState() {
        return initState.get();
    }
}
