/*
 * Adapts ironSource interstitial ads to the mediation interstitial interface. createAd reads the
 * instance id, the app key and the consent values from the adapter configuration once. It builds
 * the ironSource interstitial for that instance and returns an ad object whose load and show calls
 * close over those values. Loading needs an Activity context. When the shared SDK wrapper is not
 * yet initialized, load first initializes it with the application context and starts the ad load
 * only from the success callback. Show goes straight to the ironSource ad.
 */
package com.unity3d.mediation.ironsourceadapter;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.unity3d.mediation.ironsourceadapter.ironsource.IIronSourceAds;
import com.unity3d.mediation.ironsourceadapter.ironsource.IIronSourceInterstitialAd;
import com.unity3d.mediation.ironsourceadapter.ironsource.InitializationRequestData;
import com.unity3d.mediation.ironsourceadapter.ironsource.IronSourceAds;
import com.unity3d.mediation.ironsourceadapter.ironsource.IronSourceKeys;
import com.unity3d.mediation.mediationadapter.IMediationInitializationListener;
import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;
import com.unity3d.mediation.mediationadapter.ad.interstitial.IMediationInterstitialAd;
import com.unity3d.mediation.mediationadapter.ad.interstitial.IMediationInterstitialAdapter;
import com.unity3d.mediation.mediationadapter.ad.interstitial.IMediationInterstitialLoadListener;
import com.unity3d.mediation.mediationadapter.ad.interstitial.IMediationInterstitialShowListener;
import com.unity3d.mediation.mediationadapter.errors.AdapterInitializationError;
import com.unity3d.mediation.mediationadapter.errors.AdapterLoadError;

/**
 * Wrapper for ironSource Interstitial ads.
 */
public class InterstitialAdapter implements IMediationInterstitialAdapter {

    /**
     * Shared SDK wrapper. The public constructor passes the process-wide singleton, so every
     * adapter built that way sees the same initialization flag.
     */
    private final IIronSourceAds ironSourceAds;

    /**
     * Construct the adapter
     */
    public InterstitialAdapter() {
        this(IronSourceAds.ironSourceAds);
    }

    /**
     * Package-private entry point that lets code in this package supply another wrapper in place
     * of the singleton.
     */
    InterstitialAdapter(@NonNull IIronSourceAds ironSourceAds) {
        this.ironSourceAds = ironSourceAds;
    }

    @NonNull
    @Override
    public IMediationInterstitialAd createAd(@NonNull final Context context,
                                             @NonNull MediationAdapterConfiguration parameters) {
        // Parsed once per ad. When the configuration has no instance id, the request data falls
        // back to the default id, so the ad below is always built for some instance.
        final InitializationRequestData initializationRequest = InitializationRequestData.create(parameters);
        // Bid markup, which may be null. With the default wrapper, a null or empty value makes the
        // ironSource ad do a plain instance load instead of a markup load.
        final String adm = parameters.getAdapterParameter(IronSourceKeys.ADM_KEY);
        final IIronSourceInterstitialAd interstitialAd = ironSourceAds.createInterstitial(initializationRequest.getInstanceId());

        return new IMediationInterstitialAd() {
            @Override
            public void load(@NonNull final IMediationInterstitialLoadListener listener) {
                // Checked before anything touches the SDK, so a non-Activity context fails at
                // once; the casts to Activity below depend on this check.
                if (!(context instanceof Activity)) {
                    listener.onFailed(AdapterLoadError.ADAPTER_PARAM_FAILURE, "IronSource requires an activity context for its ad load operation");
                } else if (ironSourceAds.isSdkInitialized()) {
                    interstitialAd.loadAd((Activity) context, listener, adm);
                } else {
                    // Initialization receives the application context, while the ad load in the
                    // callback still uses the Activity captured by createAd.
                    ironSourceAds.initialize(
                            context.getApplicationContext(),
                            initializationRequest,
                            new IMediationInitializationListener() {
                                @Override
                                public void onInitialized() {
                                    interstitialAd.loadAd((Activity) context, listener, adm);
                                }

                                @Override
                                public void onFailed(AdapterInitializationError adapterInitializationError,
                                                     String errorMessage) {
                                    // An initialization failure reaches the caller as a load
                                    // failure, with the initialization error and its message
                                    // folded into the text.
                                    listener.onFailed(AdapterLoadError.INITIALIZATION_ERROR,
                                            "ironSource experienced a load error: " + adapterInitializationError + " : "
                                                    + errorMessage);
                                }
                            });
                }
            }

            @Override
            public void show(@NonNull Context context, @NonNull IMediationInterstitialShowListener listener) {
                interstitialAd.showAd(listener);
            }

            @NonNull
            public String getAdSourceInstance() {
                return initializationRequest.getInstanceId();
            }
        };
    }
}
