package com.unity3d.mediation.mediationadapter.ad

import android.content.Context
import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration

/**
 * A fixes which ad type createAd returns, so each format's adapter yields its own ad interface.
 */
interface IMediationAdAdapter<A : IMediationAd<*, *>> {

    /**
     * Create an ad with the given configuration
     *
     * @param context: Android application context
     * @param parameters: AdNetwork's ad configuration
     */
    fun createAd(
        context: Context,
        parameters: MediationAdapterConfiguration
    ): A

}
