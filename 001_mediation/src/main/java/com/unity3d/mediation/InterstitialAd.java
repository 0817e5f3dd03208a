package com.unity3d.mediation;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.unity3d.mediation.ad.InterstitialLoadCallback;
import com.unity3d.mediation.ad.InterstitialShowCallback;
import com.unity3d.mediation.mediationadapter.ad.interstitial.IMediationInterstitialAd;
import com.unity3d.mediation.mediationadapter.ad.interstitial.IMediationInterstitialLoadListener;
import com.unity3d.mediation.mediationadapter.ad.interstitial.IMediationInterstitialShowListener;
import com.unity3d.mediation.tracking.v2.proto.TrackingAdUnitFormat;
import com.unity3d.mediation.waterfallservice.AdNetworkLoaderFactory;

/**
 * Interstitial ad loader and displayer.
 */
public class InterstitialAd extends AdControllerBase<IMediationInterstitialLoadListener, IMediationInterstitialShowListener, IMediationInterstitialAd> {

    /**
     * Constructor requires activity for ad load and ad loading process.
     *
     * @param activity Current activity that is used by the application.
     * @param adUnitId Mediation defined AdUnit identifier.
     */
    public InterstitialAd(@NonNull Activity activity, @NonNull String adUnitId) {
        // The format passed here decides what the base class reports for this ad unit.
        super(activity, adUnitId, TrackingAdUnitFormat.AD_UNIT_FORMAT_INTERSTITIAL);
    }

    @Override
    public AdNetworkLoaderFactory<IMediationInterstitialAd> createLoaderFactory() {
        // Each call builds a new factory bound to the activity given at construction.
        return new InterstitialAdLoaderFactory(activity);
    }

    /**
     * Load interstitial ad.
     *
     * @param listener Load callback listener; cannot be null.
     */
    public void load(@NonNull IInterstitialAdLoadListener listener) {
        // A null listener is passed on as a null callback rather than rejected here.
        sdkInitializer.addListener(new InitLoadForwarder(this, listener == null ? null : new InterstitialLoadCallback(listener, this)));
    }

    /**
     * Show interstitial ad.
     *
     * @param listener Show callback listener; cannot be null.
     */
    public void show(@NonNull IInterstitialAdShowListener listener) {
        // The per-load values are read at call time, so the show listener captures whatever the
        // most recent load left in the base class fields.
        showAd(listener == null ? null : new InterstitialShowCallback(listener, this), new InterstitialShowListener(this, listener, eventSink, trackingClient, lineItemId.get(), adNetwork.get(), adUnitId, impressionData, loadTrackingData.get(), impressionReportingEnabled, requestId.get(), usageType.get(), activity, 1));
    }
}
