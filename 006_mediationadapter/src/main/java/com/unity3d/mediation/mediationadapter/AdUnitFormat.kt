package com.unity3d.mediation.mediationadapter

/***
 * An enum describing the ad-format the Adapter supports.
 */
enum class AdUnitFormat {
    BANNER,
    INTERSTITIAL,
    REWARDED,
    /**
     * UNKNOWN has no matching adapter getter in MediationAdaptersManager.
     */
    UNKNOWN
}
