package com.unity3d.mediation

import java.util.UUID

/**
 * Data the SDK makes for itself once per start and hands to its services: the installation id.
 */
class ExternalData {
    val installationId: String = UUID.randomUUID().toString()
}
