/*
 * Turns the generic show-refused callback into a call on the interstitial listener. Each failure
 * is paired with the interstitial ad this callback was built for, and the error and message,
 * either possibly null, are passed on unchanged.
 */
package com.unity3d.mediation.ad;

import androidx.annotation.NonNull;

import com.unity3d.mediation.IInterstitialAdShowListener;
import com.unity3d.mediation.InterstitialAd;
import com.unity3d.mediation.errors.ShowError;

import org.jetbrains.annotations.Nullable;

public final class InterstitialShowCallback implements AdShowCallback {

    @NonNull
    public final IInterstitialAdShowListener listener;
    @NonNull
    public final InterstitialAd ad;

    public InterstitialShowCallback(@NonNull IInterstitialAdShowListener listener, @NonNull InterstitialAd ad) {
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public void onShowFailed(@Nullable ShowError showError, @Nullable String message) {
        // Runs on the caller's thread; nothing here posts the call to the main thread.
        listener.onInterstitialFailedShow(ad, showError, message);
    }
}
