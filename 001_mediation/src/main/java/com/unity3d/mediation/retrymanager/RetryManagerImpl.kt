package com.unity3d.mediation.retrymanager

import com.unity3d.mediation.logger.Logger
import com.unity3d.mediation.retrymanager.RetryManager.CallbackFiringBehavior
import com.unity3d.mediation.tracking.HttpCallbackHolder.HttpCallback
import java.io.IOException
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.math.pow

/**
 * This RetryManager will retry HttpClient requests, with exponentially increasing delays up to
 * maxDelayMillis.
 *
 * @property maxAttempts The maximum number of retries a failed request will attempt before giving up.
 * @property maxDelayMillis The maximum delay in milliseconds between retry attempts.
 * @property loggingEnabled Whether failed attempts are logged.
 */
internal class RetryManagerImpl(
    var maxAttempts: Int = 5,
    private val maxDelayMillis: Long = DEFAULT_MAX_DELAY_MILLIS,
    private val loggingEnabled: Boolean = true
) : RetryManager {
    /**
     * Defaults allow 6 attempts in total (attempt 0 plus 5 retries), with delays capped at 30000
     * ms.
     */
    companion object {
        private val TAG = RetryManagerImpl::class.simpleName
        private val DEFAULT_MAX_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(30)
    }

    override fun execute(
        request: (HttpCallback) -> Unit,
        tag: String,
        callback: HttpCallback,
        callbackFiringBehavior: CallbackFiringBehavior
    ) {
        // Attempt 0 is the first request; only later attempts are delayed.
        retryAttempt(
            retryManager = this,
            request = request,
            tag = tag,
            callback = callback,
            callbackFiringBehavior = callbackFiringBehavior,
            attempt = 0
        )
    }

    @Suppress("LongParameterList")
    fun scheduleRetry(
        request: (HttpCallback) -> Unit,
        tag: String,
        callback: HttpCallback,
        callbackFiringBehavior: CallbackFiringBehavior,
        attempt: Int,
        error: String
    ) {
        // The counter starts at 0, so maxAttempts + 1 requests run in total before giving up.
        if (attempt > maxAttempts) {
            log("Request failed - attempt[${maxAttempts + 1}] tag[$tag] error[$error]")
            // Under ON_COMPLETION this is the only place the caller hears of a failure, and it
            // fires exactly once.
            if (callbackFiringBehavior == CallbackFiringBehavior.ON_COMPLETION) {
                callback.onFailure(
                    IOException("Request failed after ${maxAttempts + 1} attempts: $tag")
                )
            }
            return
        }

        // 2^attempt whole seconds, capped: attempts 1 to 4 wait 2000, 4000, 8000 and 16000 ms;
        // attempt 5 would be 32000 ms, cut to 30000.
        val delayMillis = TimeUnit.SECONDS.toMillis(2.0.pow(attempt).toLong()).coerceAtMost(maxDelayMillis)

        log("Request failed - attempt[$attempt] tag[$tag] error[$error] retryingIn[$delayMillis millis]")
        // Each retry gets its own single-thread scheduler, so the request is re-run on that
        // thread, not the caller's. It is shut down at once: the delayed request still runs, and
        // the thread ends after it.
        Executors.newSingleThreadScheduledExecutor().apply {
            schedule(
                Runnable { retryAttempt(this@RetryManagerImpl, request, tag, callback, callbackFiringBehavior, attempt) },
                delayMillis,
                TimeUnit.MILLISECONDS
            )
            shutdown()
        }
    }

    // Runs the request with a callback bound to the given attempt number.
    @Suppress("LongParameterList")
    private fun retryAttempt(
        retryManager: RetryManagerImpl,
        request: (HttpCallback) -> Unit,
        tag: String,
        callback: HttpCallback,
        callbackFiringBehavior: CallbackFiringBehavior,
        attempt: Int
    ) {
        request(RetryCallback(retryManager, request, tag, callback, callbackFiringBehavior, attempt))
    }

    private fun log(message: String) {
        if (loggingEnabled) {
            Logger.warning("$TAG: $message")
        }
    }
}
