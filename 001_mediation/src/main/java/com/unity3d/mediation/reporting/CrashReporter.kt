/*
 * Turns throwables into crash diagnostic events and posts them asynchronously to the diagnostics
 * endpoint. report drops UnityAdsMediationException, reduces any other throwable to a message and
 * a newline-joined stack trace, and calls sendCrashReport. sendCrashReport fills a
 * DiagnosticsEvent from the device, game and session services, adds both strings as tags,
 * serializes it and sends it with a CrashSendCallback that only logs the result. The class is open
 * and sendCrashReport is public, so prepared strings can also be sent directly.
 */
package com.unity3d.mediation.reporting

import com.unity3d.mediation.ServiceEndpoints
import com.unity3d.mediation.ServiceUrlsConfig
import com.unity3d.mediation.ad.AdUtils
import com.unity3d.mediation.deviceinfo.DeviceInfo
import com.unity3d.mediation.exceptions.UnityAdsMediationException
import com.unity3d.mediation.gameinfo.GameInfo
import com.unity3d.mediation.instantiationservice.SessionManager
import com.unity3d.mediation.logger.Logger
import com.unity3d.mediation.tracking.HttpCallbackHolder
import com.unity3d.mediation.tracking.HttpEventSender
import com.unity3d.mediation.tracking.v2.proto.DiagnosticEvents
import com.unity3d.mediation.tracking.v2.proto.EventType
import com.unity3d.mediation.tracking.v2.proto.Platform
import okhttp3.Response
import java.util.UUID

/**
 * Crash Reporter:
 * Create and send Crash Report to Unity Diagnostic Service.
 */
internal open class CrashReporter(
    private val hostUrlManager: ServiceEndpoints,
    private val gameInfoService: GameInfo,
    private val httpClient: HttpCallbackHolder,
    private val sessionManager: SessionManager,
    private val deviceInfoService: DeviceInfo
) : ErrorReporter {

    private val platform = Platform.PLATFORM_ANDROID
    private val eventType = EventType.EVENT_TYPE_EXECUTION_CRASH

    override fun report(throwable: Throwable) {
        // UnityAdsMediationException and its subclasses return here, so nothing is sent for them.
        if (throwable is UnityAdsMediationException) return
        try {
            // A null or empty message becomes "N/A"; for example, RuntimeException() with no
            // message is sent as "N/A".
            val errorMsg = (throwable.message ?: "").ifEmpty { "N/A" }
            // Each frame is followed by a newline, so frames a and b give "a\nb\n"; only this
            // throwable's own frames are included, and a throwable with no frames gives "N/A".
            val stackTrace: String = throwable.stackTrace.joinToString("") { "$it\n" }.let {
                it.ifEmpty { "N/A" }
            }
            sendCrashReport(errorMsg, stackTrace)
        } catch (ex: Exception) {
            Logger.severe("Exception while sending Unity Mediation crash report: ", ex)
        }

    }

    fun sendCrashReport(errorMsg: String, stackTrace: String) {
        val event = DiagnosticEvents.DiagnosticsEvent.newBuilder().apply {
            setPlatform(this@CrashReporter.platform)
            setSdkVersion(deviceInfoService.sdkVersion)
            setDeviceInfo(deviceInfoService.deviceInfoData.toDeviceInfoProto())
            setMadeWithUnity(deviceInfoService.isMadeWithUnity)
            setAppId(gameInfoService.gameId)
            setAppVersion(gameInfoService.appVersion)

            // All-zero id as configuration response instance id
            setConfigurationResponseInstanceId(UUID(0, 0).toString())
            setId(UUID.randomUUID().toString())

            setSessionId(sessionManager.session.id)

            setEventType(this@CrashReporter.eventType)
            setTimestamp(AdUtils.currentTimestamp())

            //Fields specific to certain events
            putStringTags("THROWABLE_MSG", errorMsg)
            // Both values travel as string tags under these fixed keys.
            putStringTags("THROWABLE_STACK_TRACE", stackTrace)
            gameInfoService.getInstallationId()?.let { setInstallationId(it) }
        }
        // Failures while building, resolving the URL or sending are logged here instead of thrown
        // back to report.
        try {
            val data = event.build().toByteArray()
            val serviceUrl: String = (hostUrlManager as ServiceUrlsConfig).serviceUrls[ServiceEndpoints.EndpointType.DIAGNOSTICS] ?: ""
            val postUrl = "$serviceUrl/api/v2/diagnostic"
            (httpClient as HttpEventSender).sendAsync(data, postUrl, CrashSendCallback())

        } catch (ex: Exception) {
            Logger.severe("Exception while sending Unity Mediation crash report: ", ex)
        }
    }

    /**
     * Success logs and closes the OkHttp response to release it; failure only logs a fixed
     * message.
     */
    class CrashSendCallback : HttpCallbackHolder.HttpCallback {
        override fun onSuccess(response: Response) {
            Logger.fine("Unity Mediation crash report sent.")
            response.close()
        }

        override fun onFailure(e: Exception) {
            Logger.fine("Failed to send Unity mediation crash report")
        }

    }

}
