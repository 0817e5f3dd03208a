package com.unity3d.mediation.s2s

import com.unity3d.mediation.s2s.v1.proto.S2SEvents.S2SEvent
import com.unity3d.mediation.tracking.HttpCallbackHolder.HttpCallback
import com.unity3d.mediation.tracking.HttpEventSender

/**
 * Sends a protobuf using the httpClient request/response system.
 *
 * @param event The protobuf to send.
 * @param url The URL the event is posted to.
 */
internal class SendEventRequest(
    private val service: S2SServiceImpl,
    val event: S2SEvent,
    val url: String
) : (HttpCallback) -> Unit {

    /**
     * This object is the request the retry manager re-invokes, so each attempt serializes and
     * sends the same event to the same url. httpClient must be an HttpEventSender, or the cast
     * throws ClassCastException.
     */
    override fun invoke(callback: HttpCallback) {
        val protobuf = event.toByteArray()

        (service.httpClient as HttpEventSender).sendAsync(protobuf, url, callback)
    }
}
