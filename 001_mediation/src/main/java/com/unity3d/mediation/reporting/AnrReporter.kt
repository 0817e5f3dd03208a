/*
 * Builds ANR diagnostic events as protobuf messages and posts them asynchronously to the
 * diagnostics endpoint, and separately renders a JSON snapshot of the live threads. sendAnrEvent
 * fills a DiagnosticsEvent builder from the device, game and session services, serializes it and
 * hands the bytes to the HTTP sender with an AnrSendCallback that only logs the outcome.
 * collectThreadDumpJson shares no state with sending and returns its JSON as a plain string.
 */
package com.unity3d.mediation.reporting

import android.os.Looper
import com.unity3d.mediation.ServiceEndpoints
import com.unity3d.mediation.ServiceUrlsConfig
import com.unity3d.mediation.ad.AdUtils
import com.unity3d.mediation.deviceinfo.DeviceInfo
import com.unity3d.mediation.gameinfo.GameInfo
import com.unity3d.mediation.instantiationservice.SessionManager
import com.unity3d.mediation.logger.Logger
import com.unity3d.mediation.tracking.HttpCallbackHolder
import com.unity3d.mediation.tracking.HttpEventSender
import com.unity3d.mediation.tracking.v2.proto.DiagnosticEvents
import com.unity3d.mediation.tracking.v2.proto.EventType
import com.unity3d.mediation.tracking.v2.proto.Platform
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID

/**
 * ANR Reporter:
 * Create and send ANR event to Unity Diagnostic Service.
 */
internal class AnrReporter(
    val anrReportingEnabled: Boolean,
    private val hostUrlManager: ServiceEndpoints,
    private val gameInfoService: GameInfo,
    private val httpClient: HttpCallbackHolder,
    private val sessionManager: SessionManager,
    private val deviceInfoService: DeviceInfo
) : EventReporter {

    private val platform = Platform.PLATFORM_ANDROID
    /**
     * Public event types that callers can pass as the eventType argument of sendAnrEvent.
     */
    val anrDetectedEventType = EventType.EVENT_TYPE_ANR_DETECTED
    val anrReportSentEventType = EventType.EVENT_TYPE_ANR_REPORT_SENT

    fun sendAnrEvent(eventType: EventType, stringTags: Map<String, String>?) {
        val event = DiagnosticEvents.DiagnosticsEvent.newBuilder().apply {
            setPlatform(this@AnrReporter.platform)
            setSdkVersion(deviceInfoService.sdkVersion)
            setDeviceInfo(deviceInfoService.deviceInfoData.toDeviceInfoProto())
            setMadeWithUnity(deviceInfoService.isMadeWithUnity)
            setAppId(gameInfoService.gameId)
            setAppVersion(gameInfoService.appVersion)

            // All-zero id as configuration response instance id
            setConfigurationResponseInstanceId(UUID(0, 0).toString())
            // A fresh random id on each call, so every sent event is distinct even when all other
            // fields repeat.
            setId(UUID.randomUUID().toString())

            // The session id is read when the event is built, so it reflects the session current
            // at send time.
            setSessionId(sessionManager.session.id)

            setEventType(eventType)
            setTimestamp(AdUtils.currentTimestamp())

            //Fields specific to certain events
            if (stringTags != null && stringTags.isNotEmpty()) {
                // Tags are copied only for a non-null, non-empty map; null or empty input adds no
                // string tags.
                putAllStringTags(stringTags)
            }
            // Installation id is optional: when getInstallationId returns null the field is left
            // unset.
            gameInfoService.getInstallationId()?.let { setInstallationId(it) }
        }
        // Serialization, URL lookup, the casts and the send share one try, so any exception there
        // is logged instead of reaching the caller.
        try {
            val data = event.build().toByteArray()
            // With no diagnostics URL configured the lookup falls back to an empty string, making
            // postUrl just "/api/v2/diagnostic".
            val serviceUrl: String = (hostUrlManager as ServiceUrlsConfig).serviceUrls[ServiceEndpoints.EndpointType.DIAGNOSTICS] ?: ""
            val postUrl = "$serviceUrl/api/v2/diagnostic"
            (httpClient as HttpEventSender).sendAsync(data, postUrl, AnrSendCallback())

        } catch (ex: Exception) {
            Logger.severe("Exception while sending ANR event: ", ex)
        }
    }

    /**
     * Returns a string shaped as {"threadList":[...]}, with the main thread first and then every
     * other thread from Thread.getAllStackTraces in the map's iteration order.
     */
    fun collectThreadDumpJson(): String {
        val threads =
            mutableListOf<ThreadTrace>()
        //Add main thread to list
        val mainThread = Looper.getMainLooper().thread

        threads.add(
            ThreadTrace(
                mainThread.name,
                mainThread.priority,
                mainThread.state.name,
                mainThread.isAlive,
                mainThread.isDaemon,
                mainThread.isInterrupted,
                mainThread.stackTrace.map { it.toString() })
        )

        //Add every other thread; only mediation threads keep their stack traces
        Thread.getAllStackTraces()
            .forEach { (t, stackTraceElements) ->
                if (t == mainThread) return@forEach
                // Threads whose name contains "unity-mediation-thread" keep their frames; any
                // other non-main thread is listed with an empty trace, so only its state flags are
                // reported.
                val stackTrace = if (t.name.contains("unity-mediation-thread")) {
                    stackTraceElements.map { it.toString() }
                } else {
                    listOf()
                }
                threads.add(
                    ThreadTrace(
                        t.name,
                        t.priority,
                        t.state.name,
                        t.isAlive,
                        t.isDaemon,
                        t.isInterrupted,
                        stackTrace
                    )
                )
            }

        //Create Thread dump JSON
        val threadDump = JSONObject()
        val threadList = JSONArray()
        // Each ThreadTrace becomes one JSON object, and its trace list becomes a JSON array of
        // frame strings.
        threads.forEach {
            val jsonObject = JSONObject()
            jsonObject.put("threadName", it.threadName)
            jsonObject.put("priority", it.priority)
            jsonObject.put("state", it.state)
            jsonObject.put("isAlive", it.isAlive)
            jsonObject.put("isDemon", it.isDemon)
            jsonObject.put("interrupted", it.interrupted)
            val trace = JSONArray()
            it.trace.forEach { singleTrace ->
                trace.put(singleTrace)
            }
            jsonObject.put("trace", trace)
            threadList.put(jsonObject)
        }
        threadDump.put("threadList", threadList)
        return threadDump.toString()
    }

    /**
     * Callback for the async send: success logs and closes the response, failure only logs the
     * exception message.
     */
    class AnrSendCallback : HttpCallbackHolder.HttpCallback {
        override fun onSuccess(response: Response) {
            Logger.fine("Unity Mediation ANR event sent.")
            // Closing the OkHttp response releases its body and connection.
            response.close()
        }

        override fun onFailure(e: Exception) {
            Logger.fine("Exception while sending ANR event: ${e.message}")
        }

    }
}
