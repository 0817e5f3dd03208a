package com.unity3d.mediation.exceptions

/**
 * An error the SDK raises on purpose, for a caller's mistake, rather than a crash; the crash
 * reporter skips these.
 */
open class UnityAdsMediationException(message: String) : Exception(message)
