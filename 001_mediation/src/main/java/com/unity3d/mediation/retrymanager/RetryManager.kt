package com.unity3d.mediation.retrymanager

import com.unity3d.mediation.tracking.HttpCallbackHolder.HttpCallback

/**
 * Runs an HTTP request and runs it again while it fails.
 */
interface RetryManager {
    /**
     * When the callback hears of the attempts: after each one, or once when the request
     * succeeds or runs out of attempts.
     */
    enum class CallbackFiringBehavior {
        PER_ATTEMPT,
        ON_COMPLETION
    }

    fun execute(
        request: (HttpCallback) -> Unit,
        tag: String,
        callback: HttpCallback,
        callbackFiringBehavior: CallbackFiringBehavior
    )
}
