package com.unity3d.mediation.exceptions

/**
 * Initialization cannot start with what it was given.
 */
open class InitializationException(message: String) : UnityAdsMediationException(message) {
    class MissingGameIdException(message: String) : InitializationException(message)
}
