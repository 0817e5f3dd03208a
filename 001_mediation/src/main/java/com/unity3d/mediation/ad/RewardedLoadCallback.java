/*
 * Adapts the generic AdLoadCallback to a rewarded-ad listener. Each load outcome is forwarded
 * together with the RewardedAd this callback was built for, so the listener can tell which ad
 * finished. Both fields are set once.
 */
package com.unity3d.mediation.ad;

import androidx.annotation.NonNull;

import com.unity3d.mediation.IRewardedAdLoadListener;
import com.unity3d.mediation.RewardedAd;
import com.unity3d.mediation.errors.LoadError;

import org.jetbrains.annotations.Nullable;

/**
 * @hide
 */
public final class RewardedLoadCallback implements AdLoadCallback {

    @NonNull
    public final IRewardedAdLoadListener listener;
    @NonNull
    public final RewardedAd ad;

    public RewardedLoadCallback(@NonNull IRewardedAdLoadListener listener, @NonNull RewardedAd ad) {
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public void onLoaded() {
        listener.onRewardedLoaded(ad);
    }

    @Override
    public void onLoadFailed(@Nullable LoadError loadError, @Nullable String message) {
        // The error and message are forwarded as given, and either may be null.
        listener.onRewardedFailedLoad(ad, loadError, message);
    }
}
