package com.unity3d.mediation.instantiationservice

import com.unity3d.mediation.ExternalData
import java.util.UUID

/**
 * Holds the SDK's session: one id from the SDK's start, sent with every request and event.
 */
class SessionManager(val externalData: ExternalData) {
    @JvmField
    val session = Session(UUID.randomUUID().toString())

    class Session(@JvmField val id: String)
}
