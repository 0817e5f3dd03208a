/*
 * Wraps AdMob setup behind one interface: an initialize call that reports completion to a
 * listener, plus factories for each ad format.
 */
package com.unity3d.mediation.admobadapter.admob;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public interface IAdmobAds {

    void initialize(@NonNull Context context, @NonNull OnInitializationCompleteListener onInitializationCompleteListener);

    @NonNull IAdmobInterstitialAd createInterstitialAd();

    @NonNull IAdmobRewardedAd createRewardedAd();

    /**
     * Only banners take a Context at creation.
     */
    @NonNull IAdmobBannerAd createBannerAd(@NonNull Context context);

}
