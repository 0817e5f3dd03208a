package com.unity3d.mediation.retrymanager

import com.unity3d.mediation.retrymanager.RetryManager.CallbackFiringBehavior
import com.unity3d.mediation.tracking.HttpCallbackHolder.HttpCallback
import okhttp3.Response

/**
 * @property retryManager The instance of the RetryManager that created this object.
 * @property request The request that will be retried.
 * @property tag Will be logged out if the request fails on all retry attempts.
 * @property callback The callback that will be called upon the request's success or failure.
 * @property callbackFiringBehavior Dictates behaviour of the callbacks on retry.
 * @property attempt The current retry attempt this RetryCallback represents.
 *
 */
internal class RetryCallback(
    private val retryManager: RetryManagerImpl,
    private val request: (HttpCallback) -> Unit,
    private val tag: String,
    private val callback: HttpCallback,
    private val callbackFiringBehavior: CallbackFiringBehavior,
    private val attempt: Int,
) : HttpCallback {

    /**
     * Any response that arrives, including non-2xx ones, lands here, so HTTP status failures are
     * detected here rather than in onFailure.
     */
    override fun onSuccess(response: Response) {
        if (!response.isSuccessful) {
            // For example "503 - Service Unavailable", or just "503" when the reason phrase is
            // empty.
            val message = response.code.toString() +
                    if (response.message.isEmpty()) "" else " - ${response.message}"
            retryManager.scheduleRetry(
                request, tag, callback, callbackFiringBehavior, attempt + 1, message
            )
        }

        // Under ON_COMPLETION a failed response is not reported here but closed; the single
        // failure report comes from scheduleRetry once attempts run out.
        if (callbackFiringBehavior == CallbackFiringBehavior.PER_ATTEMPT || response.isSuccessful) {
            callback.onSuccess(response)
        } else {
            response.close()
        }
    }

    override fun onFailure(e: Exception) {
        // The next attempt is scheduled before the callback fires, so every transport failure is
        // retried whatever the firing behaviour.
        retryManager.scheduleRetry(
            request, tag, callback, callbackFiringBehavior, attempt + 1, e.message ?: ""
        )

        if (callbackFiringBehavior == CallbackFiringBehavior.PER_ATTEMPT) {
            callback.onFailure(e)
        }
    }
}
