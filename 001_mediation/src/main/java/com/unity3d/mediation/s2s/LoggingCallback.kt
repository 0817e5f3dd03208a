/*
 * Implements HttpCallback by writing one fine-level log line for each outcome, without reading the
 * response or the exception.
 */
package com.unity3d.mediation.s2s

import com.unity3d.mediation.logger.Logger
import com.unity3d.mediation.tracking.HttpCallbackHolder.HttpCallback
import okhttp3.Response

/**
 * Logs whether an s2s callback event was sent.
 */
class LoggingCallback : HttpCallback {
    override fun onSuccess(response: Response) {
        Logger.fine("Successfully sent s2s callback event")
    }

    /**
     * The exception's message and type are not logged.
     */
    override fun onFailure(e: Exception) {
        Logger.fine("Failed to send an s2s callback event")
    }
}
