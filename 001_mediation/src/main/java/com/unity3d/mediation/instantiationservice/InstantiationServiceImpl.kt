/*
 * Builds protobuf initialization and per-ad-unit configuration (waterfall) requests and sends them
 * synchronously through HttpEventSender to the instantiation endpoint taken from
 * ServiceUrlsConfig. Each request carries the game id, the session id, the SDK version, an
 * optional installation id and the consent status for CCPA, GDPR and two PIPL laws, mapped by
 * toPermissionStatus. Configuration requests also add device, platform, advertising-id and adapter
 * details. Configuration calls share a backoff tracker keyed by service URL plus ad unit: a 404
 * records an attempt, a success clears it, and the next call sleeps out the remaining delay before
 * sending. Failures are tracked through EventTracker before they are rethrown.
 */
package com.unity3d.mediation.instantiationservice

import com.google.protobuf.InvalidProtocolBufferException
import com.unity3d.mediation.AttemptTracker
import com.unity3d.mediation.ServiceEndpoints
import com.unity3d.mediation.ServiceEndpoints.EndpointType
import com.unity3d.mediation.ServiceUrlsConfig
import com.unity3d.mediation.deviceinfo.ConnectivityType
import com.unity3d.mediation.deviceinfo.DeviceType
import com.unity3d.mediation.deviceinfo.DeviceInfo
import com.unity3d.mediation.deviceinfo.Orientation
import com.unity3d.mediation.exceptions.InitializationException
import com.unity3d.mediation.gameinfo.GameInfo
import com.unity3d.mediation.instantiationservice.v1.proto.Enums
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk
import com.unity3d.mediation.logger.Logger
import com.unity3d.mediation.mediationadapter.privacy.AdapterConsentStatus
import com.unity3d.mediation.mediationadapter.privacy.AdapterDataPrivacyLaw
import com.unity3d.mediation.tracking.EventTracker
import com.unity3d.mediation.tracking.HttpCallbackHolder
import com.unity3d.mediation.tracking.HttpEventSender
import com.unity3d.mediation.utilities.AdvertisingIdProvider

import java.io.IOException
import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit

import kotlin.math.max
import kotlin.math.pow

import okhttp3.Response

open class InstantiationServiceImpl(
    private val gameInfo: GameInfo,
    private val serviceEndpoints: ServiceEndpoints,
    private val requestClient: HttpCallbackHolder?,
    private val sessionManager: SessionManager?,
    private val requestMetrics: EventTracker?,
    private val advertisingIdProvider: AdvertisingIdProvider,
    private val deviceInfo: DeviceInfo,
    private val retryBackoff: AttemptTracker
) : InstantiationService {
    /**
     * Every failure ends in an IOException whose message starts with the request URL. This needs
     * serviceEndpoints to be a ServiceUrlsConfig, requestClient an HttpEventSender, and
     * sessionManager and requestMetrics non-null. Otherwise the cast or !! throws.
     */
    @Throws(IOException::class)
    override fun requestConfiguration(
        adUnitId: String,
        bundleId: String?,
        instantiationRequests: ArrayList<InstantiationRequest>?,
        privacyConsentsMap: Map<AdapterDataPrivacyLaw, AdapterConsentStatus>,
        isLAT: Boolean
    ): Sdk.ConfigurationResponse {
        val gameId: String = gameInfo.gameId
        val installationId: String? = gameInfo.getInstallationId()
        // A missing instantiation URL leaves an empty base, so the request goes to the bare path
        // /v1/waterfall.
        val serviceUrl: String =
            (serviceEndpoints as ServiceUrlsConfig).serviceUrls[EndpointType.INSTANTIATION] ?: ""
        val configurationApiPath = "/v1/waterfall"
        val requestUrl = "$serviceUrl$configurationApiPath"

        // Each catch block appends the caught exception's text to this prefix, and the result is
        // used for the IOException thrown after the try.
        var errorMessage = "Request to $requestUrl failed due to "

        val androidInformation = Sdk.ConfigurationRequest.PlatformInformation.AndroidInformation.newBuilder()
        // Records whether the device permits cleartext HTTP, and sends it as part of the platform
        // information.
        androidInformation.usesClearTextTraffic = deviceInfo.isCleartextTrafficPermitted()
        val platformInformation = Sdk.ConfigurationRequest.PlatformInformation.newBuilder()
            .setAndroidInformation(androidInformation.build())
            .build()

        val configurationRequest = Sdk.ConfigurationRequest.newBuilder()
            .setAppId(gameId)
            .setAppVersion(gameInfo.getAppVersion())
            .setPlatform(Enums.Platform.ANDROID)
            .setSessionId(sessionManager!!.session.id)
            .setSdkVersion("1.1.0")

        // A law absent from the map gives null, which toPermissionStatus turns into
        // PERMISSION_STATUS_UNKNOWN, so all four consent fields are always set.
        val ccpaStatus = privacyConsentsMap[AdapterDataPrivacyLaw.CCPA]
        val gdprStatus = privacyConsentsMap[AdapterDataPrivacyLaw.GDPR]
        val piplAdPersonalizationStatus = privacyConsentsMap[AdapterDataPrivacyLaw.PIPL_AD_PERSONALIZATION]
        val piplDataTransportationStatus = privacyConsentsMap[AdapterDataPrivacyLaw.PIPL_DATA_TRANSPORT]

        val ccpaPermissionStatus = toPermissionStatus(ccpaStatus)
        val consentsBuilder = Sdk.ConfigurationRequest.PrivacyInformation.LawConsent.newBuilder()
            .setCcpa(ccpaPermissionStatus)

        val gdprPermissionStatus = toPermissionStatus(gdprStatus)
        consentsBuilder.setGdpr(gdprPermissionStatus)

        val piplAdPersonalizationStatusPermissionStatus = toPermissionStatus(piplAdPersonalizationStatus)
        consentsBuilder.setPiplPersonalization(piplAdPersonalizationStatusPermissionStatus)

        val piplDataTransportationStatusPermissionStatus = toPermissionStatus(piplDataTransportationStatus)
        consentsBuilder.setPiplSharingOutsideChina(piplDataTransportationStatusPermissionStatus)

        val privacyInformationBuilder = Sdk.ConfigurationRequest.PrivacyInformation.newBuilder()
        privacyInformationBuilder.setLawConsent(consentsBuilder.build())

        val advertisingId = advertisingIdProvider.getAdvertisingId()

        // The advertising id goes into the request only when the provider returns one and isLAT is
        // false; otherwise the ifa field stays unset.
        if (advertisingId != null && !isLAT) {
            privacyInformationBuilder.setIfa(advertisingId)
        }

        configurationRequest.setPrivacyInformation(privacyInformationBuilder.build())

        configurationRequest.setAdUnitId(adUnitId)

        val extendedDeviceInfo = deviceInfo.getExtendedDeviceInfo()

        val deviceInformationBuilder = Sdk.ConfigurationRequest.DeviceInformation.newBuilder()
        deviceInformationBuilder.make = extendedDeviceInfo.make
        deviceInformationBuilder.model = extendedDeviceInfo.model
        deviceInformationBuilder.apiLevel = extendedDeviceInfo.apiLevel.toString()
        deviceInformationBuilder.osVersion = extendedDeviceInfo.osVersion

        // network type
        val networkType: Enums.NetworkType = when(extendedDeviceInfo.deviceConnectivityType){
            ConnectivityType.WIFI -> Enums.NetworkType.NETWORK_TYPE_WIFI
            ConnectivityType.CELLULAR -> Enums.NetworkType.NETWORK_TYPE_CELLULAR
            else -> Enums.NetworkType.NETWORK_TYPE_UNKNOWN
        }
        // Any connectivity type other than WIFI and CELLULAR, null included, maps to
        // NETWORK_TYPE_UNKNOWN through the else branch above.
        deviceInformationBuilder.networkType = networkType

        deviceInformationBuilder.displayHeightPx = extendedDeviceInfo.screenHeight.toLong()
        deviceInformationBuilder.displayWidthPx = extendedDeviceInfo.screenWidth.toLong()
        deviceInformationBuilder.userAgent = extendedDeviceInfo.userAgent
        deviceInformationBuilder.language = extendedDeviceInfo.language

        // device type
        val deviceType: Enums.DeviceType = when (extendedDeviceInfo.deviceType){
            DeviceType.PHONE -> Enums.DeviceType.DEVICE_TYPE_PHONE
            DeviceType.TABLET -> Enums.DeviceType.DEVICE_TYPE_TABLET
            DeviceType.TV -> Enums.DeviceType.DEVICE_TYPE_TV
            else -> Enums.DeviceType.DEVICE_TYPE_UNKNOWN
        }
        deviceInformationBuilder.deviceType = deviceType

        // device orientation
        val orientation: Enums.DeviceOrientation = when (extendedDeviceInfo.deviceScreenOrientation) {
            Orientation.PORTRAIT -> Enums.DeviceOrientation.PORTRAIT
            Orientation.LANDSCAPE -> Enums.DeviceOrientation.LANDSCAPE
            else -> Enums.DeviceOrientation.UNKNOWN_ORIENTATION
        }
        deviceInformationBuilder.deviceOrientation = orientation

        // As with network type, device types and orientations outside the listed values fall into
        // their UNKNOWN members through the else branches.
        val deviceInformation = deviceInformationBuilder.build()
        configurationRequest.setDeviceInformation(deviceInformation)

        configurationRequest.setPlatformInformation(platformInformation)

        // Protobuf setters reject null, so bundleId is set only when it is non-null and
        // non-empty.
        if (!bundleId.isNullOrEmpty()) {
            configurationRequest.bundleId = bundleId
        }

        // A null request list sends no adapter configs. Each request in the list becomes one
        // AdapterConfiguration, carrying its network name, SDK and adapter versions, token, and
        // options as extras.
        instantiationRequests?.let { requests ->
            val adapterConfigurations = mutableListOf<Sdk.ConfigurationRequest.AdapterConfiguration>()
            for (request in requests) {
                val adConfig =
                    Sdk.ConfigurationRequest.AdapterConfiguration.newBuilder()
                        .setAdnetworkName(request.adNetwork)
                        .setAdNetworkSdkVersion(request.adNetworkSdkVersion)
                        .setAdNetworkAdapterVersion(request.adapterVersion)
                        .setToken(request.token)
                        .putAllExtra(request.options)
                        .build()

                adapterConfigurations.add(adConfig)
            }
            configurationRequest.addAllAdapterConfigs(adapterConfigurations)
        }

        // A null installation id leaves the field unset.
        if (installationId != null) {
            configurationRequest.installationId = installationId
        }

        val requestBody = configurationRequest.build()

        // Exponential backoff per url and ad unit, capped at 30 seconds
        val backoffKey = serviceUrl + adUnitId
        // Reads the recorded attempt under the tracker's lock; first is used as the exponent and
        // second as the time in ms of the last attempt. With first = 3 the delay is 2^3 = 8 s, and
        // if the last attempt was 5,000 ms ago the wait is 8,000 − 5,000 = 3,000 ms. With first =
        // 5, 2^5 = 32 is capped to 30 s. Once the delay has passed, max yields 0, and a key with
        // no record also gives 0.
        val backOffDelayMs: Long = synchronized(retryBackoff) {
            val recordedAttempt = retryBackoff.attemptsByKey.get( backoffKey )
            recordedAttempt?.let {
                val nextRetryDelay = 2.0.pow(it.first).toLong().coerceAtMost(30L)
                max(0L, TimeUnit.SECONDS.toMillis(nextRetryDelay) - (System.currentTimeMillis() - it.second))
            } ?: 0L
        }
        // The log is written only when a wait is pending, but the sleep below runs even for 0 ms.
        if (backOffDelayMs > 0) {
            Logger.info("Load for $adUnitId has been queued with a $backOffDelayMs ms delay.")
        }

        var httpResponse: Response? = null
        try {
            // The sleep blocks the calling thread for the whole backoff before anything is sent.
            // An interrupt during the sleep lands in the InterruptedException branch.
            Thread.sleep(backOffDelayMs)
            httpResponse = (requestClient as HttpEventSender).sendSync(
                requestBody.toByteArray(),
                requestUrl,
                3,
                60000
            )

            if (httpResponse == null) {
                // This exception and the status-code exception below are caught by the IOException
                // branch of this same try, which tracks the error and adds the URL prefix to the
                // message.
                throw IOException("Configuration http response was null.")
            }

            if (!httpResponse.isSuccessful && httpResponse.body != null) {
                throw IOException(
                    "Instantiation Service configuration request failed with http status code "
                        + httpResponse.code + " and server response: "
                        + httpResponse.body!!.string()
                )
            }

            // A successful response clears the backoff record, so the next load for this URL and
            // ad unit is sent without delay.
            retryBackoff.removeKey( backoffKey )

            // The finally block still runs after this return and closes the response once the body
            // bytes have been read.
            return Sdk.ConfigurationResponse.parseFrom(httpResponse.body!!.bytes())
        } catch (e: InvalidProtocolBufferException) {
            errorMessage += e.toString()
            // Parse failures record no backoff attempt, so they do not delay the next call.
            requestMetrics!!.trackInstantiationServiceProtoFailedToParse(adUnitId)
        } catch (e: IOException) {
            errorMessage += e.toString()
            if (httpResponse != null) {
                requestMetrics!!.trackInstantiationServiceHttpError(
                    adUnitId,
                    requestUrl,
                    httpResponse.code
                )
                // Only a 404 adds a backoff attempt. Other statuses are tracked but leave the
                // delay unchanged.
                if ( httpResponse.code == HttpURLConnection.HTTP_NOT_FOUND ) {
                    retryBackoff.recordAttempt( backoffKey )
                }
            } else {
                // Status 0 is reported when no response exists, either because sendSync returned
                // null or because it threw before assigning one.
                requestMetrics!!.trackInstantiationServiceHttpError(
                    adUnitId,
                    requestUrl,
                    0
                )
            }
        } catch (e: InterruptedException) {
            Logger.severe( "Instantiation Service thread was interrupted ", e )
            // The interrupt flag is set again so callers can see it. The method still ends in the
            // IOException below, with nothing appended to its message.
            Thread.currentThread().interrupt()
        } finally {
            if (httpResponse != null) {
                httpResponse.close()
            }
        }

        throw IOException(errorMessage)
    }

    /**
     * Sends the initialization request with the same consent mapping as requestConfiguration, but
     * without device, advertising or adapter data and with no backoff or sleep. An empty game id
     * throws MissingGameIdException before the try, so that exception is neither tracked nor
     * wrapped. Other failures end in an IOException prefixed with the request URL.
     */
    @Throws(IOException::class)
    override fun requestInitialization(privacyConsentsMap: Map<AdapterDataPrivacyLaw, AdapterConsentStatus>): Sdk.InitializationResponse {
        val gameId: String = gameInfo.gameId
        val installationId: String? = gameInfo.getInstallationId()
        val serviceUrl: String =
            (serviceEndpoints as ServiceUrlsConfig).serviceUrls[EndpointType.INSTANTIATION] ?: ""
        val initializeApiPath = "/v1/initialize"

        if (gameId.isEmpty()) {
            val message = "Game id is empty. Please make sure a valid id is passed."
            throw InitializationException.MissingGameIdException(message)
        }

        val requestUrl = serviceUrl + initializeApiPath
        var errorMessage = "Request to $requestUrl failed due to "
        val builder = Sdk.InitializationRequest.newBuilder()
            .setAppId(gameId)
            .setPlatform(Enums.Platform.ANDROID)
            .setSessionId(sessionManager!!.session.id)
            .setSdkVersion("1.1.0")

        val ccpaStatus = privacyConsentsMap[AdapterDataPrivacyLaw.CCPA]
        val gdprStatus = privacyConsentsMap[AdapterDataPrivacyLaw.GDPR]
        val piplAdPersonalizationStatus = privacyConsentsMap[AdapterDataPrivacyLaw.PIPL_AD_PERSONALIZATION]
        val piplDataTransportationStatus = privacyConsentsMap[AdapterDataPrivacyLaw.PIPL_DATA_TRANSPORT]

        val ccpaPermissionStatus = toPermissionStatus(ccpaStatus)
        val consentsBuilder = Sdk.InitializationRequest.PrivacyInformation.LawConsent.newBuilder()
            .setCcpa(ccpaPermissionStatus)

        val gdprPermissionStatus = toPermissionStatus(gdprStatus)
        consentsBuilder.setGdpr(gdprPermissionStatus)

        val piplAdPersonalizationStatusPermissionStatus = toPermissionStatus(piplAdPersonalizationStatus)
        consentsBuilder.setPiplPersonalization(piplAdPersonalizationStatusPermissionStatus)

        val piplDataTransportationStatusPermissionStatus = toPermissionStatus(piplDataTransportationStatus)
        consentsBuilder.setPiplSharingOutsideChina(piplDataTransportationStatusPermissionStatus)

        val privacyInformationBuilder = Sdk.InitializationRequest.PrivacyInformation.newBuilder()
        privacyInformationBuilder.setLawConsent(consentsBuilder.build())

        builder.setPrivacyInformation(privacyInformationBuilder.build())
        if (installationId != null) {
            builder.installationId = installationId
        }
        val requestBody = builder.build()

        var response: Response? = null
        try {
            response = (requestClient as HttpEventSender).sendSync(
                requestBody.toByteArray(),
                requestUrl,
                3,
                60000
            )

            // A null response throws inside the try, so, like a failed status, it is caught below,
            // tracked and rethrown with the URL prefix.
            if (response != null) {
                if (!response.isSuccessful && response.body != null) {
                    val msg = ("Instantiation Service initialization request failed with http status code "
                        + response.code + " and server response: "
                        + response.body!!.string())
                    throw IOException(msg)
                }
                return Sdk.InitializationResponse.parseFrom(response.body!!.bytes())
            } else {
                throw IOException("Configuration http response was null.")
            }
        } catch (e: InvalidProtocolBufferException) {
            errorMessage += e.toString()
            // Both tracking branches here pass the same fixed string where configuration requests
            // pass the ad unit id.
            requestMetrics!!.trackInstantiationServiceProtoFailedToParse("00000000-0000-0000-0000-000000000000")
        } catch (e: IOException) {
            errorMessage += e.toString()
            // Unlike the configuration path, an HTTP error here records no backoff attempt.
            if (response != null) {
                requestMetrics!!.trackInstantiationServiceHttpError(
                    "00000000-0000-0000-0000-000000000000",
                    requestUrl,
                    response.code
                )
            } else {
                requestMetrics!!.trackInstantiationServiceHttpError(
                    "00000000-0000-0000-0000-000000000000",
                    requestUrl,
                    0
                )
            }
        } finally {
            if (response != null) {
                response.close()
            }
        }
        throw IOException(errorMessage)
    }

    /**
     * Maps GIVEN to GIVEN and DENIED to REFUSED. Any other status, including null for a law
     * missing from the map, becomes UNKNOWN.
     */
    fun toPermissionStatus(status: AdapterConsentStatus?): Enums.PermissionStatus{
        return when( status ){
            AdapterConsentStatus.GIVEN -> Enums.PermissionStatus.PERMISSION_STATUS_GIVEN
            AdapterConsentStatus.DENIED -> Enums.PermissionStatus.PERMISSION_STATUS_REFUSED
            else -> Enums.PermissionStatus.PERMISSION_STATUS_UNKNOWN
        }
    }
}
