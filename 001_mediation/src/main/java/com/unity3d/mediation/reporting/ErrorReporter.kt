package com.unity3d.mediation.reporting

/**
 * Reports an error that the SDK caught.
 */
interface ErrorReporter {
    fun report(throwable: Throwable)
}
