package com.unity3d.mediation.mediationadapter.ad

import com.unity3d.mediation.mediationadapter.ad.rewarded.IMediationReward

/**
 * Separate from IMediationAdShowListener; only listeners that also implement this interface
 * receive onUserRewarded.
 */
interface IMediationAdRewardListener {
    /**
     * This method is called when an ad rewards the user. The ad interface is responsible for calling this method to pass information back to Unity Mediation. For example, if the ad SDK has a callback for its UserEarnedReward, this method would be called within that lambda.
     */
    fun onUserRewarded(reward: IMediationReward)
}
