package com.unity3d.mediation.mediationadapter

import androidx.annotation.Keep
import androidx.annotation.VisibleForTesting
import com.unity3d.mediation.logger.Logger
import com.unity3d.mediation.mediationadapter.ad.banner.IMediationBannerAdapter
import com.unity3d.mediation.mediationadapter.ad.interstitial.IMediationInterstitialAdapter
import com.unity3d.mediation.mediationadapter.ad.rewarded.IMediationRewardedAdapter

@Keep
/***
 * Manages the ad-adapters and provides a single-point of access to all of them via the [getInitializationAdapterForAdNetwork],
 * [getInterstitialAdAdapterForAdNetwork], [getRewardedAdAdapterForAdNetwork], [getBannerAdapterForAdNetwork] methods.
 * Registered adapters are stored in [adapterProviderMap]
 * */
object MediationAdaptersManager {

    /**
     * Unity Mediation version name details
     * */
    lateinit var mediationSdkVersion: String

    private val adapterProviderMap = mutableMapOf<AdNetwork, MediationAdaptersProvider>()

    @Synchronized
    /***
     * Adds a MediationAdaptersProvider tied to the provided AdNetwork to the Map of registered AdNetworks.
     * @param key The AdNetwork to be registered.
     * @param provider The [MediationAdaptersProvider] that is tied to the key AdNetwork.
     * */
    fun registerAdNetwork(
        key: AdNetwork,
        provider: MediationAdaptersProvider
    ) {
        // Registering the same AdNetwork again replaces the earlier provider, so the last
        // registration wins.
        adapterProviderMap[key] = provider
        // Logging runs after the put so the summary reflects the provider just stored.
        logAdapterInfo(key)
    }

    /***
     * Logs the adapter configuration of the given AdNetwork
     * adapterSDKVersion - The version tag of the adapter.
     * adNetworkSDKVersion - The version of the ad network SDK that this adapter was compiled against.
     */
    fun logAdapterInfo(key: AdNetwork) {

        // Null when the network is not registered, in which case both logged versions print as
        // "null".
        val adapterInfo: AdapterSummary? = getInfoForAdNetwork(key)
        Logger.info("Adapter info -> AdNetwork: ${key.name}, Adapter version: ${adapterInfo?.adapterSDKVersion},  AdNetwork sdk version: ${adapterInfo?.adNetworkSDKVersion}")
    }

    /**
     * Two failures are kept apart here. No provider registered falls to the outer throw. A
     * provider whose getInitializationAdapter returns null hits the inner throw, which carries the
     * adapter version.
     */
    @Synchronized
    fun getInitializationAdapterForAdNetwork(adNetwork: AdNetwork): IMediationInitializationAdapter =
        getInfoForAdNetwork(adNetwork).let { adapterInfo ->
            adapterProviderMap[adNetwork]?.let { provider ->
                provider.getInitializationAdapter()
                    ?: throw IllegalArgumentException("${adNetwork}-${adapterInfo?.adapterSDKVersion}: Adapter not configured for Header Bidding. No action required by publisher.")
            }
        }
            ?: throw IllegalArgumentException("$adNetwork Adapter not imported into app, but is configured in the project dashboard.")


    /**
     * Throws whether the network is unregistered or its provider returns null for this format. The
     * message does not tell the two apart.
     */
    @Synchronized
    fun getInterstitialAdAdapterForAdNetwork(adNetwork: AdNetwork): IMediationInterstitialAdapter =
        adapterProviderMap[adNetwork]?.getInterstitialAdAdapter()
            ?: throw IllegalArgumentException("$adNetwork-adNetwork: unrecognized")

    @Synchronized
    fun getRewardedAdAdapterForAdNetwork(adNetwork: AdNetwork): IMediationRewardedAdapter =
        adapterProviderMap[adNetwork]?.getRewardAdAdapter()
            ?: throw IllegalArgumentException("$adNetwork-adNetwork: unrecognized")

    @Synchronized
    fun getBannerAdapterForAdNetwork(adNetwork: AdNetwork): IMediationBannerAdapter =
        adapterProviderMap[adNetwork]?.getBannerAdAdapter()
            ?: throw IllegalArgumentException("$adNetwork-adNetwork: unrecognized")

    @Synchronized
    /***
     * Provides information about a specific AdNetwork
     * @return AdapterSummary [AdapterSummary] Basic information about a specific AdNetwork, or null if the AdNetwork is not registered
     */
    fun getInfoForAdNetwork(adNetwork: AdNetwork): AdapterSummary? =
        adapterProviderMap[adNetwork]?.let {
            // A new summary is built on every call from the provider's current property values.
            AdapterSummary(
                adNetwork = adNetwork,
                adapterSDKVersion = it.adapterVersion,
                adNetworkSDKVersion = it.adNetworkSdkVersion
            )
        }

    /**
     * Removes every registration, after which all adapter getters throw until networks are
     * registered again.
     */
    @VisibleForTesting
    internal fun clear() {
        adapterProviderMap.clear()
    }

}
