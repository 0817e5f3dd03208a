/*
 * Default factory behind the IAdmobAds interface used by the three adapters. It starts the
 * MobileAds SDK with the application context and builds a fresh wrapper on every call, so each
 * created ad owns its own AdMob object.
 */
package com.unity3d.mediation.admobadapter.admob;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Provides AdmobMobileAds instances
 */
public class AdmobMobileAds implements IAdmobAds{

    @Override
    public void initialize(@NonNull Context context, @NonNull OnInitializationCompleteListener listener) {
        MobileAds.initialize(context.getApplicationContext(), listener);
    }

    @Override
    @NonNull
    public IAdmobInterstitialAd createInterstitialAd() {
        return new AdmobInterstitialAd();
    }

    @Override
    @NonNull
    public IAdmobRewardedAd createRewardedAd() {
        return new AdmobRewardedAd();
    }

    @NonNull
    @Override
    public IAdmobBannerAd createBannerAd(@NonNull Context context) {
        return new AdmobBannerAd(context);
    }
}
