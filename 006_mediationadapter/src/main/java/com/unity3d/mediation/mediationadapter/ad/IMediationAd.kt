package com.unity3d.mediation.mediationadapter.ad

import android.content.Context

/**
 * L and S are contravariant, so an ad accepting a broader listener type can be used where a
 * narrower one is expected.
 */
interface IMediationAd<in L : IMediationAdLoadListener, in S : IMediationAdShowListener> {
    /**
     * Load the ad if possible
     *
     * @param listener to be notified about load events (success | failure)
     */
    fun load(listener: L)

    /**
     * Show the ad if possible
     *
     * @param listener to be notified of show events (success | error | click)
     */
    fun show(context: Context, listener: S)

    /**
     * The adSourceInstance is a unique identifier for the ad source.
     *
     */
    val adSourceInstance: String
}
