/*
 * Wraps an AdMob rewarded ad the same way: load it with a context and AdRequestData, then show it
 * on an Activity, reporting through the mediation rewarded listeners.
 */
package com.unity3d.mediation.admobadapter.admob;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.unity3d.mediation.mediationadapter.ad.rewarded.IMediationRewardedLoadListener;
import com.unity3d.mediation.mediationadapter.ad.rewarded.IMediationRewardedShowListener;

public interface IAdmobRewardedAd {
    void loadAd(@NonNull Context context, @NonNull AdRequestData adRequestData, @NonNull IMediationRewardedLoadListener mediationRewardedLoadListener);
    /**
     * Show may throw IllegalStateException, as declared.
     */
    void show(@NonNull Activity activity, @NonNull IMediationRewardedShowListener mediationRewardedShowListener) throws IllegalStateException;
}
