/*
 * Abstracts a single ironSource rewarded video instance. loadAd starts a load from an Activity,
 * optionally with bid markup, and reports to the load listener. showAd presents it to the show
 * listener.
 */
package com.unity3d.mediation.ironsourceadapter.ironsource;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.unity3d.mediation.mediationadapter.ad.rewarded.IMediationRewardedLoadListener;
import com.unity3d.mediation.mediationadapter.ad.rewarded.IMediationRewardedShowListener;

public interface IIronSourceRewardedAd {

    void loadAd(@NonNull Activity activity, @NonNull IMediationRewardedLoadListener listener, @Nullable String adm);

    void showAd(@NonNull IMediationRewardedShowListener listener);
}
