package com.unity3d.mediation;

import com.unity3d.mediation.errors.ShowError;

/**
 * Listener interface for RewardedAd Show events. The provided implementation of this interface will get notified about RewardedAd clicks, shows, and close events.
 */
public interface IRewardedAdShowListener {

    /**
     * Event fired when Rewarded ad is shown successfully.
     *
     * @param rewardedAd Rewarded instance.
     */
    void onRewardedShowed(RewardedAd rewardedAd);

    /**
     * Event fired when Rewarded ad is clicked.
     *
     * @param rewardedAd Rewarded instance.
     */
    void onRewardedClicked(RewardedAd rewardedAd);

    /**
     * Event fired when Rewarded ad is closed by the user.
     *
     * @param rewardedAd Rewarded instance.
     */
    void onRewardedClosed(RewardedAd rewardedAd);

    /**
     * Event fired when Rewarded ad fails to show.
     *
     * @param rewardedAd Rewarded instance.
     * @param showError Show error.
     * @param message Error message.
     */
    void onRewardedFailedShow(RewardedAd rewardedAd, ShowError showError, String message);

    /**
     * Event fired when a user is supposed to be rewarded, and take appropriate action.
     *
     * @param rewardedAd Rewarded instance.
     * @param reward Implementation of IReward that gives access to reward data.
     */
    void onUserRewarded(RewardedAd rewardedAd, IReward reward);
}
