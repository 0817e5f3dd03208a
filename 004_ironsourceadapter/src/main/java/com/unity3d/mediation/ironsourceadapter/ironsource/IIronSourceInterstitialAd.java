/*
 * Abstracts a single ironSource interstitial instance. loadAd starts a load from an Activity and
 * reports to the load listener, using bid markup when adm is given. showAd presents the loaded ad
 * and reports to the show listener.
 */
package com.unity3d.mediation.ironsourceadapter.ironsource;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.unity3d.mediation.mediationadapter.ad.interstitial.IMediationInterstitialLoadListener;
import com.unity3d.mediation.mediationadapter.ad.interstitial.IMediationInterstitialShowListener;

public interface IIronSourceInterstitialAd {

    void loadAd(@NonNull Activity activity, @NonNull IMediationInterstitialLoadListener listener, @Nullable String adm);

    void showAd(@NonNull IMediationInterstitialShowListener listener);
}
