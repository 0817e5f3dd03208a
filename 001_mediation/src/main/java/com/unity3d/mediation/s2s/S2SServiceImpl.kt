/*
 * Holds the game info, service endpoints, session manager, HTTP client and retry manager as
 * internal properties. SendEventRequest reads httpClient from it and requires that client to be an
 * HttpEventSender.
 */
package com.unity3d.mediation.s2s

import com.unity3d.mediation.ServiceEndpoints
import com.unity3d.mediation.gameinfo.GameInfo
import com.unity3d.mediation.instantiationservice.SessionManager
import com.unity3d.mediation.retrymanager.RetryManager
import com.unity3d.mediation.tracking.HttpCallbackHolder

/**
 * Implementation of [S2SService].
 */
open class S2SServiceImpl(
    internal val gameInfoService: GameInfo,
    internal val serviceHostUrlManager: ServiceEndpoints,
    internal val sessionManager: SessionManager,
    internal val httpClient: HttpCallbackHolder,
    internal val retryManager: RetryManager
) : S2SService {

    companion object
}
