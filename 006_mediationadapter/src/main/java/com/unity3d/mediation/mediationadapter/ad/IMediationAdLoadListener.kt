package com.unity3d.mediation.mediationadapter.ad

import com.unity3d.mediation.mediationadapter.errors.AdapterLoadError

/**
 * Failures carry both an AdapterLoadError category and a free-text message. onLoaded takes no
 * arguments, so the loaded ad is not passed back here.
 */
interface IMediationAdLoadListener {
    /**
     * This method is called when the ad fails to load. The ad interface is responsible for calling this method to pass information back to Unity Mediation.
     *
     */
    fun onFailed(error: AdapterLoadError, msg: String)

    /**
     * This method is called when an ad finishes loading. The ad interface is responsible for calling this method to pass information back to Unity Mediation.
     * For example, if the ad SDK has a callback for its onAdLoadSuccesss, this method would be called within that lambda.
     *
     */
    fun onLoaded()
}
