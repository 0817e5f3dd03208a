/*
 * Shows mediated banner ads inside an Android RelativeLayout and refreshes them on a timer. load()
 * waits for SDK initialization, then requestLoad checks session load limits and moves the ad unit
 * state machine into loading. The executor then fetches the ad unit configuration, maps it to a
 * waterfall and asks the waterfall loader for an ad. A loaded network banner is swapped in on the
 * main thread, and impression data is filled from its line item. Failures go through
 * handleLoadResult, which either marks the unit unloaded (first attempt) or schedules another
 * reload (later attempts). Atomic fields hold the current line item, network, load id and attempt
 * numbers that the impression, click and completion reports read, and loadLatch holds impression
 * reporting until the current attempt's result is posted.
 */
package com.unity3d.mediation;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.unity3d.mediation.ad.AdUnit;
import com.unity3d.mediation.ad.IllegalAdStateException;
import com.unity3d.mediation.deviceinfo.DeviceInfo;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.errors.SdkInitializationError;
import com.unity3d.mediation.gameinfo.GameInfo;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.logger.Logger;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.ad.banner.IMediationBannerAd;
import com.unity3d.mediation.mediationadapter.privacy.AdapterConsentStatus;
import com.unity3d.mediation.mediationadapter.privacy.AdapterDataPrivacyLaw;
import com.unity3d.mediation.reporting.ErrorReporter;
import com.unity3d.mediation.tracking.ConfigInfo;
import com.unity3d.mediation.tracking.ConfigurationResponseInfo;
import com.unity3d.mediation.tracking.EventTracker;
import com.unity3d.mediation.tracking.TrackingReporter;
import com.unity3d.mediation.tracking.TrackingSink;
import com.unity3d.mediation.tracking.v2.proto.TrackingAdUnitFormat;
import com.unity3d.mediation.utilities.AdvertisingIdProvider;
import com.unity3d.mediation.utilities.ViewVisibilityTracker;
import com.unity3d.mediation.waterfallservice.AdNetworkLoaderFactory;
import com.unity3d.mediation.waterfallservice.LineItem;
import com.unity3d.mediation.waterfallservice.Waterfall;

import java.util.Date;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * View which contains the banner ad UI.
 */
@SuppressLint("ViewConstructor")
public class BannerAdView extends RelativeLayout {
    public final String packageName;
    public final DeviceInfo deviceInfo;
    public final Context context;
    public final ExecutorService executor;
    public final ErrorReporter errorReporter;
    public final AdUnitConfigSource configurationService;
    public final WaterfallLoadRequestHandler waterfallLoader;
    public final SdkInitializer initializer;
    public final ImpressionData.ImpressionDataBuilder impressionData;
    public final TrackingSink adEventTracker;
    public final HeaderBiddingTokenSource headerBiddingTokenSource;
    public final AdvertisingIdProvider advertisingIdProvider;
    public final EventTracker diagnosticsReporter;
    public final GameInfo gameInfo;
    public final MainThreadRunner mainThreadRunner;
    public final ActivityStateTracker lifecycleTracker;
    /**
     * Tracks this view's own size, screen location and visibility; getDiagnosticsEventExtras reads
     * it, and it runs only between onAttachedToWindow and onDetachedFromWindow or release.
     */
    public final ViewVisibilityTracker visibilityMonitor = new ViewVisibilityTracker(this);
    public final AtomicReference<ConfigInfo> configuration = new AtomicReference<>();
    public final AtomicReference<String> loadCallUuid = new AtomicReference<>();
    public final AtomicReference<IMediationBannerAd> bannerAd = new AtomicReference<>();
    /**
     * Tracker for the current network banner view; swapBannerAd clears it, and when it is null the
     * network fields in diagnostics fall back to zeros and GONE.
     */
    public final AtomicReference<ViewVisibilityTracker> networkViewMonitor = new AtomicReference<>();
    public final AtomicReference<String> lineItemId = new AtomicReference<>();
    public final AtomicReference<AdNetwork> adNetwork = new AtomicReference<>();
    public final AtomicReference<Enums.UsageType> usageType = new AtomicReference<>();
    /**
     * Attempt number within one load call: requestLoad resets it to 0 and each requestWaterfall
     * increments it, so the initial request is attempt 1 and every timed refresh is 2 or more.
     */
    public final AtomicInteger loadRequestCount = new AtomicInteger(0);
    public final AtomicInteger attemptCount = new AtomicInteger(0);
    /**
     * Holds the attemptCount value seen at the last impression; it starts at -1, so no completion
     * is reported for a banner until an impression has been recorded.
     */
    public final AtomicInteger lastImpressionAttempt = new AtomicInteger(-1);
    /**
     * Once set, requestWaterfall and the loaded handler stop early, so no new ad is swapped in
     * after destroy.
     */
    public final AtomicBoolean destroyed = new AtomicBoolean(false);
    public final SessionTracker sessionTracker;
    public String adUnitId;
    public AdUnit adStateMachine;
    public IBannerAdViewListener listener;
    public BannerReloadTimer refreshTimer;
    public long loadStartTime;
    public BannerAdViewSize size;
    /**
     * Written from the configuration task on the executor and read by impression tasks, so it is
     * volatile to make the latest value visible across threads.
     */
    public volatile boolean impressionReportingEnabled;
    /**
     * Replaced with a fresh one-count latch by each requestWaterfall and counted down by
     * handleLoadResult; impression reporting waits on whichever latch is current when it runs.
     */
    public CountDownLatch loadLatch;

    public static int loadCounter;

    /**
     * Receives the impressions and clicks of the network banner that this view shows.
     */
    public interface BannerEventsListener {
        void onImpression();

        void onClicked();
    }

    /**
     * Constructor of the BannerAdView class.
     *
     * @param context  the context, which must be an Activity.
     */
    public BannerAdView(Context context) {
        this(context, null);
    }

    /**
     * Constructor of the BannerAdView class.
     *
     * @param context        the context, which must be an Activity.
     * @param attributeSet   the attributes of the XML tag that is inflating the view.
     */
    public BannerAdView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, null, null);
    }

    /**
     * Constructor of the BannerAdView class.
     *
     * @param context        the context, which must be an Activity.
     * @param attributeSet   the attributes of the XML tag that is inflating the view.
     * @param defStyleAttr   not used by this view.
     */
    public BannerAdView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        this(context, attributeSet, null, null);
    }

    /**
     * Constructor of the BannerAdView class.
     *
     * @param context        the context, which must be an Activity.
     * @param attributeSet   the attributes of the XML tag that is inflating the view.
     * @param defStyleAttr   not used by this view.
     * @param defStyleRes    not used by this view.
     */
    public BannerAdView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        this(context, attributeSet, null, null);
    }

    /**
     * Constructor of the BannerAdView class.
     *
     * @param context    the context, which must be an Activity.
     * @param adUnitId   the unique Ad Unit ID.
     * @param size       the BannerAdView size defined by a BannerAdViewSize.
     */
    public BannerAdView(Context context, @NonNull String adUnitId, @NonNull BannerAdViewSize size) {
        this(context, null, adUnitId, size);
    }

    /**
     * Constructor of the BannerAdView class.
     *
     * @param context     the context, which must be an Activity.
     * @param attributes  the attributes of the XML tag that is inflating the view.
     * @param adUnitId    the unique Ad Unit ID.
     * @param size        the BannerAdView size defined by a BannerAdViewSize.
     */
    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attributes, @Nullable String adUnitId,
            @Nullable BannerAdViewSize size) {
        this(context, attributes,
                SdkCore.instance.getExecutorService(),
                SdkCore.instance.getAppStateSource(),
                SdkCore.instance.getTrackingClient(),
                SdkCore.instance.getTrackingEventSink(),
                SdkCore.instance.getHeaderBiddingTokenSource(),
                SdkCore.instance.getSdkInitializer(),
                SdkCore.instance.getAdvertisingIdProvider(),
                SdkCore.instance.getDeviceInfoProvider(),
                SdkCore.instance.getGameInfoProvider(),
                SdkCore.instance.getConfigLoader(),
                SdkCore.instance.getWaterfallManager(),
                SdkCore.instance.getMainThreadRunner(),
                SdkCore.instance.getErrorReporter(),
                SdkCore.instance.getSessionTracker(),
                adUnitId,
                size);
    }

    @VisibleForTesting
    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attributes,
            @NonNull ExecutorService executor,
            @NonNull AppStateSource appStateSource,
            @NonNull EventTracker diagnosticsReporter,
            @NonNull TrackingSink adEventTracker,
            @NonNull HeaderBiddingTokenSource headerBiddingTokenSource,
            @NonNull SdkInitializer initializer,
            @NonNull AdvertisingIdProvider advertisingIdProvider,
            @NonNull DeviceInfo deviceInfo,
            @NonNull GameInfo gameInfo,
            @NonNull AdUnitConfigSource configurationService,
            @NonNull WaterfallLoadRequestHandler waterfallLoader,
            @NonNull MainThreadRunner mainThreadRunner,
            @NonNull ErrorReporter errorReporter,
            @NonNull SessionTracker sessionTracker,
            @Nullable String adUnitId,
            @Nullable BannerAdViewSize size) {
        super(context, attributes);
        this.context = Objects.requireNonNull(context);
        this.initializer = Objects.requireNonNull(initializer);
        this.executor = Objects.requireNonNull(executor);
        this.adEventTracker = Objects.requireNonNull(adEventTracker);
        this.headerBiddingTokenSource = Objects.requireNonNull(headerBiddingTokenSource);
        this.advertisingIdProvider = Objects.requireNonNull(advertisingIdProvider);
        this.diagnosticsReporter = Objects.requireNonNull(diagnosticsReporter);
        this.deviceInfo = Objects.requireNonNull(deviceInfo);
        this.gameInfo = Objects.requireNonNull(gameInfo);
        this.configurationService = Objects.requireNonNull(configurationService);
        this.waterfallLoader = Objects.requireNonNull(waterfallLoader);
        this.mainThreadRunner = Objects.requireNonNull(mainThreadRunner);
        this.impressionData = new ImpressionData.ImpressionDataBuilder();
        this.packageName = context.getPackageName();
        this.errorReporter = Objects.requireNonNull(errorReporter);
        this.sessionTracker = Objects.requireNonNull(sessionTracker);

        // The cast requires an Activity context; any other Context fails here with a
        // ClassCastException.
        lifecycleTracker = new ActivityStateTracker(appStateSource, (Activity) context);
        // Constructor arguments are applied before XML attributes, and both setters accept only
        // their first value, so an XML id or size takes effect only when the matching argument was
        // null.
        if (adUnitId != null) {
            setAdUnitId(adUnitId);
        }
        if (size != null) {
            setSize(size);
        }

        // Attributes are only present when the view is inflated from XML.
        if (attributes != null) {
            TypedArray attrs = context.obtainStyledAttributes(attributes, R.styleable.BannerAdView);

            BannerAdViewSize parsedSize = null;
            // The size attribute is an index into BannerAdViewSizeType; the default of -1 when the
            // attribute is absent, and any index past the enum's end, leave the size unset.
            int sizeType = attrs.getInt(R.styleable.BannerAdView_banner_ad_view_size, -1);
            if (sizeType >= 0 && sizeType < BannerAdViewSize.BannerAdViewSizeType.values().length) {
                parsedSize = BannerAdViewSize.fromType(BannerAdViewSize.BannerAdViewSizeType.values()[sizeType]);
            }
            String parsedAdUnitId = attrs.getString(R.styleable.BannerAdView_ad_unit_id);

            if (parsedSize != null) {
                setSize(parsedSize);
            }
            if (parsedAdUnitId != null) {
                setAdUnitId(parsedAdUnitId);
            }
            // TypedArray must be recycled once its values are read.
            attrs.recycle();
        }

        // The adUnitId may still be null here, so the ad unit creation event uses the placeholder id.
        executor.submit(() -> {
            diagnosticsReporter.trackAdUnitCreated(getAdUnitFormat(), getAdUnitIdOrDefault(), getDiagnosticsEventExtras());
        });
    }

    /**
     * Get the configuration response ID for the BannerAdView.
     *
     * @return The configuration response ID value. "00000000-0000-0000-0000-000000000000" if unavailable.
     */
    @NonNull
    private String getConfigurationResponseId() {
        // Returns the instance id of the last stored configuration, or the fixed default id before
        // any configuration has been fetched or when it carries no id.
        ConfigInfo configurationResponseInfo = configuration.get();
        String configurationResponseId = (configurationResponseInfo == null) ? null : configurationResponseInfo.getInstanceId();
        return (configurationResponseId != null) ? configurationResponseId : "00000000-0000-0000-0000-000000000000";
    }

    /**
     * Falls back to the fixed default id while no ad unit id has been set, so diagnostics can
     * always send an id.
     */
    private String getAdUnitIdOrDefault() {
        return (adUnitId != null) ? adUnitId : "00000000-0000-0000-0000-000000000000";
    }

    private TrackingAdUnitFormat getAdUnitFormat() {
        return TrackingAdUnitFormat.AD_UNIT_FORMAT_BANNER;
    }

    /**
     * Builds the loader factory that network adapters use, passing the activity, the chosen size
     * and a listener that turns network impressions and clicks into tracking events and publisher
     * callbacks.
     */
    private AdNetworkLoaderFactory<IMediationBannerAd> getAdapterFactory() {
        return new BannerAdLoaderFactory((Activity) context, size, new BannerEventsListener() {
            // Runs on the executor; it waits up to 10 seconds for the current load attempt to post
            // its result, so the reports carry that attempt's line item, network and usage type.
            private void recordImpression() {
                try {
                    CountDownLatch latch = BannerAdView.this.loadLatch;
                    // A latch that is not counted down within 10 seconds drops this impression
                    // with only a log message.
                    if (latch != null && !latch.await(10, TimeUnit.SECONDS)) {
                        Logger.info("Impression unable to be called.");
                        return;
                    }
                    adEventTracker.reportLineItemImpression(BannerAdView.this.lineItemId.get(), BannerAdView.this.adNetwork.get(),
                            BannerAdView.this.configuration.get(),
                            BannerAdView.this.adUnitId,
                            BannerAdView.this.loadCallUuid.get(),
                            BannerAdView.this.usageType.get(),
                            BannerAdView.this.attemptCount.get());
                    // The impression and shown events are sent in that order with the same line
                    // item fields and attempt count.
                    adEventTracker.reportLineItemShown(BannerAdView.this.lineItemId.get(), BannerAdView.this.adNetwork.get(),
                            BannerAdView.this.configuration.get(),
                            BannerAdView.this.adUnitId,
                            BannerAdView.this.loadCallUuid.get(),
                            BannerAdView.this.usageType.get(),
                            BannerAdView.this.attemptCount.get());
                    if (BannerAdView.this.impressionReportingEnabled) {
                        // Each published impression gets a new random id and a millisecond epoch
                        // timestamp; the rest of the builder was filled when the ad loaded.
                        impressionData.impressionId = UUID.randomUUID().toString();
                        impressionData.timestamp = String.valueOf(new Date().getTime());
                        mainThreadRunner.runOnMainThread(() -> {
                            ImpressionEventPublisher.notifyImpression(BannerAdView.this.adUnitId,
                                    BannerAdView.this.impressionData.build());
                        });
                    } else {
                        // When impression reporting is off in the configuration, subscribers are
                        // still notified, but with null impression data.
                        mainThreadRunner.runOnMainThread(() -> {
                            ImpressionEventPublisher.notifyImpression(BannerAdView.this.adUnitId, null);
                        });
                    }
                } catch (InterruptedException e) {
                    Logger.info("Impression unable to be called.");
                    // Restores the interrupt flag so the executor thread can see the interruption.
                    Thread.currentThread().interrupt();
                }
            }

            @Override
            public void onImpression() {
                // Records the attempt this impression belongs to before the report is queued;
                // swapBannerAd compares it with attemptCount to decide whether to report
                // completion.
                lastImpressionAttempt.set(attemptCount.get());
                executor.submit(this::recordImpression);
            }

            @Override
            public void onClicked() {
                // The publisher's click callback runs on the main thread, while the click tracking
                // report is sent on the thread that delivered the click and diagnostics go to the
                // executor.
                if (listener != null) {
                    mainThreadRunner.runOnMainThread(() -> listener.onBannerAdViewClicked(BannerAdView.this));
                }
                adEventTracker.reportLineItemClick(BannerAdView.this.lineItemId.get(), BannerAdView.this.adNetwork.get(),
                        BannerAdView.this.configuration.get(),
                        BannerAdView.this.adUnitId,
                        BannerAdView.this.loadCallUuid.get(),
                        BannerAdView.this.usageType.get(),
                        BannerAdView.this.attemptCount.get());
                executor.submit(() -> {
                    diagnosticsReporter.trackBannerClicked(getAdUnitIdOrDefault(), getConfigurationResponseId(),
                            adNetwork.get(), usageType.get(), lineItemId.get(), getDiagnosticsEventExtras());
                });
            }
        });
    }

    private Map<AdapterDataPrivacyLaw, AdapterConsentStatus> getPrivacyInformation() {
        // Consent statuses per privacy law are read fresh from the context at each configuration
        // fetch.
        return DataPrivacy.getConsentStatuses(context);
    }

    /**
     * Runs on the executor through postLoadResult. Attempt 1 is the first waterfall of a load
     * call, so a result there resets the unit to UNLOADED and reports a failed load; attempts of 2
     * or more are refreshes, which keep the unit state and notify a refresh.
     */
    private void handleLoadResult(int attemptNumber, long refreshRateInMilliseconds,
            Waterfall waterfall, Sdk.ConfigurationResponse config,
            AdObjectData<IMediationBannerAd> ad, ConfigInfo configuration,
            @Nullable LoadError loadError, @Nullable String loadErrorMessage) {
        if (attemptNumber > 1) {
            // A refresh rate of zero or less disables further reloads, so a failed refresh then
            // leaves the current banner in place.
            if (refreshRateInMilliseconds > 0) {
                Runnable reloadCommand = () -> refreshLoad(waterfall, config, ad, configuration, refreshRateInMilliseconds);
                // The timer is created once per view and keeps the reload command it was built
                // with; later results only reschedule it.
                if (refreshTimer == null) {
                    refreshTimer = new BannerReloadTimer(lifecycleTracker, reloadCommand);
                }
                refreshTimer.scheduleReload(refreshRateInMilliseconds);
            }
            if (listener != null) {
                mainThreadRunner.runOnMainThread(() ->
                    listener.onBannerAdViewRefreshed(BannerAdView.this, loadError, loadErrorMessage)
                );
            }
        } else {
            adStateMachine.setState(AdState.UNLOADED);
            if (listener != null) {
                mainThreadRunner.runOnMainThread(() ->
                    listener.onBannerAdViewFailedLoad(BannerAdView.this, loadError, loadErrorMessage)
                );
            }
        }
        // Releasing the latch lets any waiting impression task report for this attempt; it must
        // come after the state and listener updates above.
        loadLatch.countDown();
    }

    /**
     * Runs on the executor. It builds the request from the ad unit id, package, privacy statuses
     * and the scrub_pii flag from private shared preferences, loads the configuration, maps it to
     * a waterfall and starts the first waterfall request.
     */
    private void fetchConfiguration(String loadId, long loadStartTime) {
        try {
            AdObjectData<IMediationBannerAd> adObject = new AdObjectData<>(
                    getAdUnitFormat(),
                    getAdUnitId(),
                    packageName,
                    getPrivacyInformation(),
                    context.getSharedPreferences("unity_mediation_data+privacy", Context.MODE_PRIVATE)
                            .getBoolean("scrub_pii", false),
                    getDiagnosticsEventExtras(),
                    getAdapterFactory());

            Sdk.ConfigurationResponse config = configurationService.loadAdUnitConfiguration(adObject, loadId, null);
            Waterfall waterfall = new WaterfallConfigMapper(config).build();
            ConfigurationResponseInfo configuration = new ConfigurationResponseInfo(config);
            // Stored before the waterfall starts so click, impression and diagnostics events sent
            // during the load see this configuration.
            this.configuration.set(configuration);
            impressionReportingEnabled = config.getEnableImpressionReporting();

            // Example: a configured refresh rate of 30000 ms makes handleLoadResult schedule a
            // reload 30 seconds after each refresh result.
            long refreshRateInMilliseconds = config.getAdUnit().getAdUnitFormatInformation().getBannerInformation().getRefreshRateInMilliseconds();
            requestWaterfall(waterfall, config, adObject, configuration, loadStartTime, refreshRateInMilliseconds, loadId);
        } catch (AdLoadException e) {
            adStateMachine.setState(AdState.UNLOADED);
            reportLoadFailure(loadStartTime, e.loadError, e);
        } catch (Throwable t) {
            adStateMachine.setState(AdState.UNLOADED);
            reportLoadFailure(loadStartTime, LoadError.UNKNOWN, t);
            errorReporter.report(t);
        }
    }

    /**
     * Runs on the main thread from destroy. The refresh timer is stopped first so no reload fires
     * during teardown; then lifecycle callbacks are unregistered, both visibility trackers are
     * stopped, the current network banner is destroyed and this view leaves its parent.
     */
    private void releaseResources() {
        BannerReloadTimer timer = refreshTimer;
        if (timer != null) {
            // Cancel pending reloads, stop the timer's looper and detach it from the activity lifecycle.
            if (timer.handlerThread.handler.hasMessages(0)) {
                timer.handlerThread.handler.removeCallbacksAndMessages(null);
            }
            Looper timerLooper = timer.handlerThread.looper;
            if (timerLooper != null) {
                // quitSafely lets messages already due run, then ends the timer thread's looper.
                timerLooper.quitSafely();
            }
            timer.activityStateTracker.listeners.remove(timer.stateListener);
        }
        // Listeners are cleared before the Application callbacks are unregistered, so no lifecycle
        // event reaches a listener during teardown.
        lifecycleTracker.listeners.clear();
        lifecycleTracker.activity.getApplication().unregisterActivityLifecycleCallbacks(lifecycleTracker.callbacks);
        visibilityMonitor.stopTracking();
        ViewVisibilityTracker previousNetworkViewMonitor = networkViewMonitor.get();
        if (previousNetworkViewMonitor != null) {
            previousNetworkViewMonitor.stopTracking();
        }
        swapBannerAd(null);
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    /**
     * Notifies the listener on the main thread with the throwable's message, logs the throwable,
     * and records the load error with the default configuration id, since no configuration is
     * known for this failure.
     */
    public final void reportLoadFailure(long loadStartTime, LoadError loadError, Throwable t) {
        if (listener != null) {
            mainThreadRunner.runOnMainThread(() -> {
                listener.onBannerAdViewFailedLoad(BannerAdView.this, loadError, t.getMessage());
            });
        }
        Logger.severe(t.toString());
        diagnosticsReporter.trackLoadError(getAdUnitFormat(), getAdUnitIdOrDefault(), "00000000-0000-0000-0000-000000000000",
                loadError, loadStartTime, getDiagnosticsEventExtras());
    }

    /**
     * Hands a waterfall result to handleLoadResult on the executor; the waterfall failure callback
     * in requestWaterfall calls it.
     */
    public final void postLoadResult(Waterfall currentWaterfall, Sdk.ConfigurationResponse config,
            AdObjectData<IMediationBannerAd> adObject, ConfigInfo currentConfiguration, long refreshRateInMilliseconds,
            int loadAttempt, @Nullable LoadError loadError, @Nullable String loadErrorMessage) {
        executor.submit(() -> {
            handleLoadResult(loadAttempt, refreshRateInMilliseconds, currentWaterfall, config,
                    adObject, currentConfiguration, loadError, loadErrorMessage);
        });
    }

    /**
     * Runs from the refresh timer's command. It reuses the waterfall, configuration, request
     * object and load id of the original load call, but measures a new start time from now.
     */
    public final void refreshLoad(Waterfall waterfall, Sdk.ConfigurationResponse config,
            AdObjectData<IMediationBannerAd> adObject, ConfigInfo configuration,
            long refreshRateInMilliseconds) {
        // Report the current state, then request a new waterfall for the refresh.
        diagnosticsReporter.trackBannerRefreshCalled(getAdUnitIdOrDefault(), getConfigurationResponseId(),
                adStateMachine.getState(), getDiagnosticsEventExtras());
        // Each call goes through requestWaterfall, which raises loadRequestCount, so every refresh
        // counts as attempt 2 or more.
        requestWaterfall(waterfall, config, adObject, configuration,
                SystemClock.elapsedRealtime(), refreshRateInMilliseconds, loadCallUuid.get());
    }

    /**
     * Must run on the main thread because it removes child views; passing null clears the view.
     * The diagnostics extras are taken first so the network fields still describe the outgoing
     * banner.
     */
    public final void swapBannerAd(IMediationBannerAd newBannerAd) {
        EventTracker.Payload extras = getDiagnosticsEventExtras();
        removeAllViews();
        // getAndSet hands each previous ad to only one caller, so each outgoing banner is
        // destroyed by only one swap.
        IMediationBannerAd bannerAdToDestroy = bannerAd.getAndSet(newBannerAd);
        ViewVisibilityTracker previousNetworkViewMonitor = networkViewMonitor.getAndSet(null);
        if (previousNetworkViewMonitor != null) {
            previousNetworkViewMonitor.stopTracking();
        }
        if (bannerAdToDestroy != null) {
            bannerAdToDestroy.destroy();
            // Completion is reported only when an impression was recorded for the current
            // attemptCount; a banner that never had an impression is destroyed without one.
            if (lastImpressionAttempt.get() == attemptCount.get()) {
                executor.submit(() -> {
                    adEventTracker.reportLineItemComplete(lineItemId.get(), adNetwork.get(),
                            configuration.get(), adUnitId, loadCallUuid.get(),
                            usageType.get(), lastImpressionAttempt.get());
                });
            }
            executor.submit(() -> {
                diagnosticsReporter.trackBannerAdapterDestroyed(getAdUnitIdOrDefault(), getConfigurationResponseId(), lineItemId.get(),
                        usageType.get(), adNetwork.get(), adStateMachine.getState(), extras);
            });
        }
    }

    /**
     * Divides by the screen density and truncates: 301 px at density 2.0 gives 150 dp. A density
     * of 0 returns the pixel value unchanged instead of dividing by zero.
     */
    public final int pixelsToDp(int pixelValue) {
        float density = deviceInfo.getScreenDensity();
        if (density != 0) {
            return (int) (pixelValue / density);
        } else {
            return pixelValue;
        }
    }

    /**
     * Destroy banner ad view and cleanup associated resources.
     */
    public void destroy() {
        // The flag is set at once so pending loads stop, while the view work happens later on the
        // main thread.
        destroyed.set(true);
        if (listener != null) {
            // Clearing the listener first means callbacks that run after this point find no
            // listener to notify.
            listener = null;
        }

        mainThreadRunner.runOnMainThread(BannerAdView.this::releaseResources);
        Logger.info("Banner " + adUnitId + " has been destroyed.");
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attaching a LOADED banner marks it SHOWING; onDetachedFromWindow reverses this.
        if (getAdState() == AdState.LOADED) {
            adStateMachine.setState(AdState.SHOWING);
        }
        visibilityMonitor.startTracking();
        // The network banner's tracker exists only after a banner view was added, so it may still
        // be null here.
        ViewVisibilityTracker networkVisibilityTracker = networkViewMonitor.get();
        if (networkVisibilityTracker != null) {
            networkVisibilityTracker.startTracking();
        }
        if(size != null) {
            // A size set before attachment is applied here, since setSize applies layout only when
            // already attached.
            size.applyLayout(this);
        }
        // post defers the attachment report to the main thread's queue, so the diagnostics are
        // taken after this attach call has finished.
        post(() -> {
            executor.submit(() -> {
                diagnosticsReporter.trackBannerAttachedToViewHierarchy(getAdUnitIdOrDefault(),
                        adNetwork.get(), usageType.get(), getAdState(), getDiagnosticsEventExtras());
            });
        });
    }

    @Override
    public void onDetachedFromWindow() {
        // Only SHOWING goes back to LOADED; other states are left as they are.
        if (getAdState() == AdState.SHOWING) {
            adStateMachine.setState(AdState.LOADED);
        }
        visibilityMonitor.stopTracking();
        super.onDetachedFromWindow();
        // The removal report is also deferred through the main thread's queue before it is sent
        // from the executor.
        post(() ->
                executor.submit(() ->
                        diagnosticsReporter.trackBannerRemovedFromViewHierarchy(getAdUnitIdOrDefault(), lineItemId.get(),
                                adNetwork.get(), usageType.get(), getAdState(), getDiagnosticsEventExtras())
        ));
    }

    /**
     * Load the Banner ad view.
     */
    public void load() {
        // When both values are missing, the size message is reported. This failure reaches the
        // listener on the calling thread, not through the main thread runner.
        if (size == null || adUnitId == null) {
            String errorMessage = "The adUnitId value needs to be set before loading.";
            if (size == null) {
                errorMessage = "The size value needs to be set before loading.";
            }
            IBannerAdViewListener currentListener = listener;
            if (currentListener != null) {
                currentListener.onBannerAdViewFailedLoad(this, LoadError.MISSING_MANDATORY_MEMBER_VALUES, errorMessage);
            }
            // loadStartTime is the field, which this path never sets, so the error event carries
            // its current value.
            executor.submit(() ->
                    diagnosticsReporter.trackLoadError(getAdUnitFormat(), getAdUnitIdOrDefault(), "00000000-0000-0000-0000-000000000000",
                            LoadError.MISSING_MANDATORY_MEMBER_VALUES, loadStartTime, getDiagnosticsEventExtras())
            );
            Logger.severe(errorMessage);
        } else {
            // The load starts only after initialization finishes; the listener passed on is the
            // one set at that moment, not at the load call.
            initializer.addListener(new IInitializationListener() {
                @Override
                public void onInitializationComplete() {
                    requestLoad(listener);
                }

                @Override
                public void onInitializationFailed(SdkInitializationError initializationError, String message) {
                    IBannerAdViewListener currentListener = listener;
                    if (currentListener != null) {
                        // Initialization failure is reported as SDK_NOT_INITIALIZED with the
                        // initializer's message, and no diagnostics event is sent.
                        currentListener.onBannerAdViewFailedLoad(BannerAdView.this, LoadError.SDK_NOT_INITIALIZED, message);
                    }
                }
            });
        }
    }

    /**
     * Do not call. This is called automatically when you call bannerAdView.load().
     *
     * @param listener An {@link IBannerAdViewListener} for callbacks
     */
    public void requestLoad(final IBannerAdViewListener listener) {
        try {
            // Every load call is counted; only calls made while UNLOADED are also counted as
            // unloaded loads and checked against the session limit.
            sessionTracker.recordLoad(this.adUnitId);
            if (adStateMachine.getState() == AdState.UNLOADED) {
                // The load is counted as unloaded and validated only when the unit is UNLOADED.
                // LoadLimitException is reported as TOO_MANY_LOAD_REQUESTS.
                sessionTracker.recordUnloadedLoad(this.adUnitId);
                // validate can throw LoadLimitException, which the catch below turns into
                // TOO_MANY_LOAD_REQUESTS before the state machine changes.
                sessionTracker.validate(this.adUnitId);
            }
            // Throws IllegalAdStateException when the unit cannot start loading from its current
            // state; the catch below maps that state to a result.
            adStateMachine.load();
            // The reset makes the next requestWaterfall attempt 1, so a failure of this load is
            // reported as a failed load, not a refresh.
            loadRequestCount.set(0);
            String loadId = getLoadCallUuid();
            loadCallUuid.set(loadId);
            adEventTracker.reportAdUnitLoadCalled(adUnitId, loadId);
            diagnosticsReporter.trackAdUnitLoad(getAdUnitFormat(), getAdUnitIdOrDefault(),
                    sessionTracker.getTotalLoadCount(adUnitId), sessionTracker.getUnloadedLoadCount(adUnitId), getDiagnosticsEventExtras());
            // Elapsed realtime is used so the load duration does not change when the wall clock is
            // changed.
            long loadStartTime = SystemClock.elapsedRealtime();
            executor.submit(() -> {
                advertisingIdProvider.loadAdvertisingId(context);
            });

            // The advertising id and configuration tasks are both queued on the executor, so the
            // id lookup is only queued ahead of the configuration fetch.
            executor.submit(() -> {
                fetchConfiguration(loadId, loadStartTime);
            });
        } catch (IllegalAdStateException exception) {
            final AdState adState = exception.getState();
            // A load request while an ad is already LOADED or SHOWING is reported to the listener
            // as loaded, with no new request.
            if (adState == AdState.LOADED || adState == AdState.SHOWING) {
                if (listener != null) {
                    listener.onBannerAdViewLoaded(this);
                }
            } else {
                LoadError errorType = LoadError.UNKNOWN;
                // A unit that is already LOADING fails with AD_UNIT_LOADING; any other state here
                // becomes UNKNOWN.
                if (adState == AdState.LOADING) {
                    errorType = LoadError.AD_UNIT_LOADING;
                } else if (adState == AdState.SHOWING) {
                    errorType = LoadError.AD_UNIT_SHOWING;
                }
                if (listener != null) {
                    listener.onBannerAdViewFailedLoad(this, errorType, exception.getMsg());
                }
                // A final copy is needed because the lambda cannot capture the reassigned local.
                LoadError finalErrorType = errorType;
                executor.submit(() ->
                        diagnosticsReporter.trackLoadError(getAdUnitFormat(), getAdUnitIdOrDefault(),
                                "00000000-0000-0000-0000-000000000000", finalErrorType, loadStartTime,
                                getDiagnosticsEventExtras())
                );
            }
        } catch (AdLoadLimiter.LoadLimitException e) {
            if (listener != null) {
                listener.onBannerAdViewFailedLoad(this, LoadError.TOO_MANY_LOAD_REQUESTS, e.getMessage());
            }
        }
    }

    /**
     * Requests a waterfall for the banner ad.
     *
     * @param waterfall            the waterfall to load.
     * @param config               the configuration response associated with the waterfall.
     * @param adObject             request properties for ad
     * @param configuration        response configuration for ad unit.
     * @param loadStartTime        the time in system elapsed realtime for when the waterfall request occurred.
     * @param loadId               the unique identifier for the calls associated with a load request
     */
    public void requestWaterfall(
            Waterfall waterfall,
            Sdk.ConfigurationResponse config,
            AdObjectData<IMediationBannerAd> adObject,
            ConfigInfo configuration,
            long loadStartTime,
            long refreshRateInMilliseconds,
            String loadId) {
        // Checked before a new latch is made, so a destroyed view gets no further attempts and
        // leaves the last latch as it was.
        if (destroyed.get()) {
            return;
        }
        // Must come before loadWaterfall so impression tasks of the new attempt wait on the latch
        // that this attempt's result releases.
        loadLatch = new CountDownLatch(1);
        int loadAttempt = loadRequestCount.incrementAndGet();

        waterfallLoader.loadWaterfall(waterfall, new WaterfallLoadCallback<IMediationBannerAd>() {
            // Runs on the executor. It swaps the new ad in on the main thread, fills impression
            // data and the current line item fields, then asks the ad for its view.
            private void handleLoaded(IMediationBannerAd ad, LineItem lineItem,
                                      Sdk.ConfigurationResponse config, Waterfall waterfall,
                                      AdObjectData<IMediationBannerAd> adObject, ConfigInfo configuration,
                                      String loadId, long refreshRateInMilliseconds, int loadAttempt) {
                if (destroyed.get()) {
                    return;
                }
                CountDownLatch swapDoneLatch = new CountDownLatch(1);
                mainThreadRunner.runOnMainThread(() -> {
                    swapBannerAd(ad);
                    swapDoneLatch.countDown();
                });

                try {
                    // Waits up to 10 seconds for the main-thread swap and then continues whether
                    // or not the swap has run.
                    swapDoneLatch.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException ignored) {
                    Thread.currentThread().interrupt();
                }

                ImpressionData.ImpressionDataBuilder builder = impressionData;
                builder.currency = lineItem.currency;
                long revenueInMicros = lineItem.publisherRevenuePerImpressionInMicros;
                // Revenue arrives in micros: 2500000 micros becomes 2.5 in the publisher's
                // currency.
                builder.publisherRevenuePerImpression = revenueInMicros / 1e6;
                builder.publisherRevenuePerImpressionInMicros = revenueInMicros;
                builder.adSourceName = TrackingReporter.getNetworkName(lineItem.network);
                builder.lineItemId = lineItem.lineItemId;
                builder.lineItemName = lineItem.lineItemName;
                builder.lineItemPriority = lineItem.priority.name();
                builder.adSourceInstance = ad.getAdSourceInstance();
                builder.adUnitId = getAdUnitId();
                builder.appVersion = gameInfo.getAppVersion();
                builder.country = config.getIsoCountryCode();
                builder.setAdUnitFormat(config.getAdUnit().getAdUnitFormat());
                builder.adUnitName = config.getAdUnit().getAdUnitName();
                builder.loadResponseId = config.getInstanceId();
                builder.revenueAccuracy = lineItem.revenueAccuracy.name();

                // The line item fields change only after the swap, so completion and destroy
                // reports for the outgoing banner still carry the old line item.
                lineItemId.set(lineItem.lineItemId);
                adNetwork.set(lineItem.network);
                usageType.set(lineItem.usageType);
                // The handler receives the waterfall, configuration, request object, refresh rate,
                // attempt number and load id of this attempt along with this view.
                ad.getAdSourceView(new BannerViewReadyHandler(BannerAdView.this, waterfall,
                        config, adObject, configuration, refreshRateInMilliseconds, loadAttempt, loadId));
            }

            @Override
            public void onLoaded(IMediationBannerAd ad, LineItem lineItem) {
                // handleLoaded blocks on the main-thread swap, so it runs on the executor rather
                // than on the thread that delivered onLoaded.
                executor.submit(() -> handleLoaded(ad, lineItem, config, waterfall,
                        adObject, configuration, loadId, refreshRateInMilliseconds, loadAttempt));
            }

            @Override
            public void onLoadFailed(@Nullable LoadError loadError, @Nullable String loadErrorMessage) {
                // A waterfall failure is passed on with its error, which may be null, and the
                // attempt number that decides between a failed load and a failed refresh.
                BannerAdView.this.postLoadResult(waterfall, config, adObject, configuration,
                        refreshRateInMilliseconds, loadAttempt, loadError, loadErrorMessage);
            }
        }, adObject, configuration, loadId, loadStartTime, loadAttempt);
    }

    /**
     * Get the AdUnitId of the BannerAdView.
     *
     * @return The AdUnitId value.
     */
    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * Only the first id is kept, and it also creates the ad unit state machine, so the load
     * methods need an id first; later calls only log a warning. A null id on first use throws
     * NullPointerException with the given message.
     */
    public final void setAdUnitId(@NonNull String adUnitId) throws IllegalArgumentException {
        if (this.adUnitId == null) {
            this.adUnitId = Objects.requireNonNull(adUnitId, "You cannot set a null adUnitId on the BannerAdView.");
            this.adStateMachine = new AdUnit(adUnitId);
        } else {
            Logger.warning("The AdUnitId can only be set once per BannerAdView instance either through the layout or programmatically.");
        }
    }

    /**
     * Get the BannerAdViewSize of the BannerAdView object.
     *
     * @return The BannerAdViewSize value.
     */
    public BannerAdViewSize getSize() {
        return size;
    }

    /**
     * Only the first size is kept; it is laid out now if the view is attached, otherwise in
     * onAttachedToWindow.
     */
    public final void setSize(@NonNull BannerAdViewSize size) throws IllegalArgumentException {
        if (this.size == null) {
            this.size = Objects.requireNonNull(size, "You cannot set a null adViewSize on the BannerAdView.");
            if (this.isAttachedToWindow()) {
                this.size.applyLayout(this);
            }
        } else {
            Logger.warning("The BannerAdViewSize can only be set once per BannerAdView instance either through the layout or programmatically.");
        }
    }

    /**
     * Get the IBannerAdViewListener set for the BannerAdView.
     *
     * @return The IBannerAdViewListener value.
     */
    public IBannerAdViewListener getListener() {
        return listener;
    }

    /**
     * Set the IBannerAdViewListener of the BannerAdView.
     *
     * @param listener The {@link IBannerAdViewListener} which notifies information about this ad.
     */
    public void setListener(IBannerAdViewListener listener) {
        // The first listener set stays; destroy clears the field, which is the only way shown here
        // to make it null again.
        if (this.listener == null) {
            this.listener = listener;
        } else {
            Logger.warning("The IBannerAdViewListener can only be set once per BannerAdView instance either through the layout or programmatically.");
        }
    }

    @NonNull
    public AdState getAdState() {
        // Before an ad unit id is set there is no state machine, so the state is reported as
        // UNLOADED.
        if (adStateMachine == null) {
            return AdState.UNLOADED;
        }
        return adStateMachine.getState();
    }

    @VisibleForTesting
    public EventTracker.Payload getDiagnosticsEventExtras() {
        final EventTracker.Payload eventPayload = new EventTracker.Payload();
        if (size != null) {
            eventPayload.stringValues.put("BANNER_AD_VIEW_SIZE", size.name);
            eventPayload.intValues.put("BANNER_AD_VIEW_SIZE_WIDTH", size.getWidth());
            eventPayload.intValues.put("BANNER_AD_VIEW_SIZE_HEIGHT", size.getHeight());
        }
        eventPayload.intValues.put("BANNER_AD_VIEW_WIDTH", pixelsToDp(visibilityMonitor.width.get()));
        eventPayload.intValues.put("BANNER_AD_VIEW_HEIGHT", pixelsToDp(visibilityMonitor.height.get()));
        ViewVisibilityTracker.ScreenLocation topLeftCorner = visibilityMonitor.location.get();
        eventPayload.intValues.put("BANNER_AD_VIEW_TOP_LEFT_CORNER_SCREEN_POSITION_X", pixelsToDp(topLeftCorner.left));
        eventPayload.intValues.put("BANNER_AD_VIEW_TOP_LEFT_CORNER_SCREEN_POSITION_Y", pixelsToDp(topLeftCorner.top));
        eventPayload.stringValues.put("BANNER_AD_VIEW_VISIBILITY", visibilityMonitor.visibility.get().name());

        ViewVisibilityTracker adView = networkViewMonitor.get();
        eventPayload.intValues.put("AD_NETWORK_BANNER_WIDTH", adView == null ? 0 : pixelsToDp(adView.width.get()));
        eventPayload.intValues.put("AD_NETWORK_BANNER_HEIGHT", adView == null ? 0 : pixelsToDp(adView.height.get()));
        ViewVisibilityTracker.ScreenLocation networkViewLocation =
                (adView == null) ? new ViewVisibilityTracker.ScreenLocation(0, 0) : adView.location.get();
        eventPayload.intValues.put("AD_NETWORK_BANNER_TOP_LEFT_CORNER_SCREEN_POSITION_X", pixelsToDp(networkViewLocation.left));
        eventPayload.intValues.put("AD_NETWORK_BANNER_TOP_LEFT_CORNER_SCREEN_POSITION_Y", pixelsToDp(networkViewLocation.top));
        eventPayload.stringValues.put("AD_NETWORK_BANNER_VISIBILITY",
                adView == null ? "GONE" : adView.visibility.get().name());

        return eventPayload;
    }

    @VisibleForTesting
    public String getLoadCallUuid() {
        // Each load call gets a new random id, which refreshes reuse through loadCallUuid.
        return UUID.randomUUID().toString();
    }

    @VisibleForTesting
    public void setAdState(AdState adState) {
        this.adStateMachine.setState(adState);
    }
}
