/*
 * Keeps one ad unit's lifecycle state in an AtomicReference and guards the load and show entry
 * points. Each one performs a single compareAndSet (UNLOADED to LOADING, LOADED to SHOWING) and
 * returns on success. Otherwise it logs a warning and throws IllegalAdStateException naming the
 * state it found. The state property writes any value without checks, so every other transition,
 * such as LOADING to LOADED, can only be made through it.
 */
package com.unity3d.mediation.ad

import com.unity3d.mediation.AdState
import com.unity3d.mediation.AdState.LOADED
import com.unity3d.mediation.AdState.LOADING
import com.unity3d.mediation.AdState.SHOWING
import com.unity3d.mediation.AdState.UNLOADED
import com.unity3d.mediation.logger.Logger
import java.util.concurrent.atomic.AtomicReference

internal class AdUnit(val adUnitId: String) {

    // UNLOADED as a default state
    private val adState: AtomicReference<AdState> = AtomicReference(UNLOADED)

    var state: AdState
        set(value) {
            adState.set(value)
        }
        get() {
            return adState.get()
        }

    @Throws(IllegalAdStateException::class)
    fun load() {
        // check valid state transitions
        when (adState.compareAndSet(UNLOADED, LOADING)) {
            true -> return //valid transition
            false -> {}
        }

        val adContext = "AdUnit with adUnitId: $adUnitId"
        // invalid transition
        val currentState = adState.get()
        val msg = when (currentState) {
            LOADED -> "$adContext has already loaded."
            LOADING -> "You cannot call load on a currently loading ad. $adContext is currently being loaded."
            SHOWING -> "You cannot call load on a currently showing ad. $adContext is currently showing."
            else -> "$adContext cannot be loaded"
        }

        Logger.warning(msg)
        throw IllegalAdStateException(currentState, msg)
    }

    @Throws(IllegalAdStateException::class)
    fun show() {
        // check valid state transitions
        when (adState.compareAndSet(LOADED, SHOWING)) {
            true -> return //valid transition
            false -> {}
        }

        val adContext = "Ad with adUnitId: $adUnitId"
        // invalid transition
        val currentState = adState.get()
        val msg = when (currentState) {
            LOADING -> "Cannot show a loading ad unit. $adContext is currently loading."
            SHOWING -> "$adContext is already showing. You cannot call show on it again."
            UNLOADED -> "Must load AdUnit before showing. $adContext is currently not loaded."
            else -> "$adContext cannot be shown"
        }

        Logger.warning(msg)
        throw IllegalAdStateException(currentState, msg)
    }
}
