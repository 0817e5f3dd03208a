package com.unity3d.mediation

import androidx.annotation.Keep

/**
 * Options for showing a Rewarded Ad.
 */
public class RewardedAdShowOptions {

    /**
     * The data sent with the server-to-server redeem callback when the user is rewarded.
     */
    public var s2SRedeemData: S2SRedeemData? = null

    /**
     * Data sent with the server-to-server redeem callback to reward the user for
     * viewing an ad.
     */
    @Keep
    public data class S2SRedeemData(
        /**
         * Identifier of the user to reward.
         */
        val userId: String,
        /**
         * Custom data passed along with the redeem callback.
         */
        val customData: String
    )
}
