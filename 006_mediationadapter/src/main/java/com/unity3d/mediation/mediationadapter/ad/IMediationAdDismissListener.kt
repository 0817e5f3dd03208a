package com.unity3d.mediation.mediationadapter.ad

/**
 * Kept apart from IMediationAdShowListener, which has no close callback.
 */
interface IMediationAdDismissListener {

    /**
     * This method is called when a banner or interstitial ad is closed. The ad interface is responsible for calling this method to pass information back to Unity Mediation.
     *
     */
    fun onClosed()
}
