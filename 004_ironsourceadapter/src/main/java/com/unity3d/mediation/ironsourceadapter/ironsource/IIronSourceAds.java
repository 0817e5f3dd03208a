package com.unity3d.mediation.ironsourceadapter.ironsource;

import android.content.Context;

import androidx.annotation.NonNull;

import com.unity3d.mediation.mediationadapter.IMediationInitializationListener;

/**
 * A wrapper to handle all calls to the ironSource Ads SDK
 */
public interface IIronSourceAds {
    /**
     * Initialize Ironsource and set the ad units that are to be used immediately post initialization.
     */
    void initialize(@NonNull Context context,
                    @NonNull InitializationRequestData initializationRequest,
                    @NonNull IMediationInitializationListener initializationListener);

    /**
     * True once initialize has run. Callers use it to skip initialization and go straight to
     * loading.
     */
    boolean isSdkInitialized();

    /**
     * Callers always pass a resolved id, with the default substituted.
     */
    @NonNull
    IIronSourceInterstitialAd createInterstitial(@NonNull String instanceId);

    @NonNull
    IIronSourceRewardedAd createRewarded(@NonNull String instanceId);
}
