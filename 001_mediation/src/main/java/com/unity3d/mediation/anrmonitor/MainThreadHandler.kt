package com.unity3d.mediation.anrmonitor

import android.os.Handler
import android.os.Looper

/**
 * An abstraction to handle main thread tasks.
 */
internal interface MainThreadHandler {
    /**
     * Post provided runnable to the main thread.
     */
    fun post(runnable: Runnable)

    /**
     * Cancel post operations that haven't been done yet.
     */
    fun cancelPending()

    /**
     * Default implementation.
     */
    class MainLooperHandler : MainThreadHandler {
        // Bound to the main looper, so posted runnables run on the main thread whatever thread
        // calls post.
        private val handler = Handler(Looper.getMainLooper())

        override fun post(runnable: Runnable) {
            handler.post(runnable)
        }

        override fun cancelPending() {
            handler.removeMessages(0)
        }
    }
}
