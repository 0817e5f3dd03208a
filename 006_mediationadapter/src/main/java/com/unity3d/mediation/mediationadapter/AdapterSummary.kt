package com.unity3d.mediation.mediationadapter

/***
 * Holds basic information about the ad-network the adapter targets
 */
data class AdapterSummary(
    /***
     * The adNetwork the adapter is targeting
     */
    val adNetwork: AdNetwork,

    /***
     * The version of the adapter
     */
    val adapterSDKVersion: String,

    /***
     * The version of the AdNetwork-SDK that the adapter was built to integrate with
     */
    val adNetworkSDKVersion: String
)
