package com.unity3d.mediation.mediationadapter.ad.rewarded;

import androidx.annotation.NonNull;

/**
 * Contains information regarding a rewarded ad's reward.
 */
public interface IMediationReward {

    @NonNull
    String getType();

    /**
     * The amount is a String, so parse it before doing arithmetic.
     */
    @NonNull
    String getAmount();
}
