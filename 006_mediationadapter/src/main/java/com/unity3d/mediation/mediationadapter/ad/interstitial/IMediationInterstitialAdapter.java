package com.unity3d.mediation.mediationadapter.ad.interstitial;

import com.unity3d.mediation.mediationadapter.ad.IMediationAdAdapter;

/**
 * Interface containing methods for creating a mediation adapter interstitial ad.
 */
public interface IMediationInterstitialAdapter extends IMediationAdAdapter<IMediationInterstitialAd> {
}
