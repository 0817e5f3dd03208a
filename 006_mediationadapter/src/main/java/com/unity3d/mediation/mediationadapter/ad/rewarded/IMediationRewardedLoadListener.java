package com.unity3d.mediation.mediationadapter.ad.rewarded;

import com.unity3d.mediation.mediationadapter.ad.IMediationAdLoadListener;

/**
 * Interface containing methods detailing a rewarded ad's outcome from loading to showing.
 */
public interface IMediationRewardedLoadListener extends IMediationAdLoadListener {
}
