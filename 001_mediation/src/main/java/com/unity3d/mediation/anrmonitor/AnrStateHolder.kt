/*
 * Holds the monitor state in an atomic reference, starting at MONITORING, so any thread can read
 * or replace it.
 */
package com.unity3d.mediation.anrmonitor

import java.util.concurrent.atomic.AtomicReference

internal class AnrStateHolder {

    internal enum class AnrState { MONITORING, ANR_DETECTED, RESTARTING }

    internal val state = AtomicReference(AnrState.MONITORING)

    internal fun setState(state: AnrState) {
        this.state.set(state)
    }
}
