package com.unity3d.mediation.instantiationservice

import com.unity3d.mediation.gameinfo.GameInfo
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk
import com.unity3d.mediation.mediationadapter.privacy.AdapterConsentStatus
import com.unity3d.mediation.mediationadapter.privacy.AdapterDataPrivacyLaw
import java.io.IOException

/**
 * The instantiation service of test mode, which reaches no server: initialization gets an empty
 * configuration, with no networks, and no ad unit has a configuration.
 */
class StubInstantiationService(private val gameInfo: GameInfo) : InstantiationService {

    @Throws(IOException::class)
    override fun requestConfiguration(
        adUnitId: String,
        bundleId: String?,
        instantiationRequests: ArrayList<InstantiationRequest>?,
        privacyConsentsMap: Map<AdapterDataPrivacyLaw, AdapterConsentStatus>,
        isLAT: Boolean
    ): Sdk.ConfigurationResponse {
        throw IOException("Test mode has no configuration for ad unit $adUnitId of game ${gameInfo.gameId}.")
    }

    override fun requestInitialization(
        privacyConsentsMap: Map<AdapterDataPrivacyLaw, AdapterConsentStatus>
    ): Sdk.InitializationResponse = Sdk.InitializationResponse.getDefaultInstance()
}
