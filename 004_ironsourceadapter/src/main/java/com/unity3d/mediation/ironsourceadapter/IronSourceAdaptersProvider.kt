/*
 * Tells the mediation framework who the ironSource network is, which adapter version this is,
 * which ironSource SDK version is linked, and how to make its adapters. The network value sits in
 * the companion so it can be read without an instance, which the module initializer relies on when
 * it registers the provider.
 */
package com.unity3d.mediation.ironsourceadapter

import com.ironsource.mediationsdk.utils.IronSourceUtils
import com.unity3d.mediation.mediationadapter.AdNetwork
import com.unity3d.mediation.mediationadapter.IMediationInitializationAdapter
import com.unity3d.mediation.mediationadapter.MediationAdaptersProvider
import com.unity3d.mediation.mediationadapter.ad.interstitial.IMediationInterstitialAdapter
import com.unity3d.mediation.mediationadapter.ad.rewarded.IMediationRewardedAdapter

class IronSourceAdaptersProvider : MediationAdaptersProvider() {

    companion object {
        val adNetwork = AdNetwork.IRONSOURCE
        private const val adapterVersion = "1.1.0"
    }

    override val adNetwork: AdNetwork
        get() = Companion.adNetwork

    override val adapterVersion: String
        get() = Companion.adapterVersion

    /**
     * Fetched from the ironSource SDK on every read instead of being stored.
     */
    override val adNetworkSdkVersion: String
        get() = IronSourceUtils.getSDKVersion()

    override fun getInitializationAdapter(): IMediationInitializationAdapter? {
        return IronSourceInitializationAdapter()
    }

    /**
     * Each call builds a new adapter; the provider neither caches nor shares them.
     */
    override fun getInterstitialAdAdapter(): IMediationInterstitialAdapter? {
        return InterstitialAdapter()
    }

    override fun getRewardAdAdapter(): IMediationRewardedAdapter? {
        return RewardedAdapter()
    }
}
