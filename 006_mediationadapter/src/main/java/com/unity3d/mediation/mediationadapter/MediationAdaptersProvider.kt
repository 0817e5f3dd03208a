/*
 * Base for a network's adapter source registered with MediationAdaptersManager; each getter
 * defaults to null, so subclasses override only supported formats, and the manager throws
 * IllegalArgumentException when a requested adapter is null.
 */
package com.unity3d.mediation.mediationadapter

import com.unity3d.mediation.mediationadapter.ad.banner.IMediationBannerAdapter
import com.unity3d.mediation.mediationadapter.ad.interstitial.IMediationInterstitialAdapter
import com.unity3d.mediation.mediationadapter.ad.rewarded.IMediationRewardedAdapter

abstract class MediationAdaptersProvider {
    abstract val adNetwork: AdNetwork
    /**
     * Both version strings are copied into AdapterSummary by getInfoForAdNetwork and logged on
     * registration.
     */
    abstract val adapterVersion: String
    abstract val adNetworkSdkVersion: String

    open fun getInitializationAdapter(): IMediationInitializationAdapter? = null
    open fun getInterstitialAdAdapter(): IMediationInterstitialAdapter? = null
    open fun getRewardAdAdapter(): IMediationRewardedAdapter? = null
    open fun getBannerAdAdapter(): IMediationBannerAdapter? = null
}
