package com.unity3d.mediation.mediationadapter.ad

import com.unity3d.mediation.mediationadapter.errors.AdapterShowError

/**
 * onShown and onImpression are separate callbacks, so show start and impression are reported
 * independently. Show failures use AdapterShowError, a different type from AdapterLoadError.
 */
interface IMediationAdShowListener {

    /**
     * This method is called when the ad starts showing. The ad interface is responsible for calling this method to pass information back to Unity Mediation. For example, if the ad SDK has a callback for its onAdStartedShowing, this method would be called within that lambda.
     *
     */
    fun onShown()

    /**
     * This method is called when the ad impression is registered.
     */
    fun onImpression()

    /**
     * This method is called when the ad fails to show. The ad interface is responsible for calling this method to pass information back to Unity Mediation. For example, if the ad SDK has a callback for its onAdFailedToShow, this method would be called within that lambda.
     *
     * @param msg: The error message
     *
     */
    fun onFailed(error: AdapterShowError, msg: String)
}
