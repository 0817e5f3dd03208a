package com.unity3d.mediation

import java.util.concurrent.ConcurrentHashMap

/**
 * Tracks, per key, the number of recorded attempts and the time of the last one.
 */
open class AttemptTracker {
    internal val attemptsByKey: ConcurrentHashMap<String, Pair<Int, Long>> = ConcurrentHashMap()

    /**
     * Synchronized so the read-then-increment is atomic. The concurrent map alone could lose a
     * count when two callers race on one key.
     */
    @Synchronized
    fun recordAttempt(key: String) {
        if (attemptsByKey[key] == null) {
            attemptsByKey[key] = Pair(1, System.currentTimeMillis())
        } else {
            attemptsByKey[key] = Pair(attemptsByKey[key]!!.first + 1, System.currentTimeMillis())
        }
    }

    @Synchronized
    fun removeKey(key: String) {
        attemptsByKey.remove(key)
    }
}
