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
     * Each read of these getters constructs a new adapter, since they have no backing field;
     * nothing is cached between reads.
     */
    override val initializationAdapter: IMediationInitializationAdapter?
        get() = UnityAdsInitializationAdapter()

    override val interstitialAdAdapter: IMediationInterstitialAdapter?
        get() = UnityAdsInterstitialAdapter()

    override val rewardAdAdapter: IMediationRewardedAdapter?
        get() = UnityAdsRewardedAdapter()

    override val bannerAdAdapter: IMediationBannerAdapter?
        get() = UnityAdsBannerAdapter()

    companion object {
        // Kept in the companion so the registration key is readable without an instance; the
        // instance property returns this same value.
        val adNetwork: AdNetwork = AdNetwork.UNITY
    }
}
