package com.unity3d.mediation.mediationadapter.ad.rewarded;

import com.unity3d.mediation.mediationadapter.ad.IMediationAd;

/**
 * Interface containing methods for monitoring and controlling a single rewarded ad instance.
 */
public interface IMediationRewardedAd extends IMediationAd<IMediationRewardedLoadListener
        , IMediationRewardedShowListener> {
}
