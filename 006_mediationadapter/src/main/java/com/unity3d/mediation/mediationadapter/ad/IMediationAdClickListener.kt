package com.unity3d.mediation.mediationadapter.ad

/**
 * Reports only clicks; load and show outcomes go through their own listener interfaces.
 */
interface IMediationAdClickListener {
    /**
     * This method is called when the ad is clicked. The integration is responsible for calling this method to pass information back to Unity Mediation.
     *
     * For example, if the AD SDK has a callback for its onAdClicked, this method would be called within that lambda.
     *
     */
    fun onClicked()
}
