package com.unity3d.mediation;

import com.unity3d.mediation.errors.LoadError;

/**
 * Listener interface for InterstitialAd loading events, to get notified when InterstitialAd loads an ad.
 */
public interface IInterstitialAdLoadListener {
    /**
     * Event fired if the ad is loaded by the InterstitialAd factory.
     *
     * @param interstitialAd The InterstitialAd instance.
     */
    void onInterstitialLoaded(InterstitialAd interstitialAd);

    /**
     * Event fired from the InterstitialAd factory if the ad load fails.
     *
     * @param interstitialAd The InterstitialAd instance.
     * @param loadError Type of load error.
     * @param message Error message.
     */
    void onInterstitialFailedLoad(InterstitialAd interstitialAd, LoadError loadError, String message);
}
