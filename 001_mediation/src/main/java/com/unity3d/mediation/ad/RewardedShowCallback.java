/*
 * Turns the generic show-refused callback into a call on the rewarded listener. It pairs each
 * failure with the rewarded ad given at construction and passes the error and message on
 * unchanged, even when null.
 */
package com.unity3d.mediation.ad;

import androidx.annotation.NonNull;

import com.unity3d.mediation.IRewardedAdShowListener;
import com.unity3d.mediation.RewardedAd;
import com.unity3d.mediation.errors.ShowError;

import org.jetbrains.annotations.Nullable;

public final class RewardedShowCallback implements AdShowCallback {

    @NonNull
    public final IRewardedAdShowListener listener;
    @NonNull
    public final RewardedAd ad;

    public RewardedShowCallback(@NonNull IRewardedAdShowListener listener, @NonNull RewardedAd ad) {
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public void onShowFailed(@Nullable ShowError showError, @Nullable String message) {
        // Invoked directly on whatever thread reports the failure.
        listener.onRewardedFailedShow(ad, showError, message);
    }
}
