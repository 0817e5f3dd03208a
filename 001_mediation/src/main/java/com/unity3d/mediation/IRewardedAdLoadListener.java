package com.unity3d.mediation;

import com.unity3d.mediation.errors.LoadError;

/**
 * Listener interface for RewardedAd load events. The provided implementation of this interface will be notified when RewardedAd is ready to show.
 */
public interface IRewardedAdLoadListener {
    /**
     * Event fired once Rewarded is loaded and ready for showing.
     *
     * @param rewardedAd Rewarded instance.
     */
    void onRewardedLoaded(RewardedAd rewardedAd);

    /**
     * Event fired when Rewarded fails to load.
     *
     * @param rewardedAd Rewarded instance.
     * @param loadError Load error.
     * @param message Error message.
     */
    void onRewardedFailedLoad(RewardedAd rewardedAd, LoadError loadError, String message);
}
