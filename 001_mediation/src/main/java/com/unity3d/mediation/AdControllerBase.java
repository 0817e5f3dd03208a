/*
 * Drives one ad unit through loading and showing. loadAd checks session limits and the ad state on
 * the caller's thread and assigns a fresh request id. It then queues an advertising id fetch and
 * performLoad on the executor. performLoad fetches header bidding tokens, requests the unit's
 * configuration, builds a waterfall from it and hands that to the waterfall manager. A successful
 * waterfall fills the shared atomic fields and impression data and moves the state to LOADED;
 * showAd then reads those fields, and failures on either path return the state to UNLOADED before
 * the listener hears of them.
 */
package com.unity3d.mediation;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.unity3d.mediation.ad.AdUnit;
import com.unity3d.mediation.ad.IllegalAdStateException;
import com.unity3d.mediation.errors.AdActionError;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.errors.ShowError;
import com.unity3d.mediation.instantiationservice.InstantiationRequest;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.logger.Logger;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.AdUnitFormat;
import com.unity3d.mediation.tracking.ConfigInfo;
import com.unity3d.mediation.tracking.ConfigurationResponseInfo;
import com.unity3d.mediation.tracking.EventTracker;
import com.unity3d.mediation.tracking.TrackingReporter;
import com.unity3d.mediation.tracking.TrackingSink;
import com.unity3d.mediation.tracking.v2.proto.TrackingAdUnitFormat;
import com.unity3d.mediation.utilities.AdvertisingIdProvider;
import com.unity3d.mediation.gameinfo.GameInfo;
import com.unity3d.mediation.reporting.ErrorReporter;
import com.unity3d.mediation.waterfallservice.AdNetworkLoaderFactory;
import com.unity3d.mediation.waterfallservice.LineItem;
import com.unity3d.mediation.waterfallservice.Waterfall;

import java.util.ArrayList;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import org.jetbrains.annotations.Nullable;

/**
 * Loads and shows a single ad unit through the configuration and waterfall services.
 *
 * @param <L> adLoadListener used for callbacks on response to the ad requesting to load
 * @param <S> adShowListener used for callbacks on response to the ad requesting to show
 * @param <A> the ad to be made after waterfall successfully resolves
 */
public abstract class AdControllerBase<L extends com.unity3d.mediation.mediationadapter.ad.IMediationAdLoadListener, S extends com.unity3d.mediation.mediationadapter.ad.IMediationAdShowListener, A extends com.unity3d.mediation.mediationadapter.ad.IMediationAd<L, S>> {
    @NonNull
    public final Activity activity;
    @NonNull
    public final String adUnitId;
    @NonNull
    public final TrackingAdUnitFormat trackingAdUnitFormat;
    /**
     * State machine for this unit; loadAd and showAd turn the IllegalAdStateException carried out
     * of its load() and show() into listener errors, using the state inside the exception.
     */
    @NonNull
    public final AdUnit adStateTracker;
    /**
     * Shared builder that onLoaded fills field by field from the winning line item and the
     * configuration response; each successful load overwrites the earlier values.
     */
    @NonNull
    public final ImpressionData.ImpressionDataBuilder impressionData;
    @NonNull
    public final String packageName;
    @NonNull
    public final EventTracker trackingClient;
    @NonNull
    public final TrackingSink eventSink;
    @NonNull
    public final HeaderBiddingTokenSource headerBiddingTokenSource;
    @NonNull
    public final SdkInitializer sdkInitializer;
    @NonNull
    public final ExecutorService executor;
    @NonNull
    public final AdUnitConfigSource configLoader;
    @NonNull
    public final GameInfo gameInfo;
    @NonNull
    public final WaterfallLoadRequestHandler waterfallManager;
    @NonNull
    public final ErrorReporter errorReporter;
    @NonNull
    public final SessionTracker sessionTracker;
    @NonNull
    public final AdvertisingIdProvider advertisingIdProvider;
    /**
     * Ad from the latest successful waterfall load, written by onLoaded and read by showAd; a null
     * here makes showAd fail with AD_NOT_LOADED.
     */
    @NonNull
    public final AtomicReference<A> currentAd = new AtomicReference<>();
    /**
     * Copied from the configuration response each time a waterfall load succeeds.
     */
    public volatile boolean impressionReportingEnabled = false;
    /**
     * These three hold the winning line item's id, network and usage type from the latest
     * successful load; show tracking and handleShowFailure report them.
     */
    @NonNull
    public final AtomicReference<String> lineItemId = new AtomicReference<>();
    @NonNull
    public final AtomicReference<AdNetwork> adNetwork = new AtomicReference<>();
    @NonNull
    public final AtomicReference<Enums.UsageType> usageType = new AtomicReference<>();
    /**
     * Set in performLoad before the waterfall starts, so it holds the latest configuration even if
     * that waterfall later fails; showAd and handleShowFailure read its instance id.
     */
    @NonNull
    public final AtomicReference<ConfigInfo> loadTrackingData = new AtomicReference<>();
    // Set when a load completes; reported and reset to 0 when the ad is shown.
    public long loadedAtMillis = 0;
    /**
     * A new random UUID for each loadAd that passes the state check; it links the sink events, the
     * configuration request and the waterfall load, and showAd reports the latest one.
     */
    @NonNull
    public final AtomicReference<String> requestId = new AtomicReference<>();

    /**
     * Takes every collaborator from SdkCore.instance; the second constructor takes them
     * explicitly.
     */
    public AdControllerBase(@NonNull Activity activity, @NonNull String adUnitId, @NonNull TrackingAdUnitFormat trackingAdUnitFormat) {
        this(activity, adUnitId, trackingAdUnitFormat, SdkCore.instance.getExecutorService(), SdkCore.instance.getTrackingClient(), SdkCore.instance.getTrackingEventSink(), SdkCore.instance.getHeaderBiddingTokenSource(), SdkCore.instance.getSdkInitializer(), SdkCore.instance.getAdvertisingIdProvider(), SdkCore.instance.getGameInfoProvider(), SdkCore.instance.getConfigLoader(), SdkCore.instance.getWaterfallManager(), SdkCore.instance.getErrorReporter(), SdkCore.instance.getSessionTracker());
    }

    /**
     * Each argument is null-checked, so a null throws NullPointerException before the controller
     * is usable; packageName is read from the activity.
     */
    public AdControllerBase(@NonNull Activity activity, @NonNull String adUnitId, @NonNull TrackingAdUnitFormat trackingAdUnitFormat, @NonNull ExecutorService executorService, @NonNull EventTracker trackingClient, @NonNull TrackingSink eventSink, @NonNull HeaderBiddingTokenSource headerBiddingTokenSource, @NonNull SdkInitializer sdkInitializer, @NonNull AdvertisingIdProvider advertisingIdProvider, @NonNull GameInfo gameInfo, @NonNull AdUnitConfigSource configLoader, @NonNull WaterfallLoadRequestHandler waterfallManager, @NonNull ErrorReporter errorReporter, @NonNull SessionTracker sessionTracker) {
        this.activity = Objects.requireNonNull(activity);
        this.adUnitId = Objects.requireNonNull(adUnitId);
        this.trackingAdUnitFormat = Objects.requireNonNull(trackingAdUnitFormat);
        this.sdkInitializer = Objects.requireNonNull(sdkInitializer);
        this.executor = Objects.requireNonNull(executorService);
        this.eventSink = Objects.requireNonNull(eventSink);
        this.headerBiddingTokenSource = Objects.requireNonNull(headerBiddingTokenSource);
        this.advertisingIdProvider = Objects.requireNonNull(advertisingIdProvider);
        this.trackingClient = Objects.requireNonNull(trackingClient);
        // Needs trackingClient and trackingAdUnitFormat assigned above. Runs once per controller, at
        // construction.
        this.trackingClient.trackAdUnitCreated(this.trackingAdUnitFormat, this.adUnitId, null);
        this.gameInfo = Objects.requireNonNull(gameInfo);
        this.configLoader = Objects.requireNonNull(configLoader);
        this.waterfallManager = Objects.requireNonNull(waterfallManager);
        this.adStateTracker = new AdUnit(adUnitId);
        this.impressionData = new ImpressionData.ImpressionDataBuilder();
        this.packageName = this.activity.getPackageName();
        this.errorReporter = Objects.requireNonNull(errorReporter);
        this.sessionTracker = Objects.requireNonNull(sessionTracker);
    }

    /**
     * Runs on the executor and lets no exception escape: an AdLoadException keeps its own load
     * error, and any other Throwable goes to errorReporter and becomes LoadError.UNKNOWN.
     * loadStartedAtMillis comes from loadAd so tracking covers the time spent in the queue.
     */
    private void performLoad(com.unity3d.mediation.ad.AdLoadCallback loadListener, long loadStartedAtMillis) {
        try {
            // Map the tracking format to the adapter ad unit format.
            AdUnitFormat adUnitFormat;
            // Anything other than rewarded, interstitial and banner, including
            // AD_UNIT_FORMAT_UNKNOWN, is UNKNOWN.
            if (trackingAdUnitFormat == TrackingAdUnitFormat.AD_UNIT_FORMAT_REWARDED) {
                adUnitFormat = AdUnitFormat.REWARDED;
            } else if (trackingAdUnitFormat == TrackingAdUnitFormat.AD_UNIT_FORMAT_INTERSTITIAL) {
                adUnitFormat = AdUnitFormat.INTERSTITIAL;
            } else if (trackingAdUnitFormat == TrackingAdUnitFormat.AD_UNIT_FORMAT_BANNER) {
                adUnitFormat = AdUnitFormat.BANNER;
            } else {
                adUnitFormat = AdUnitFormat.UNKNOWN;
            }
            // Blocking call whose token requests are sent along with the configuration request
            // below.
            final ArrayList<InstantiationRequest> instantiationRequests = headerBiddingTokenSource.fetchHeaderBiddingTokens(adUnitId, adUnitFormat);

            // Bundles the format, unit id, package name, current consent, the scrub_pii preference
            // (false when absent) and the subclass loader factory for both the configuration and
            // the waterfall request.
            final AdObjectData adObjectData = new AdObjectData(trackingAdUnitFormat, adUnitId, packageName, DataPrivacy.getConsentStatuses(activity), activity.getSharedPreferences("unity_mediation_data+privacy", Context.MODE_PRIVATE).getBoolean("scrub_pii", false), null, createLoaderFactory());

            // Blocking network request; AdUnitConfigLoader wraps every failure as AdLoadException,
            // which the first catch handles.
            final Sdk.ConfigurationResponse configurationResponse = configLoader.loadAdUnitConfiguration(adObjectData, requestId.get(), instantiationRequests);
            final Waterfall waterfall = new WaterfallConfigMapper(configurationResponse).build();
            final ConfigurationResponseInfo responseInfo = new ConfigurationResponseInfo(configurationResponse);
            this.loadTrackingData.set(responseInfo);

            // The waterfall manager reports through this callback, possibly from another thread;
            // the request id and start time tie its tracking to this load.
            waterfallManager.loadWaterfall(waterfall, new WaterfallLoadCallback<A>() {
                @Override
                public void onLoaded(A mediationAd, LineItem lineItem) {
                    // Set impression data...
                    impressionData.currency = lineItem.currency;
                    long revenueInMicros = lineItem.publisherRevenuePerImpressionInMicros;
                    // The line item's revenue per impression is in micros. For example, 1,500,000
                    // gives 1.5 per impression.
                    impressionData.publisherRevenuePerImpression = revenueInMicros / 1E06;
                    impressionData.publisherRevenuePerImpressionInMicros = revenueInMicros;
                    impressionData.adSourceName = TrackingReporter.getNetworkName(lineItem.network);
                    impressionData.lineItemId = lineItem.lineItemId;
                    impressionData.lineItemName = lineItem.lineItemName;
                    impressionData.lineItemPriority = lineItem.priority.name();
                    impressionData.adSourceInstance = mediationAd.getAdSourceInstance();
                    impressionData.adUnitId = adUnitId;
                    impressionData.appVersion = gameInfo.getAppVersion();
                    impressionData.country = configurationResponse.getIsoCountryCode();
                    // setAdUnitFormat returns a builder, and the remaining impression fields go
                    // onto that returned builder.
                    ImpressionData.ImpressionDataBuilder builder = impressionData.setAdUnitFormat(configurationResponse.getAdUnit().getAdUnitFormat());
                    builder.adUnitName = configurationResponse.getAdUnit().getAdUnitName();
                    builder.loadResponseId = configurationResponse.getInstanceId();
                    builder.revenueAccuracy = lineItem.revenueAccuracy.name();

                    // These assignments come before the LOADED transition below, so a show
                    // accepted in LOADED reads this load's ad and line item.
                    impressionReportingEnabled = configurationResponse.getEnableImpressionReporting();
                    currentAd.set(mediationAd);
                    lineItemId.set(lineItem.lineItemId);
                    adNetwork.set(lineItem.network);
                    usageType.set(lineItem.usageType);
                    // Overwrites the field with the completion time, per the field's rule.
                    // elapsedRealtime is monotonic, not wall-clock time.
                    loadedAtMillis = SystemClock.elapsedRealtime();
                    adStateTracker.setState(AdState.LOADED);
                    // The success callback is posted to the activity's UI thread rather than run
                    // on the waterfall's thread.
                    AdControllerBase.this.activity.runOnUiThread(loadListener::onLoaded);
                }

                @Override
                public void onLoadFailed(@Nullable LoadError error, @Nullable String message) {
                    // Returning to UNLOADED lets the next loadAd count and validate this id's load.
                    adStateTracker.setState(AdState.UNLOADED);
                    AdControllerBase.this.activity.runOnUiThread(() -> loadListener.onLoadFailed(error, message));
                }
            }, adObjectData, responseInfo, requestId.get(), loadStartedAtMillis, 1);
        } catch (AdLoadException loadException) {
            // State is reset before the failure is posted, so a loadAd made from the listener
            // starts from UNLOADED again.
            adStateTracker.setState(AdState.UNLOADED);
            handleLoadFailure(loadStartedAtMillis, loadException.loadError, loadException, loadListener);
        } catch (Throwable error) {
            adStateTracker.setState(AdState.UNLOADED);
            errorReporter.report(error);
            handleLoadFailure(loadStartedAtMillis, LoadError.UNKNOWN, error, loadListener);
        }
    }

    /**
     * Loader factory passed along with each load request of this ad unit.
     */
    public abstract AdNetworkLoaderFactory<A> createLoaderFactory();

    /**
     * A null listener throws IllegalArgumentException. Every rejection inside the try (wrong
     * state, load limit) reaches the listener synchronously on the caller's thread; only the
     * queued work posts to the UI thread.
     */
    public void loadAd(com.unity3d.mediation.ad.AdLoadCallback listener) {

        if (listener == null)
            throw new IllegalArgumentException("You must pass in a valid LoadListener.");

        try {
            // Counted before the state check, so rejected calls add to the total load count too.
            sessionTracker.recordLoad(adUnitId);

            // The load is counted as unloaded and validated only when starting from UNLOADED. The
            // LoadLimitException caught below comes from calls in this try block.
            if (adStateTracker.getState() == AdState.UNLOADED) {
                sessionTracker.recordUnloadedLoad(adUnitId);
                // If validate throws, adStateTracker.load() never runs and the state stays
                // UNLOADED.
                sessionTracker.validate(adUnitId);
            }
            adStateTracker.load();

            // A new id is made only after the state tracker accepts the load, so a rejected call
            // leaves the previous load's id in place.
            requestId.set(UUID.randomUUID().toString());
            eventSink.reportAdUnitLoadCalled(adUnitId, requestId.get());
            trackingClient.trackAdUnitLoad(trackingAdUnitFormat, adUnitId, sessionTracker.getTotalLoadCount(adUnitId), sessionTracker.getUnloadedLoadCount(adUnitId), null);

            // Taken on the caller's thread before queueing, so the measured load time includes
            // executor delay.
            long loadStartedAtMillis = SystemClock.elapsedRealtime();

            // Queued before performLoad; whether it finishes first depends on the executor.
            executor.submit(() -> {
                advertisingIdProvider.loadAdvertisingId(activity);
            });

            executor.submit(() -> {
                performLoad(listener, loadStartedAtMillis);
            });
        } catch (IllegalAdStateException stateException) {
            // State-to-error mapping: LOADED counts as success with no new request, LOADING gives
            // AD_UNIT_LOADING, SHOWING gives AD_UNIT_SHOWING, and any other state gives UNKNOWN.
            AdState adState = stateException.getState();
            if (adState == AdState.LOADED) {
                listener.onLoaded();
                return;
            }
            LoadError loadError = LoadError.UNKNOWN;
            if (adState == AdState.LOADING) {
                loadError = LoadError.AD_UNIT_LOADING;
            } else if (adState == AdState.SHOWING) {
                loadError = LoadError.AD_UNIT_SHOWING;
            }
            listener.onLoadFailed(loadError, stateException.getMsg());
        } catch (AdLoadLimiter.LoadLimitException e) {
            listener.onLoadFailed(LoadError.TOO_MANY_LOAD_REQUESTS, e.getMessage());
        }
    }

    /**
     * showCallback only receives failures; adShowListener is handed to the ad itself. A null
     * showCallback is tracked as ACTION_BLOCKED and then throws IllegalArgumentException.
     */
    public void showAd(com.unity3d.mediation.ad.AdShowCallback showCallback, S adShowListener) {
        if (showCallback == null) {
            final String message = String.format("AdUnit with adUnitId: %s can't be shown. ShowListener is null.", adUnitId);
            trackingClient.trackAdError(trackingAdUnitFormat, adUnitId, "", "", AdNetwork.UNKNOWN, Enums.UsageType.UNKNOWN_USAGE_TYPE, AdActionError.ACTION_BLOCKED, message);
            throw new IllegalArgumentException("You must pass in a valid ShowListener.");
        }
        try {
            // Throws IllegalAdStateException when the state does not allow a show; the first catch
            // then reports AD_NOT_LOADED without changing the state.
            adStateTracker.show();

            eventSink.reportAdUnitShowCalled(adUnitId, requestId.get());

            final A ad = currentAd.get();

            if (ad != null) {
                ad.show(activity, adShowListener);
                // The load time is reported with the show and then cleared, so a second show of
                // the same load would report 0.
                trackingClient.trackAdUnitShow(trackingAdUnitFormat, adUnitId, loadTrackingData.get().getInstanceId(), adNetwork.get(), usageType.get(), loadedAtMillis);
                loadedAtMillis = 0;
            } else {
                // A null ad after the state check goes through handleShowFailure, which also
                // resets the state to UNLOADED.
                handleShowFailure(showCallback, ShowError.AD_NOT_LOADED, "the mediation ad was null");
            }

        } catch (IllegalAdStateException exception) {
            // An exception without a message is reported as "UNKNOWN".
            String message = exception.getMessage() == null ? "UNKNOWN" : exception.getMessage();

            trackingClient.trackAdError(trackingAdUnitFormat, adUnitId, "", "", AdNetwork.UNKNOWN, Enums.UsageType.UNKNOWN_USAGE_TYPE, AdActionError.ACTION_BLOCKED, message);

            showCallback.onShowFailed(ShowError.AD_NOT_LOADED, message);
        } catch (Throwable error) {
            // The error is reported on the executor so reporting adds no work to the caller's
            // thread; the show failure itself is handled right away.
            executor.submit(() -> {
                errorReporter.report(error);
            });
            handleShowFailure(showCallback, ShowError.UNKNOWN, error.toString());
        }
    }

    @NonNull
    public AdState getAdState() {
        return adStateTracker.getState();
    }

    @NonNull
    public String getAdUnitId() {
        return adUnitId;
    }


    /**
     * Posts the failure to the UI thread with the throwable's message, logs the throwable and
     * tracks a load error with the start time. Callers in performLoad reset the state first.
     */
    public final void handleLoadFailure(long loadStartedAtMillis, LoadError error, Throwable throwable, com.unity3d.mediation.ad.AdLoadCallback loadListener) {
        activity.runOnUiThread(() -> loadListener.onLoadFailed(error, throwable.getMessage()));
        Logger.severe(throwable.toString());
        trackingClient.trackLoadError(trackingAdUnitFormat, adUnitId, "00000000-0000-0000-0000-000000000000", error, loadStartedAtMillis, null);
    }

    /**
     * Builds the message from the cause, for example "the mediation ad was null" gives "Ad failed
     * to show because the mediation ad was null.". Tracking always records AD_NOT_LOADED, while
     * the callback receives the given error on the calling thread.
     */
    public final void handleShowFailure(com.unity3d.mediation.ad.AdShowCallback showCallback, ShowError error, String cause) {
        final String message = String.format("Ad failed to show because %s.", cause);
        trackingClient.trackAdError(trackingAdUnitFormat, adUnitId, loadTrackingData.get().getInstanceId(), lineItemId.get(), adNetwork.get(), usageType.get(), AdActionError.AD_NOT_LOADED, message);
        // Set to UNLOADED before the callback, so a loadAd started from the callback is accepted.
        adStateTracker.setState(AdState.UNLOADED);
        showCallback.onShowFailed(error, message);
    }
}
