/*
 * Banner operations an adapter needs: load with a mediation listener, get the view to attach, and
 * destroy.
 */
package com.unity3d.mediation.unityadsadapter.unity;

import android.view.View;

import androidx.annotation.NonNull;

import com.unity3d.mediation.mediationadapter.ad.banner.IMediationBannerListener;

public interface IUnityBannerAd {
    void loadAd(@NonNull final IMediationBannerListener bannerListener);

    @NonNull
    View getAdView();

    void destroy();
}
