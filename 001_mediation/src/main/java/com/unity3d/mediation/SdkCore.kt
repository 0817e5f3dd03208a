/*
 * Builds and wires the SDK's shared services once, in property declaration order, and exposes them
 * through the ServiceContainer getters. Most components receive the same hostNames, gameInfo,
 * sessionManager, httpClient and deviceInfo objects, so those shared instances are created first.
 * Once the remote configuration arrives, applySdkConfiguration overwrites endpoint host names in
 * place, sets retry and load-limit values, and may start ANR monitoring on the main thread.
 * applyInitializationConfiguration only records the game id. A process-wide container can be held
 * in the companion's nullable field.
 */
package com.unity3d.mediation

import android.app.Application
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.unity3d.mediation.ServiceEndpoints.EndpointType
import com.unity3d.mediation.ad.AdUtils
import com.unity3d.mediation.anrmonitor.AnrMonitor
import com.unity3d.mediation.anrmonitor.AnrMonitorConfig
import com.unity3d.mediation.anrmonitor.AnrStateHolder
import com.unity3d.mediation.anrmonitor.MainThreadHandler
import com.unity3d.mediation.deviceinfo.AndroidDeviceInfo
import com.unity3d.mediation.deviceinfo.DeviceInfo
import com.unity3d.mediation.executorservice.CrashReportingExecutor
import com.unity3d.mediation.gameinfo.GameInfo
import com.unity3d.mediation.gameinfo.GameInfoImpl
import com.unity3d.mediation.instantiationservice.InstantiationService
import com.unity3d.mediation.instantiationservice.SessionManager
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk.HostNames
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk.InitializationResponse.SdkConfiguration
import com.unity3d.mediation.reporting.AnrReporter
import com.unity3d.mediation.reporting.CrashReporter
import com.unity3d.mediation.reporting.ErrorReporter
import com.unity3d.mediation.retrymanager.RetryManagerImpl
import com.unity3d.mediation.s2s.S2SService
import com.unity3d.mediation.s2s.S2SServiceImpl
import com.unity3d.mediation.tracking.DiagnosticsReporter
import com.unity3d.mediation.tracking.EventTracker
import com.unity3d.mediation.tracking.TrackingReporter
import com.unity3d.mediation.tracking.HttpEventSender
import com.unity3d.mediation.tracking.TrackingSink
import com.unity3d.mediation.utilities.AdvertisingIdClient
import com.unity3d.mediation.utilities.AdvertisingIdProvider
import com.unity3d.mediation.waterfallservice.WaterfallRunner
import java.util.concurrent.ExecutorService

/**
 * SDK core handles all global operations
 */
internal class SdkCore(
    context: Context
) : ServiceContainer{

    /**
     * Created before gameInfo and sessionManager, which both take it, so its declaration must stay
     * above them.
     */
    val externalData = ExternalData()

    // Host names, overridden by applySdkConfiguration
    val hostNames = ServiceUrlsConfig()
    val gameInfo = GameInfoImpl(context, externalData)
    val sessionManager = SessionManager(externalData)

    /**
     * Casting the application context throws ClassCastException if it is not an Application.
     */
    val lifecycle = AppLifecycleObserver(context.applicationContext as Application)

    val httpClient = HttpEventSender()

    val retryManager = RetryManagerImpl()

    val deviceInfo: DeviceInfo = AndroidDeviceInfo(context)

    /**
     * Built before executor because the executor takes it. Like the services below, it receives
     * the same hostNames instance, whose map applySdkConfiguration fills in later.
     */
    val reporter = CrashReporter(
        hostNames,
        gameInfo,
        httpClient,
        sessionManager,
        deviceInfo)

    val executor  = CrashReportingExecutor(8, reporter)

    /**
     * Must be declared before trackingManager and instantiationService, which both receive it.
     */
    val trackingService: DiagnosticsReporter = DiagnosticsReporter(
        hostNames,
        gameInfo,
        httpClient,
        sessionManager,
        deviceInfo)

    val trackingManager: TrackingReporter = TrackingReporter(
        hostNames,
        sessionManager,
        httpClient,
        trackingService,
        deviceInfo,
        gameInfo,
        retryManager)

    val s2sService: S2SService = S2SServiceImpl(
        gameInfo,
        hostNames,
        sessionManager,
        httpClient,
        retryManager)

    /**
     * Passed to the instantiation service and also returned from getAdvertisingIdProvider, so both
     * use one instance.
     */
    val advertisingIdClient = AdvertisingIdClient()

    // SDK instantiation service
    val instantiationService: InstantiationService = AdUtils.createInstantiationService(
        gameInfo,
        hostNames,
        httpClient,
        sessionManager,
        trackingService,
        false,
        advertisingIdClient,
        deviceInfo)

    private val headerBiddingTokenManager = HeaderBiddingTokenManager(trackingService)

    val adNetworkDependencies = AdNetworkDependencies(context)

    private val mainThreadRunner = MainThreadRunnerImpl()

    /**
     * Receives this SdkCore while it is still being constructed, so adUnitConfigLoader, waterfall
     * and adLoadLimiter are still null at this point.
     */
    private val initializationManager = InitializationManager(
        this,
        instantiationService,
        headerBiddingTokenManager,
        trackingManager,
        trackingService,
        adNetworkDependencies,
        mainThreadRunner,
        executor,
        reporter,
        context)

    private val adUnitConfigLoader = AdUnitConfigLoader(
        instantiationService,
        trackingManager)

    val waterfall = WaterfallAdLoader<Any>(
        trackingService,
        trackingManager,
        WaterfallRunner(executor, trackingService))

    /**
     * Also serves as the SessionTracker. Its maxLoads and timeframeMillis are set by
     * applySdkConfiguration.
     */
    private val adLoadLimiter = AdLoadLimiter()

    /**
     * Every getter returns a field built above, so repeated calls hand out the same instance.
     */
    override fun getExecutorService(): ExecutorService = executor
    override fun getAppStateSource(): AppStateSource = lifecycle
    override fun getTrackingClient(): EventTracker = trackingService
    override fun getTrackingEventSink(): TrackingSink = trackingManager
    override fun getHeaderBiddingTokenSource(): HeaderBiddingTokenSource = headerBiddingTokenManager
    override fun getSdkInitializer(): SdkInitializer = initializationManager
    override fun getAdvertisingIdProvider(): AdvertisingIdProvider = advertisingIdClient
    override fun getDeviceInfoProvider(): DeviceInfo = deviceInfo
    override fun getConfigLoader(): AdUnitConfigSource = adUnitConfigLoader
    override fun getWaterfallManager(): WaterfallLoadRequestHandler<*> = waterfall
    override fun getS2SService(): S2SService = s2sService
    override fun getSessionTracker(): SessionTracker = adLoadLimiter
    override fun getMainThreadRunner(): MainThreadRunner = mainThreadRunner
    override fun getErrorReporter(): ErrorReporter = reporter
    override fun getGameInfoProvider(): GameInfo = gameInfo

    /**
     * Only the game id is copied. Other fields of the configuration are not applied here.
     */
    override fun applyInitializationConfiguration(configuration: InitializationConfiguration) {
        gameInfo._gameId.set(configuration.gameId)
    }

    override fun applySdkConfiguration(
        names: HostNames,
        configuration: SdkConfiguration?
    ) {
        // Writes into the existing map rather than replacing hostNames, so objects built with it
        // keep holding the same instance. Each call overwrites these four entries.
        hostNames.serviceUrls[EndpointType.INSTANTIATION] = names.waterfallInstantiationHostname
        hostNames.serviceUrls[EndpointType.TRACKING] = names.trackingHostname
        hostNames.serviceUrls[EndpointType.DIAGNOSTICS] = names.diagnosticEventHostname
        hostNames.serviceUrls[EndpointType.S2S] = names.s2SHostname

        // With a null configuration only host names change. Retries, load limits and ANR
        // monitoring keep their current values.
        if (configuration != null) {
            // Taken as given with no fallback, unlike the two limiter values below.
            retryManager.maxAttempts = configuration.httpMaxNumRetries.toInt()

            adLoadLimiter.apply {
                // A zero count falls back to 3. For example, 5 gives 5 and 0 gives 3.
                maxLoads.set(if (configuration.maximumLoadAttemptsPerAdUnitIdCount.toInt() != 0){
                    configuration.maximumLoadAttemptsPerAdUnitIdCount.toInt()
                }else{
                    3
                })

                // The window follows the same rule: 0 gives 30000 ms, and any other value,
                // negatives included, is used as is.
                timeframeMillis.set(if (configuration.maximumLoadAttemptsTimeframeInMilliseconds != 0L){
                    configuration.maximumLoadAttemptsTimeframeInMilliseconds
                }else{
                    30000L
                })
            }

            if(configuration.anrMonitorEnabled) {
                // Built only when monitoring is on. Whether reports are sent is passed on as a
                // separate flag.
                val anrReporter = AnrReporter(
                    anrReportingEnabled = configuration.anrReportingEnabled,
                    hostNames,
                    gameInfo,
                    httpClient,
                    sessionManager,
                    deviceInfo
                )

                val anrMonitor = AnrMonitor(
                    AnrMonitorConfig(0, 0, 0, 0, 0b1111),
                    MainThreadHandler.MainLooperHandler(),
                    AnrStateHolder(),
                    anrReporter
                )
                // A lifecycle takes observers on the main thread only, and this runs on the
                // executor. The observer is registered before the state check, so later lifecycle
                // changes reach it.
                mainThreadRunner.runOnMainThread {
                    ProcessLifecycleOwner.get().lifecycle.addObserver(anrMonitor)

                    if (ProcessLifecycleOwner.get().lifecycle.currentState == Lifecycle.State.STARTED) {
                        anrMonitor.start()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Exposed to Java as a plain static field with no getter. It stays null until assigned.
         */
        @JvmField
        var instance: ServiceContainer? = null
    }
}
