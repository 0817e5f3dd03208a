package com.unity3d.mediation.ironsourceadapter.ironsource;

import androidx.annotation.NonNull;

import com.unity3d.mediation.mediationadapter.ad.rewarded.IMediationReward;

/**
 * A no-op reward class representing the ironSource rewarded video reward. ironSource's API
 * does not provide information in the reward callback to know which reward is appropriate for
 * which ad unit. Therefore we have a blank value representing the ironSource reward.
 */
public class IronSourceReward implements IMediationReward {
    @NonNull
    @Override
    public String getType() {
        //Unable to know the type from IronSource's reward call back anyways
        return "";
    }

    /**
     * Every reward reports this same fixed amount, whatever the ad unit.
     */
    @NonNull
    @Override
    public String getAmount() {
        //Unable to know the amount from IronSource's reward call back anyways
        return "1.0";
    }
}
