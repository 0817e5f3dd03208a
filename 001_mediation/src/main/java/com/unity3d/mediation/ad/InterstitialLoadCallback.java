/*
 * Adapts the generic AdLoadCallback to an interstitial listener. Each load outcome is forwarded
 * together with the InterstitialAd this callback was built for, so the listener knows which ad
 * finished. Both fields are final and set once in the constructor.
 */
package com.unity3d.mediation.ad;

import androidx.annotation.NonNull;

import com.unity3d.mediation.IInterstitialAdLoadListener;
import com.unity3d.mediation.InterstitialAd;
import com.unity3d.mediation.errors.LoadError;

import org.jetbrains.annotations.Nullable;

/**
 * @hide
 */
public final class InterstitialLoadCallback implements AdLoadCallback {

    @NonNull
    public final IInterstitialAdLoadListener listener;
    @NonNull
    public final InterstitialAd ad;

    public InterstitialLoadCallback(@NonNull IInterstitialAdLoadListener listener, @NonNull InterstitialAd ad) {
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public void onLoaded() {
        listener.onInterstitialLoaded(ad);
    }

    @Override
    public void onLoadFailed(@Nullable LoadError loadError, @Nullable String message) {
        // The error and message pass through unchanged, and either may be null.
        listener.onInterstitialFailedLoad(ad, loadError, message);
    }
}
