/*
 * Supplies the mediation framework with the Admob network identity, the adapter and SDK version
 * strings, and interstitial, rewarded and banner adapters, reading its fixed values from the
 * companion object.
 */
package com.unity3d.mediation.admobadapter

import com.unity3d.mediation.mediationadapter.AdNetwork
import com.unity3d.mediation.mediationadapter.MediationAdaptersProvider
import com.unity3d.mediation.mediationadapter.ad.banner.IMediationBannerAdapter
import com.unity3d.mediation.mediationadapter.ad.interstitial.IMediationInterstitialAdapter
import com.unity3d.mediation.mediationadapter.ad.rewarded.IMediationRewardedAdapter

/**
 * The mediation adapter provider for the Admob network.
 */
class AdmobAdaptersProvider : MediationAdaptersProvider() {

    companion object {
        /**
         * The supported ad network for this provider. This value is constant.
         */
        val adNetwork: AdNetwork = AdNetwork.ADMOB

        /**
         * The admob adapter version.
         */
        private val adapterVersion = "1.1.0"

        /**
         * The Admob SDK version.
         */
        private val admobSdkVersion = "20.6.0"
    }

    override val adNetwork: AdNetwork
        get() = Companion.adNetwork

    /**
     * The Companion qualifier is required here because an unqualified adapterVersion would resolve
     * to this overriding property and recurse.
     */
    override val adapterVersion: String
        get() = Companion.adapterVersion

    override val adNetworkSdkVersion: String
        get() = admobSdkVersion

    override fun getInterstitialAdAdapter(): IMediationInterstitialAdapter? {
        // Each call builds a new adapter, so no adapter instance is cached or shared between
        // callers.
        return InterstitialAdapter()
    }

    override fun getRewardAdAdapter(): IMediationRewardedAdapter? {
        return RewardedAdapter()
    }

    override fun getBannerAdAdapter(): IMediationBannerAdapter? {
        return BannerAdapter()
    }
}
