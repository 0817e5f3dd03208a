/*
 * Signals a refused ad state change and carries the observed state.
 */
package com.unity3d.mediation.ad

import com.unity3d.mediation.AdState

internal data class IllegalAdStateException(val state: AdState, val msg: String) : IllegalStateException(msg)
