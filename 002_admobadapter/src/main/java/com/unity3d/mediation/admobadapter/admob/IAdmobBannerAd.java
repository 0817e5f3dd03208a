/*
 * Wraps an AdMob banner view that is configured through its setters, loaded with an AdRequest and
 * later destroyed.
 */
package com.unity3d.mediation.admobadapter.admob;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public interface IAdmobBannerAd {

    void setAdSize(@NonNull AdSize adSize);

    void setAdListener(@NonNull AdListener adListener);

    void setAdUnitId(@NonNull String adUnitId);

    void loadAd(@NonNull AdRequest adRequest);

    /**
     * Returns the AdMob view so callers can place it in their layout.
     */
    AdView getAdView();

    void destroy();
}
