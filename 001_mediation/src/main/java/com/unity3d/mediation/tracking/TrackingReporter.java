/*
 * Builds protobuf tracking events for line items, waterfalls, ad units and initialization, and
 * posts them to the tracking service through a retry manager. The TrackingSink report methods each
 * pick a fixed action constant and delegate to one of four track methods. Every track method reads
 * app and install data from GameInfo, the session id from SessionManager and the SDK version from
 * DeviceInfo, stamps a fresh UUID and timestamp, then hands a send lambda and a callback to
 * RetryManager.execute. The callback logs the outcome, forwards non-2xx responses or exceptions to
 * the EventTracker through the two static helpers, and closes successful responses.
 */
package com.unity3d.mediation.tracking;

import androidx.annotation.NonNull;

import com.unity3d.mediation.ServiceEndpoints;
import com.unity3d.mediation.ServiceUrlsConfig;
import com.unity3d.mediation.ad.AdUtils;
import com.unity3d.mediation.deviceinfo.DeviceInfo;
import com.unity3d.mediation.gameinfo.GameInfo;
import com.unity3d.mediation.instantiationservice.SessionManager;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.logger.Logger;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.retrymanager.RetryManager;
import com.unity3d.mediation.tracking.v2.proto.AdUnitAction;
import com.unity3d.mediation.tracking.v2.proto.InitializationAction;
import com.unity3d.mediation.tracking.v2.proto.LineItemAction;
import com.unity3d.mediation.tracking.v2.proto.Platform;
import com.unity3d.mediation.tracking.v2.proto.AdUnitEvent;
import com.unity3d.mediation.tracking.v2.proto.InitializationEvent;
import com.unity3d.mediation.tracking.v2.proto.LineItemEvent;
import com.unity3d.mediation.tracking.v2.proto.WaterfallEvent;
import com.unity3d.mediation.tracking.v2.proto.UsageType;
import com.unity3d.mediation.tracking.v2.proto.WaterfallAction;

import java.util.UUID;

import kotlin.Unit;

import okhttp3.Response;

/**
 * Holds only final collaborators set once in the constructor, so this class keeps no mutable state
 * of its own between events.
 */
public class TrackingReporter implements TrackingSink {

    /**
     * Must be a ServiceUrlsConfig at runtime, because getTrackingUrl casts it; any other
     * ServiceEndpoints implementation makes every track call throw ClassCastException.
     */
    public final ServiceEndpoints settings;
    /**
     * Its sendAsync is called from inside the retry lambdas, never directly, so every send goes
     * through the retry manager.
     */
    public final HttpEventSender sender;
    /**
     * The session field is dereferenced on every event build, so a null session makes any track
     * call throw before anything is sent.
     */
    public final SessionManager sessionManager;
    /** Used for reporting failed tracking requests. */
    public final EventTracker reporter;
    /**
     * Supplies the SDK version written into all four event types.
     */
    public final DeviceInfo deviceInfo;
    /**
     * Read on every track call for the game id, installation id and app version, so changes in it
     * show up on the next event.
     */
    public final GameInfo gameInfo;
    /**
     * Wraps each HTTP send; it receives the send lambda, a label, the result callback and a firing
     * mode.
     */
    public final RetryManager retryManager;

    /**
     * Turns an adapter enum into the network string the line item event expects; for example null
     * gives the name of AdNetwork.UNKNOWN, and any other constant gives its own enum name.
     */
    public static String getNetworkName(AdNetwork adNetworkId) {
        if (adNetworkId == null) {
            return AdNetwork.UNKNOWN.name();
        }
        return adNetworkId.name();
    }

    /**
     * Only stores its arguments. The androidx NonNull on gameInfo is a lint hint and is not
     * checked at runtime, so a null gameInfo fails later, on the first track call.
     */
    public TrackingReporter(
            ServiceEndpoints settings,
            SessionManager sessionManager,
            HttpEventSender sender,
            EventTracker reporter,
            DeviceInfo deviceInfo,
            @NonNull GameInfo gameInfo,
            RetryManager retryManager
    ) {
        this.settings = settings;
        this.sessionManager = sessionManager;
        this.sender = sender;
        this.reporter = reporter;
        this.deviceInfo = deviceInfo;
        this.gameInfo = gameInfo;
        this.retryManager = retryManager;
    }

    /**
     * Builds one LineItemEvent and posts it to the lineitemevent path. The builder is captured by
     * the lambda and serialized inside it, so if the retry manager runs the lambda more than once,
     * each run sends the same event id and timestamp set here.
     */
    public final void trackLineItemEvent(
            String lineItemId,
            String adNetworkId,
            LineItemAction actionType,
            ConfigInfo configInfo,
            String adUnitId,
            String loadCallId,
            com.unity3d.mediation.instantiationservice.v1.proto.Enums.UsageType usageType,
            int waterfallLoadCount) {

        // Read once per call, before the event is built; the log lines below reuse appId and
        // installationId rather than reading GameInfo again.
        final String appId = gameInfo.getGameId();
        final String installationId = gameInfo.getInstallationId();
        final String uri = getTrackingUrl() + "/api/v1/lineitemevent";

        // Captured for the log messages; the error reports below call configInfo.getInstanceId()
        // again instead of using this copy.
        final String instanceId = configInfo.getInstanceId();

        // Maps the instantiation service usage type to the tracking usage type
        final UsageType newUsageType;
        // Any other constant maps to unknown, and a null usageType throws NullPointerException.
        switch (usageType) {
            case TRADITIONAL:
                newUsageType = UsageType.USAGE_TYPE_TRADITIONAL;
                break;
            case HEADER_BIDDER:
                newUsageType = UsageType.USAGE_TYPE_HEADER_BIDDER;
                break;
            default:
                newUsageType = UsageType.USAGE_TYPE_UNKNOWN;
                break;
        }

        // Generated protobuf setters throw NullPointerException on a null String, so appId,
        // adUnitId, adNetworkId, lineItemId, loadCallId and the ConfigInfo strings must all be
        // non-null or the call fails here, before any send.
        final LineItemEvent.Builder builder = LineItemEvent.newBuilder()
                .setPlatform(Platform.PLATFORM_ANDROID)
                .setTimestamp(AdUtils.currentTimestamp())
                .setId(UUID.randomUUID().toString())
                .setSessionId(sessionManager.session.id)
                .setAppId(appId)
                .setAppVersion(gameInfo.getAppVersion())
                .setAdUnitId(adUnitId)
                .setAdNetworkId(adNetworkId)
                .setLineItemId(lineItemId)
                .setAction(actionType)
                .setConfigVersion(configInfo.getMedConfigId())
                .setConfigurationResponseInstanceId(instanceId)
                .setWaterfallId(configInfo.getWaterfallId())
                .setSdkVersion(deviceInfo.getSdkVersion())
                .setLoadCallId(loadCallId)
                .setUsageType(newUsageType)
                .setAbVariantId(configInfo.getAbVariantId())
                .setWaterfallLoadCount(waterfallLoadCount);

        // Installation id is the only field guarded against null; when it is null the field is
        // simply left unset in the event.
        if (installationId != null) {
            builder.setInstallationId(installationId);
        }

        // The lambda returns Unit.INSTANCE because the retry manager takes a Kotlin function type.
        // The label joins the action name and the uri, for example LINE_ITEM_ACTION_CLICK -
        // followed by the full lineitemevent URL.
        this.retryManager.execute(given -> {
                    // The cast assumes that whatever the retry manager passes in as given is an
                    // HttpCallback; the result of that send reaches sendAsync through it.
                    this.sender.sendAsync(builder.build().toByteArray(), uri, (HttpCallbackHolder.HttpCallback) given);
                    return Unit.INSTANCE;
                },
                actionType.name() + " - " + uri,
                new HttpCallbackHolder.HttpCallback() {
                    // Runs whenever the HTTP exchange completes, including 4xx and 5xx replies, so
                    // the status has to be checked here rather than relying on onFailure.
                    @Override
                    public void onSuccess(@NonNull okhttp3.Response response) {
                        Logger.fine("Line Item Tracking Event: " + instanceId
                                + " adUnitId: " + adUnitId
                                + " adNetworkId: " + adNetworkId
                                + " eventType: " + actionType.name());

                        // OkHttp treats codes 200 to 299 as successful; a 503, for example, is
                        // forwarded to the EventTracker with code 503 and the response message.
                        if (!response.isSuccessful()) {
                            reportResponseError(TrackingReporter.this, adUnitId, configInfo.getInstanceId(), uri, response);
                        }

                        // Closing releases the response body and its connection; it comes after
                        // the error report, which still reads message and code from the response.
                        response.close();
                    }

                    // Runs when no response was received, so there is nothing to close; the
                    // exception is forwarded with status code 0.
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Logger.fine("Failed to send Line Item Tracking Event: " + instanceId
                                + " adUnitId: " + adUnitId
                                + " adNetworkId: " + adNetworkId
                                + " eventType: " + actionType.name());

                        reportException(TrackingReporter.this, adUnitId, configInfo.getInstanceId(), uri, e);
                    }
                }, RetryManager.CallbackFiringBehavior.PER_ATTEMPT);
    }

    /**
     * Same pipeline as trackLineItemEvent but for waterfall-level actions, so the event carries no
     * line item id, network name or usage type; it posts to the waterfallevent path.
     */
    public final void trackWaterfallEvent(
            WaterfallAction actionType,
            ConfigInfo configInfo,
            String adUnitId,
            String loadCallId,
            int waterfallLoadCount) {

        final String appId = gameInfo.getGameId();
        final String installationId = gameInfo.getInstallationId();
        final String uri = getTrackingUrl() + "/api/v1/waterfallevent";

        final String instanceId = configInfo.getInstanceId();
        // As with the line item event, null Strings from configInfo or the arguments make these
        // protobuf setters throw before the send is scheduled.
        final WaterfallEvent.Builder builder = WaterfallEvent.newBuilder()
                .setPlatform(Platform.PLATFORM_ANDROID)
                .setTimestamp(AdUtils.currentTimestamp())
                .setId(UUID.randomUUID().toString())
                .setSessionId(sessionManager.session.id)
                .setAppId(appId)
                .setAppVersion(gameInfo.getAppVersion())
                .setAdUnitId(adUnitId)
                .setAction(actionType)
                .setConfigVersion(configInfo.getMedConfigId())
                .setConfigurationResponseInstanceId(instanceId)
                .setWaterfallId(configInfo.getWaterfallId())
                .setSdkVersion(deviceInfo.getSdkVersion())
                .setLoadCallId(loadCallId)
                .setAbVariantId(configInfo.getAbVariantId())
                .setWaterfallLoadCount(waterfallLoadCount);

        if (installationId != null) {
            builder.setInstallationId(installationId);
        }

        // Identical retry wiring to the line item case; only the label prefix, the log text and
        // the uri differ.
        this.retryManager.execute(given -> {
                    this.sender.sendAsync(builder.build().toByteArray(), uri, (HttpCallbackHolder.HttpCallback) given);
                    return Unit.INSTANCE;
                },
                actionType.name() + " - " + uri,
                new HttpCallbackHolder.HttpCallback() {
                    @Override
                    public void onSuccess(@NonNull okhttp3.Response response) {
                        Logger.fine("Waterfall Tracking Event: " + instanceId
                                + " adUnitId: " + adUnitId
                                + " eventType: " + actionType.name());

                        // Reports use the ad unit id and the config instance id, letting the
                        // EventTracker tie a failed post to a specific waterfall configuration.
                        if (!response.isSuccessful()) {
                            reportResponseError(TrackingReporter.this, adUnitId, configInfo.getInstanceId(), uri, response);
                        }

                        response.close();
                    }

                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Logger.fine("Failed to send Waterfall Tracking Event: " + instanceId
                                + " adUnitId: " + adUnitId
                                + " eventType: " + actionType.name());

                        reportException(TrackingReporter.this, adUnitId, configInfo.getInstanceId(), uri, e);
                    }
                }, RetryManager.CallbackFiringBehavior.PER_ATTEMPT);
    }

    /**
     * Builds an AdUnitEvent with no ConfigInfo, so it has no config version, waterfall id or
     * instance id; the error reports therefore pass a constant id string where the other paths
     * pass configInfo.getInstanceId().
     */
    public final void trackAdUnitEvent(String adUnitId, AdUnitAction eventType, String loadCallId) {
        final String appId = gameInfo.getGameId();
        final String installationId = gameInfo.getInstallationId();
        final String uri = getTrackingUrl() + "/api/v1/adunitevent";

        // Compared with the other events, this one sets only app, platform, ad unit, action, id,
        // timestamp, session, SDK version and load call id.
        final AdUnitEvent.Builder builder = AdUnitEvent.newBuilder()
                .setAppId(appId)
                .setAppVersion(gameInfo.getAppVersion())
                .setPlatform(Platform.PLATFORM_ANDROID)
                .setAdUnitId(adUnitId)
                .setAction(eventType)
                .setId(UUID.randomUUID().toString())
                .setTimestamp(AdUtils.currentTimestamp())
                .setSessionId(sessionManager.session.id)
                .setSdkVersion(deviceInfo.getSdkVersion())
                .setLoadCallId(loadCallId);

        if (installationId != null) {
            builder.setInstallationId(installationId);
        }

        this.retryManager.execute(given -> {
                    this.sender.sendAsync(builder.build().toByteArray(), uri, (HttpCallbackHolder.HttpCallback) given);
                    return Unit.INSTANCE;
                },
                eventType.name() + " - " + uri,
                new HttpCallbackHolder.HttpCallback() {
                    @Override
                    public void onSuccess(@NonNull okhttp3.Response response) {
                        Logger.fine("Ad Unit Tracking Event with adUnitId: " + adUnitId
                                + ", eventType: " + eventType.name());

                        if (!response.isSuccessful()) {
                            // The same constant id string is used in both this non-2xx report and
                            // the exception report below.
                            reportResponseError(TrackingReporter.this, adUnitId, "00000000-0000-0000-0000-000000000000", uri, response);
                        }

                        response.close();
                    }

                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Logger.fine("Failed to send Ad Unit Tracking Event with adUnitId: " + adUnitId
                                + ", eventType: " + eventType.name());

                        reportException(TrackingReporter.this, adUnitId, "00000000-0000-0000-0000-000000000000", uri, e);
                    }
                }, RetryManager.CallbackFiringBehavior.PER_ATTEMPT);
    }

    /**
     * Builds an event scoped only to the app and session, with no ad unit or load call; logs
     * identify it by appId, and both error-report ids are the constant string.
     */
    public final void trackInitializationEvent(InitializationAction eventType) {
        final String appId = gameInfo.getGameId();
        final String installationId = gameInfo.getInstallationId();
        final String uri = getTrackingUrl() + "/api/v1/initializationevent";

        final InitializationEvent.Builder builder = InitializationEvent.newBuilder()
                .setAppId(appId)
                .setAppVersion(gameInfo.getAppVersion())
                .setPlatform(Platform.PLATFORM_ANDROID)
                .setAction(eventType)
                .setId(UUID.randomUUID().toString())
                .setTimestamp(AdUtils.currentTimestamp())
                .setSessionId(sessionManager.session.id)
                .setSdkVersion(deviceInfo.getSdkVersion());

        if (installationId != null) {
            builder.setInstallationId(installationId);
        }

        // The retry label here is the initialization action name followed by the
        // initializationevent uri.
        this.retryManager.execute(given -> {
                    this.sender.sendAsync(builder.build().toByteArray(), uri, (HttpCallbackHolder.HttpCallback) given);
                    return Unit.INSTANCE;
                },
                eventType.name() + " - " + uri,
                new HttpCallbackHolder.HttpCallback() {
                    @Override
                    public void onSuccess(@NonNull okhttp3.Response response) {
                        Logger.fine("App Tracking Event with appId: " + appId
                                + ", eventType: " + eventType.name());

                        if (!response.isSuccessful()) {
                            // Both the ad unit id and instance id slots receive the constant
                            // string, since this event has neither.
                            reportResponseError(TrackingReporter.this, "00000000-0000-0000-0000-000000000000",
                                    "00000000-0000-0000-0000-000000000000", uri, response);
                        }

                        response.close();
                    }

                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Logger.fine("Failed to send App Tracking Event with appId: " + appId
                                + ", eventType: " + eventType.name());

                        reportException(TrackingReporter.this, "00000000-0000-0000-0000-000000000000",
                                "00000000-0000-0000-0000-000000000000", uri, e);
                    }
                }, RetryManager.CallbackFiringBehavior.PER_ATTEMPT);
    }

    /**
     * Reads the TRACKING entry from the service URL map on each call. A missing entry returns an
     * empty base, so the uri becomes only the path, for example /api/v1/adunitevent.
     */
    public final String getTrackingUrl() {
        String url = ((ServiceUrlsConfig) settings).serviceUrls.get(ServiceEndpoints.EndpointType.TRACKING);
        return url != null ? url : "";
    }

    /**
     * Converts the adapter enum to a name with getNetworkName, so a null network is sent as
     * UNKNOWN, and adds the requested action; everything else passes through unchanged.
     */
    @Override
    public void reportLineItemRequested(
            String lineItemId,
            AdNetwork adNetworkId,
            ConfigInfo configInfo,
            String adUnitId,
            String loadCallId,
            com.unity3d.mediation.instantiationservice.v1.proto.Enums.UsageType usageType,
            int waterfallLoadCount) {

        trackLineItemEvent(
                lineItemId,
                getNetworkName(adNetworkId),
                LineItemAction.LINE_ITEM_ACTION_AD_REQUESTED,
                configInfo,
                adUnitId,
                loadCallId,
                usageType,
                waterfallLoadCount);
    }

    /**
     * Same delegation as reportLineItemRequested, differing only in the received action constant.
     */
    @Override
    public void reportLineItemReceived(
            String lineItemId,
            AdNetwork adNetworkId,
            ConfigInfo configInfo,
            String adUnitId,
            String loadCallId,
            com.unity3d.mediation.instantiationservice.v1.proto.Enums.UsageType usageType,
            int waterfallLoadCount) {

        trackLineItemEvent(
                lineItemId,
                getNetworkName(adNetworkId),
                LineItemAction.LINE_ITEM_ACTION_AD_RECEIVED,
                configInfo,
                adUnitId,
                loadCallId,
                usageType,
                waterfallLoadCount);
    }

    /**
     * Sends the request-failed action; the failure reason itself is not part of this event.
     */
    @Override
    public void reportLineItemRequestFailed(
            String lineItemId,
            AdNetwork adNetworkId,
            ConfigInfo configInfo,
            String adUnitId,
            String loadCallId,
            com.unity3d.mediation.instantiationservice.v1.proto.Enums.UsageType usageType,
            int waterfallLoadCount) {

        trackLineItemEvent(
                lineItemId,
                getNetworkName(adNetworkId),
                LineItemAction.LINE_ITEM_ACTION_AD_REQUEST_FAILED,
                configInfo,
                adUnitId,
                loadCallId,
                usageType,
                waterfallLoadCount);
    }

    /**
     * Sends the shown action with the same configuration and waterfall context as the load-time
     * events.
     */
    @Override
    public void reportLineItemShown(
            String lineItemId,
            AdNetwork adNetworkId,
            ConfigInfo configInfo,
            String adUnitId,
            String loadCallId,
            com.unity3d.mediation.instantiationservice.v1.proto.Enums.UsageType usageType,
            int waterfallLoadCount) {

        trackLineItemEvent(
                lineItemId,
                getNetworkName(adNetworkId),
                LineItemAction.LINE_ITEM_ACTION_AD_SHOWN,
                configInfo,
                adUnitId,
                loadCallId,
                usageType,
                waterfallLoadCount);
    }

    /**
     * Sends the impression action, kept separate from the shown action so the two can be told
     * apart on the server.
     */
    @Override
    public void reportLineItemImpression(
            String lineItemId,
            AdNetwork adNetworkId,
            ConfigInfo configInfo,
            String adUnitId,
            String loadCallId,
            com.unity3d.mediation.instantiationservice.v1.proto.Enums.UsageType usageType,
            int waterfallLoadCount) {

        trackLineItemEvent(
                lineItemId,
                getNetworkName(adNetworkId),
                LineItemAction.LINE_ITEM_ACTION_IMPRESSION,
                configInfo,
                adUnitId,
                loadCallId,
                usageType,
                waterfallLoadCount);
    }

    /**
     * Sends the click action; the arguments are passed in the same order as the other line item
     * reports.
     */
    @Override
    public void reportLineItemClick(
            String lineItemId,
            AdNetwork adNetworkId,
            ConfigInfo configInfo,
            String adUnitId,
            String loadCallId,
            com.unity3d.mediation.instantiationservice.v1.proto.Enums.UsageType usageType,
            int waterfallLoadCount) {

        trackLineItemEvent(
                lineItemId,
                getNetworkName(adNetworkId),
                LineItemAction.LINE_ITEM_ACTION_CLICK,
                configInfo, adUnitId,
                loadCallId,
                usageType,
                waterfallLoadCount);
    }

    /**
     * Sends the complete action through the same line item path.
     */
    @Override
    public void reportLineItemComplete(
            String lineItemId,
            AdNetwork adNetworkId,
            ConfigInfo configInfo,
            String adUnitId,
            String loadCallId,
            com.unity3d.mediation.instantiationservice.v1.proto.Enums.UsageType usageType,
            int waterfallLoadCount) {

        trackLineItemEvent(
                lineItemId,
                getNetworkName(adNetworkId),
                LineItemAction.LINE_ITEM_ACTION_COMPLETE,
                configInfo,
                adUnitId,
                loadCallId,
                usageType,
                waterfallLoadCount);
    }

    /**
     * Sends the reward callback action; no reward details are included in the event.
     */
    @Override
    public void reportLineItemRewardCallback(
            String lineItemId,
            AdNetwork adNetworkId,
            ConfigInfo configInfo,
            String adUnitId,
            String loadCallId,
            com.unity3d.mediation.instantiationservice.v1.proto.Enums.UsageType usageType,
            int waterfallLoadCount) {

        trackLineItemEvent(
                lineItemId,
                getNetworkName(adNetworkId),
                LineItemAction.LINE_ITEM_ACTION_REWARD_CALLBACK,
                configInfo,
                adUnitId,
                loadCallId,
                usageType,
                waterfallLoadCount);
    }

    /**
     * Waterfall-level failure, reported through trackWaterfallEvent with no network or line item
     * information.
     */
    @Override
    public void reportWaterfallRequestFailed(
            ConfigInfo configInfo,
            String adUnitId,
            String loadCallId,
            int waterfallLoadCount) {

        trackWaterfallEvent(
                WaterfallAction.WATERFALL_ACTION_AD_REQUEST_FAILED,
                configInfo,
                adUnitId,
                loadCallId,
                waterfallLoadCount);
    }

    /**
     * Waterfall-level request start, using the same configInfo and load call id that later line
     * item events carry.
     */
    @Override
    public void reportWaterfallRequested(
            ConfigInfo configInfo,
            String adUnitId,
            String loadCallId,
            int waterfallLoadCount) {

        trackWaterfallEvent(
                WaterfallAction.WATERFALL_ACTION_AD_REQUESTED,
                configInfo,
                adUnitId,
                loadCallId,
                waterfallLoadCount);
    }

    /**
     * Ad unit events go through trackAdUnitEvent, which needs only the ad unit id and load call
     * id.
     */
    @Override
    public void reportAdUnitLoadCalled(String adUnitId, String loadCallId) {
        trackAdUnitEvent(adUnitId, AdUnitAction.AD_UNIT_ACTION_LOAD_CALLED, loadCallId);
    }

    /**
     * Sends the configuration-requested action for this ad unit and load call.
     */
    @Override
    public void reportConfigurationRequested(String adUnitId, String loadCallId) {
        trackAdUnitEvent(adUnitId, AdUnitAction.AD_UNIT_ACTION_CONFIGURATION_REQUESTED, loadCallId);
    }

    /**
     * Sends the configuration-failed action; no error detail is added.
     */
    @Override
    public void reportConfigurationRequestFailed(String adUnitId, String loadCallId) {
        trackAdUnitEvent(adUnitId, AdUnitAction.AD_UNIT_ACTION_CONFIGURATION_REQUEST_FAILED, loadCallId);
    }

    /**
     * Sends the configuration-success action for this ad unit and load call.
     */
    @Override
    public void reportConfigurationRequestSucceeded(String adUnitId, String loadCallId) {
        trackAdUnitEvent(adUnitId, AdUnitAction.AD_UNIT_ACTION_CONFIGURATION_REQUEST_SUCCESS, loadCallId);
    }

    /**
     * The show call is tied to a loadCallId, so it can be matched with the earlier load events.
     */
    @Override
    public void reportAdUnitShowCalled(String adUnitId, String loadCallId) {
        trackAdUnitEvent(adUnitId, AdUnitAction.AD_UNIT_ACTION_SHOW_CALLED, loadCallId);
    }

    /**
     * Initialization events carry no ad unit, so each of these three methods only passes an action
     * constant.
     */
    @Override
    public void reportInitializeCalled() {
        trackInitializationEvent(InitializationAction.INITIALIZATION_ACTION_INITIALIZE_CALLED);
    }

    /**
     * Sends the initialize-success action.
     */
    @Override
    public void reportInitializeSucceeded() {
        trackInitializationEvent(InitializationAction.INITIALIZATION_ACTION_INITIALIZE_SUCCESS);
    }

    /**
     * Sends the initialize-failed action.
     */
    @Override
    public void reportInitializeFailed() {
        trackInitializationEvent(InitializationAction.INITIALIZATION_ACTION_INITIALIZE_FAILED);
    }


    /**
     * Static and takes the tracker explicitly so the anonymous callbacks can pass
     * TrackingReporter.this; it forwards the HTTP reason phrase and real status code, for example
     * 404 with its message.
     */
    public static void reportResponseError(TrackingReporter tracker, String adUnitId, String instanceId, String url,
            Response response) {
        tracker.reporter.trackTrackingServiceHttpError(
                adUnitId,
                instanceId,
                url,
                response.message(),
                response.code());
    }

    /**
     * Forwards e.toString(), which gives the exception class name and its message, together with
     * status code 0 where reportResponseError passes a real HTTP status.
     */
    public static void reportException(TrackingReporter tracker, String adUnitId, String instanceId, String url,
            Exception e) {
        tracker.reporter.trackTrackingServiceHttpError(
                adUnitId,
                instanceId,
                url,
                e.toString(),
                0);
    }
}
