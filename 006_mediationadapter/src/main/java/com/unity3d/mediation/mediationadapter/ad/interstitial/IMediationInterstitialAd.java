package com.unity3d.mediation.mediationadapter.ad.interstitial;

import com.unity3d.mediation.mediationadapter.ad.IMediationAd;

/**
 * Interface containing methods for monitoring and controlling a single interstitial ad instance.
 */
public interface IMediationInterstitialAd extends IMediationAd<IMediationInterstitialLoadListener
        , IMediationInterstitialShowListener> {
}
