package com.unity3d.mediation;

import com.unity3d.mediation.errors.ShowError;

/**
 * Listener interface for InterstitialAd Show events. Implement one if you need to be notified of interstitial
 * events like when InterstitialAd has been shown/opened, clicked, or closed. and pass it to Show for listening.
 */
public interface IInterstitialAdShowListener {
    /**
     * Event fired when InterstitialAd ad is shown successfully.
     *
     * @param interstitialAd The InterstitialAd instance.
     */
    void onInterstitialShowed(InterstitialAd interstitialAd);

    /**
     * Event fired when InterstitialAd ad is clicked.
     *
     * @param interstitialAd The InterstitialAd instance.
     */
    void onInterstitialClicked(InterstitialAd interstitialAd);

    /**
     * Event fired when InterstitialAd ad is closed by the user.
     *
     * @param interstitialAd The InterstitialAd instance.
     */
    void onInterstitialClosed(InterstitialAd interstitialAd);

    /**
     * Event fired if InterstitialAd ad show fails.
     *  @param interstitialAd The InterstitialAd instance.
     * @param showError Type of show error.
     * @param message Error message.
     */
    void onInterstitialFailedShow(InterstitialAd interstitialAd, ShowError showError, String message);
}
