/*
 * Holds process-wide ironSource SDK state behind the wrapper interface and creates per-instance ad
 * objects. initialize applies consent settings first, then starts the SDK in demand-only mode for
 * interstitial and rewarded video. It then sets the initialized flag and reports success to the
 * listener synchronously. The two factory methods only wrap an instance id in a new ad object.
 */
package com.unity3d.mediation.ironsourceadapter.ironsource;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ironsource.mediationsdk.IronSource;
import com.unity3d.mediation.mediationadapter.IMediationInitializationListener;

/**
 * A wrapper to handle any direct calls to the ironSource Ads SDK
 */
public class IronSourceAds implements IIronSourceAds {
    private static final String CCPA_DO_NOT_SELL_KEY = "do_not_sell";
    /**
     * volatile so that isSdkInitialized, which is not synchronized, sees the write made inside the
     * synchronized initialize on another thread.
     */
    private volatile boolean isInitialized = false;

    /**
     * Make unique instance <code>ironSourceAds</code> of this class.
     */
    public static final IIronSourceAds ironSourceAds = new IronSourceAds();

    @Override
    public synchronized void initialize(@NonNull final Context context,
                                           @NonNull final InitializationRequestData initializationRequest,
                                           @NonNull final IMediationInitializationListener listener) {
        // Consent is applied before the SDK init call, so the values are already set when the SDK
        // starts.
        setOptions(initializationRequest);
        IronSource.initISDemandOnly(context, initializationRequest.getAppKey(),
                IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.REWARDED_VIDEO);
        // Set after the init call returns; the ad adapters read this flag to decide whether they
        // must initialize before loading.
        isInitialized = true;
        listener.onInitialized();
    }

    @Override
    public boolean isSdkInitialized() {
        return isInitialized;
    }

    private void setOptions(@NonNull InitializationRequestData initializationRequest) {
        if (initializationRequest.getGdprConsent() != null) {
            //setConsent accepts only boolean, string value is translated
            boolean consent = Boolean.parseBoolean(initializationRequest.getGdprConsent());
            IronSource.setConsent(consent);
        }

        if (initializationRequest.getCcpaConsent() != null) {
            // do_not_sell is the opposite of consent: GIVEN sends "false", DENIED sends "true".
            IronSource.setMetaData(CCPA_DO_NOT_SELL_KEY, String.valueOf(!Boolean.parseBoolean(initializationRequest.getCcpaConsent())));
        }
    }

    @NonNull
    @Override
    public IIronSourceInterstitialAd createInterstitial(@NonNull String instanceId) {
        return new IronSourceInterstitialAd(instanceId);
    }

    @NonNull
    @Override
    public IIronSourceRewardedAd createRewarded(@NonNull String instanceId) {
        return new IronSourceRewardedAd(instanceId);
    }
}
