package com.unity3d.mediation.unityadsadapter

import com.unity3d.mediation.mediationadapter.AdNetwork
import com.unity3d.mediation.mediationadapter.IMediationInitializationAdapter
import com.unity3d.mediation.mediationadapter.MediationAdaptersProvider
import com.unity3d.mediation.mediationadapter.ad.banner.IMediationBannerAdapter
import com.unity3d.mediation.mediationadapter.ad.interstitial.IMediationInterstitialAdapter
import com.unity3d.mediation.mediationadapter.ad.rewarded.IMediationRewardedAdapter

class UnityAdaptersProvider : MediationAdaptersProvider() {

    override val adNetwork: AdNetwork
        get() = Companion.adNetwork

    /** The version of the adapter. */
    override val adapterVersion: String = "1.1.0"

    /** The version of the ad network being mediated. */
    override val adNetworkSdkVersion: String
        get() = "4.4.1"

    /**
     * Each call of these getters constructs a new adapter; nothing is cached between calls.
     */
    override fun getInitializationAdapter(): IMediationInitializationAdapter? =
        UnityAdsInitializationAdapter()

    override fun getInterstitialAdAdapter(): IMediationInterstitialAdapter? =
        UnityAdsInterstitialAdapter()

    override fun getRewardAdAdapter(): IMediationRewardedAdapter? =
        UnityAdsRewardedAdapter()

    override fun getBannerAdAdapter(): IMediationBannerAdapter? =
        UnityAdsBannerAdapter()

    companion object {
        // Kept in the companion so the registration key is readable without an instance; the
        // instance property returns this same value.
        val adNetwork: AdNetwork = AdNetwork.UNITY
    }
}
