package com.unity3d.mediation.mediationadapter;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Interface containing methods for handling mediation initialization functionality.
 */
public interface IMediationInitializationAdapter {

    /**
     * Called by Mediation to initialize the SDK.
     *
     * @param context               context
     * @param listener              initialization listener
     * @param adapterConfiguration adapter configuration
     */
    void initialize(@NonNull Context context
            , @NonNull IMediationInitializationListener listener
            , @NonNull MediationAdapterConfiguration adapterConfiguration);

    /**
     * Requests a bidding token for one ad format. The outcome arrives through the listener, and a
     * received token may still be null.
     */
    void getHeaderBiddingToken(@NonNull Context context
            , @NonNull AdUnitFormat adUnitFormat
            , @NonNull IHeaderBiddingTokenFetchListener listener);
}
