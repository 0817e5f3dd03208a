/*
 * Wraps an AdMob interstitial behind a load-then-show interface whose results reach the mediation
 * layer's load and show listeners rather than return values.
 */
package com.unity3d.mediation.admobadapter.admob;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.unity3d.mediation.mediationadapter.ad.interstitial.IMediationInterstitialLoadListener;
import com.unity3d.mediation.mediationadapter.ad.interstitial.IMediationInterstitialShowListener;

public interface IAdmobInterstitialAd {
    void loadAd(@NonNull Context context, @NonNull AdRequestData adRequestData, @NonNull IMediationInterstitialLoadListener mediationInterstitialLoadListener);
    /**
     * Callers must be ready for the declared IllegalStateException.
     */
    void show(@NonNull Activity activity, @NonNull IMediationInterstitialShowListener mediationInterstitialShowListener) throws IllegalStateException;
}
