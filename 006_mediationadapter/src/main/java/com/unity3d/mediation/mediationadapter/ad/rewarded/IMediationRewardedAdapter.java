package com.unity3d.mediation.mediationadapter.ad.rewarded;

import com.unity3d.mediation.mediationadapter.ad.IMediationAdAdapter;

/**
 * Interface containing methods for creating a mediation adapter rewarded ad.
 */
public interface IMediationRewardedAdapter extends IMediationAdAdapter<IMediationRewardedAd> {
}
