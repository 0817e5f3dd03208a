/*
 * Immutable snapshot of one thread's state and frames for thread-dump JSON.
 */
package com.unity3d.mediation.reporting

data class ThreadTrace(
    val threadName: String,
    val priority: Int,
    val state: String,
    val isAlive: Boolean,
    val isDemon: Boolean,
    val interrupted: Boolean,
    val trace: List<String>
)
