package com.unity3d.mediation.mediationadapter.ad.interstitial;

import com.unity3d.mediation.mediationadapter.ad.IMediationAdLoadListener;

/**
 * Interface containing methods detailing an interstitial ad's outcome from loading to showing.
 */
public interface IMediationInterstitialLoadListener extends IMediationAdLoadListener {
}
