/*
 * Builds diagnostic protobuf events about SDK activity and posts them asynchronously. The activity
 * covers ad unit creation, loads, shows and errors, adapter initialization, header-bidding tokens
 * and banner view changes. Each track method fills fresh string and int tag maps, optionally adds
 * network and adapter versions or screen data through the helper methods, merges the caller's
 * payload, picks an event type from the ad format and calls sendEvent. sendEvent is the common
 * exit: it does nothing while disabled, stamps the shared device, game and session fields, strips
 * blank string tags, serializes the event and sends it to the diagnostics endpoint. State shared
 * across calls is the enabled flag and the list of adapter keys that keeps each adapter-not-found
 * report to one per pair.
 */
package com.unity3d.mediation.tracking;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.unity3d.mediation.AdState;
import com.unity3d.mediation.AdapterInitState;
import com.unity3d.mediation.ServiceEndpoints;
import com.unity3d.mediation.ServiceUrlsConfig;
import com.unity3d.mediation.ad.AdUtils;
import com.unity3d.mediation.deviceinfo.DeviceInfo;
import com.unity3d.mediation.errors.AdActionError;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.gameinfo.GameInfo;
import com.unity3d.mediation.instantiationservice.SessionManager;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums.UsageType;
import com.unity3d.mediation.logger.Logger;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.AdapterSummary;
import com.unity3d.mediation.mediationadapter.MediationAdaptersManager;
import com.unity3d.mediation.mediationadapter.errors.AdapterInitializationError;
import com.unity3d.mediation.mediationadapter.errors.AdapterLoadError;
import com.unity3d.mediation.mediationadapter.errors.AdapterShowError;
import com.unity3d.mediation.mediationadapter.errors.HeaderBiddingTokenError;
import com.unity3d.mediation.tracking.v2.proto.TrackingAdUnitFormat;
import com.unity3d.mediation.tracking.v2.proto.EventType;
import com.unity3d.mediation.tracking.v2.proto.Platform;
import com.unity3d.mediation.tracking.v2.proto.DiagnosticEvents.DiagnosticsEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.Response;

/**
 * Diagnostic event tracker that reports the status of the SDK.
 */
public class DiagnosticsReporter implements EventTracker {

    /**
     * sendEvent casts this to ServiceUrlsConfig to look up the diagnostics base URL, so sending
     * needs that concrete type; the cast sits inside sendEvent's try block.
     */
    @NonNull
    public final ServiceEndpoints config;
    @NonNull
    public final GameInfo gameInfo;
    /**
     * sendEvent casts this to HttpEventSender and posts every event through its sendAsync.
     */
    @NonNull
    public final HttpCallbackHolder sender;
    @NonNull
    public final SessionManager sessionManager;
    /**
     * Every event carries this fixed platform value.
     */
    @NonNull
    public final Platform platform = Platform.PLATFORM_ANDROID;
    @NonNull
    public final DeviceInfo deviceInfo;
    /**
     * Holds keys of adapter-interface and network pairs already reported by trackFailedToFindAdapter. It
     * only ever grows, and is updated under that method's lock.
     */
    @NonNull
    public final List<String> failedAdapterKeys = new ArrayList<>();

    /**
     * Read first in sendEvent; while false, the track methods still build their tag maps, but no
     * event is built or sent.
     */
    public boolean enabled = true;

    /**
     * Takes effect on the next sendEvent call; requests already started still complete.
     */
    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Sent as the configuration response instance id when a caller passes null, and reused by
     * trackBannerAdapterDestroyed for a missing line item id.
     */
    private static final String NIL_UUID = "00000000-0000-0000-0000-000000000000";

    /**
     * All track methods emit events through this method. It builds one DiagnosticsEvent from the
     * shared device, game and session data plus the caller's tags, then posts the serialized bytes
     * and returns before the request finishes. Both tag maps may be null. A non-null stringTags
     * map must be mutable, because blank entries are removed from it in place.
     */
    public final void sendEvent(@NonNull EventType eventType, @Nullable String adUnitId,
                           @Nullable String configurationResponseInstanceId,
                           @Nullable Map<String, String> stringTags,
                           @Nullable Map<String, Integer> intTags) {
        if (!enabled) {
            return;
        }

        // Events that belong to no configuration response, such as creation, init and banner view
        // events, pass null here.
        if (configurationResponseInstanceId == null) {
            configurationResponseInstanceId = NIL_UUID;
        }

        // Each call gets a fresh random event id and the current timestamp, and reads the session
        // id at send time, so two sends with identical tags still produce distinct events.
        final DiagnosticsEvent.Builder diagnosticsEventBuilder =
                DiagnosticsEvent.newBuilder()
                        .setPlatform(platform)
                        .setSdkVersion(deviceInfo.getSdkVersion())
                        .setDeviceInfo(deviceInfo.getDeviceInfoData().toDeviceInfoProto())
                        .setMadeWithUnity(deviceInfo.isMadeWithUnity())
                        .setAppId(gameInfo.getGameId())
                        .setAppVersion(gameInfo.getAppVersion())
                        .setEventType(eventType)
                        .setTimestamp(AdUtils.currentTimestamp())
                        .setConfigurationResponseInstanceId(configurationResponseInstanceId)
                        .setId(UUID.randomUUID().toString())
                        .setSessionId(sessionManager.session.id);

        // A null ad unit id, which trackFailedToFindAdapter allows, leaves the field unset.
        if (adUnitId != null) {
            diagnosticsEventBuilder.setAdUnitId(adUnitId);
        }

        // The installation id is likewise set only when game info has one.
        String installationId = gameInfo.getInstallationId();

        if (installationId != null) {
            diagnosticsEventBuilder.setInstallationId(installationId);
        }

        // Entries whose value is null or empty are removed from the caller's own map through the
        // iterator, which avoids a ConcurrentModificationException while walking it. Example:
        // {ERROR_MESSAGE="", LINE_ITEM_ID="li"} keeps only LINE_ITEM_ID, so tags built from absent
        // optional values vanish from the event.
        if (stringTags != null) {
            Iterator<Map.Entry<String, String>> it = stringTags.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, String> mapEntry = it.next();
                if (mapEntry.getValue() == null || mapEntry.getValue().isEmpty()) {
                    it.remove();
                }
            }

            // A map whose entries were all blank ends empty and adds nothing.
            if (stringTags.size() > 0) {
                diagnosticsEventBuilder.putAllStringTags(stringTags);
            }
        }

        // Int tags are copied without the blank-value filter that string tags get.
        if (intTags != null && intTags.size() > 0) {
            diagnosticsEventBuilder.putAllIntTags(intTags);
        }

        // Building the proto, both casts and starting the request are all guarded. If any of them
        // throws, the exception is logged as severe and the event is dropped instead of reaching
        // the track method's caller.
        try {
            final DiagnosticsEvent diagnosticsEvent = diagnosticsEventBuilder.build();

            // A missing diagnostics endpoint falls back to an empty base URL
            String diagnosticsUrl = ((ServiceUrlsConfig) config).serviceUrls.get(ServiceEndpoints.EndpointType.DIAGNOSTICS);
            if (diagnosticsUrl == null) {
                diagnosticsUrl = "";
            }

            ((HttpEventSender) sender).sendAsync(diagnosticsEvent.toByteArray(),
                    diagnosticsUrl + "/api/v2/diagnostic",
                    new HttpCallbackHolder.HttpCallback() {
                        // Runs once the request completes; the OkHttp response is closed here
                        // because its body is never read, and an unclosed response keeps its
                        // connection resources.
                        @Override
                        public void onSuccess(@NonNull Response response) {
                            Logger.fine("Diagnostic Event: " + eventType.toString());
                            response.close();
                        }

                        @Override
                        public void onFailure(@NonNull Exception e) {
                            // A failed send is only logged at fine level; the event is neither
                            // retried nor queued.
                            Logger.fine("Failed to send Diagnostic Event: " + eventType.toString());
                        }
                    });

        } catch (Exception x) {
            Logger.severe("Send Diagnostic Event Exception: ", x);
        }
    }

    /**
     * Gives the prefixed strings used for USAGE_TYPE by most methods; trackBannerAdapterDestroyed
     * sends the bare enum name instead, so one value reads differently across events.
     */
    public final String usageTypeName(@NonNull UsageType usageType) {
        // Traditional and header bidder get names, and every other constant falls back to
        // unknown.
        switch (usageType) {
            case TRADITIONAL:
                return "USAGE_TYPE_TRADITIONAL";
            case HEADER_BIDDER:
                return "USAGE_TYPE_HEADER_BIDDER";
        }
        return "USAGE_TYPE_UNKNOWN";
    }

    /**
     * Always writes the same three keys. A null network gives the name UNKNOWN and the literal
     * text "null" for both versions, which survives sendEvent's blank filter because it is not
     * empty. A known network without an adapter summary also gets "null" versions.
     */
    public final void addAdNetworkInfo(@NonNull Map<String, String> stringTags, @Nullable AdNetwork network) {
        AdapterSummary adapterSummary = null;

        if (network != null) {
            adapterSummary = MediationAdaptersManager.INSTANCE.getInfoForAdNetwork(network);
        }

        stringTags.put("AD_NETWORK_NAME", network == null ? "UNKNOWN" : TrackingReporter.getNetworkName(network));
        // If the summary returns a null or empty version, sendEvent later drops that entry, unlike
        // the "null" text written when no summary exists.
        stringTags.put("ADAPTER_VERSION", adapterSummary == null ? "null" : adapterSummary.getAdapterSDKVersion());
        stringTags.put("AD_NETWORK_SDK_VERSION", adapterSummary == null ? "null" : adapterSummary.getAdNetworkSDKVersion());
    }

    /**
     * Copies each source entry under prefix, a space and the original key: prefix
     * ADAPTER_PARAMETER and key appKey give "ADAPTER_PARAMETER appKey". Existing target keys with
     * the same name are overwritten, and null values are later dropped by sendEvent.
     */
    public static void putAllWithPrefix(Map<String, String> targetMap ,
                                         String prefix, Map<String, String> sourceMap) {
        for (Map.Entry<String, String> entry : sourceMap.entrySet()) {
            targetMap.put(prefix + " " + entry.getKey(), entry.getValue());
        }
    }

    /**
     * Adds orientation and pixel density as strings and screen size as ints; every caller in this
     * class is banner-related.
     */
    public final void addDeviceInfo(@NonNull Map<String, String> stringTags, @NonNull Map<String, Integer> intTags) {
        stringTags.put("SCREEN_ORIENTATION", deviceInfo.getOrientation().name());
        stringTags.put("PX_CONVERSION_RATE", String.valueOf(deviceInfo.getScreenDensity()));

        intTags.put("SCREEN_WIDTH", deviceInfo.getScreenWidth());
        intTags.put("SCREEN_HEIGHT", deviceInfo.getScreenHeight());
    }

    /**
     * Instantiates a new diagnostics reporter.
     *
     * @param config                Service endpoints
     * @param gameInfo              Game info
     * @param sender               HTTP callback holder
     * @param sessionManager Session manager
     * @param deviceInfo            Device info
     */
    public DiagnosticsReporter(@NonNull ServiceEndpoints config, @NonNull GameInfo gameInfo,
                               @NonNull HttpCallbackHolder sender,
                               @NonNull SessionManager sessionManager,
                               @NonNull DeviceInfo deviceInfo) {

        // Construction only stores references; nothing is validated or sent until the first
        // tracked event.
        this.sender = sender;
        this.config = config;
        this.gameInfo = gameInfo;
        this.sessionManager = sessionManager;
        this.deviceInfo = deviceInfo;
    }

    /**
     * Track the creation of an Ad Unit.
     */
    @Override
    public void trackAdUnitCreated(@NonNull TrackingAdUnitFormat adUnitFormat, @NonNull String adUnitId, @Nullable Payload tags) {

        final Map<String, String> stringTags = new HashMap<>();
        final Map<String, Integer> intTags = new HashMap<>();

        // Here the payload is merged before addDeviceInfo, so for banners the screen keys
        // overwrite same-named payload keys. Most other methods merge the payload last, which lets
        // it win.
        if (tags != null) {
            stringTags.putAll(tags.stringValues);
            intTags.putAll(tags.intValues);
        }

        // Only the three formats listed send an event; any other TrackingAdUnitFormat constant
        // falls through the switch and nothing is sent.
        switch (adUnitFormat) {
            case AD_UNIT_FORMAT_INTERSTITIAL:
                sendEvent(EventType.EVENT_TYPE_INTERSTITIAL_ADUNIT_CREATED, adUnitId, null, stringTags, intTags);
                break;
            case AD_UNIT_FORMAT_REWARDED:
                sendEvent(EventType.EVENT_TYPE_REWARDED_ADUNIT_CREATED, adUnitId, null, stringTags, intTags);
                break;
            case AD_UNIT_FORMAT_BANNER:
                addDeviceInfo(stringTags, intTags);
                sendEvent(EventType.EVENT_TYPE_BANNER_ADUNIT_CREATED, adUnitId, null, stringTags, intTags);
                break;
        }
    }

    /**
     * Track an Ad Unit loading
     */
    @Override
    public void trackAdUnitLoad(@NonNull TrackingAdUnitFormat adUnitFormat, @NonNull String adUnitId,
                              int adUnitTotalLoadCount, int adUnitUnloadedLoadCount,
                              @Nullable Payload tags) {
        final Map<String, String> stringTags = new HashMap<>();
        final Map<String, Integer> intTags = new HashMap<>();

        // Both counts go in before the payload merge, so payload int values with the same keys
        // replace them.
        intTags.put("AD_UNIT_ID_TOTAL_LOAD_COUNT", adUnitTotalLoadCount);
        intTags.put("AD_UNIT_ID_UNLOADED_LOAD_COUNT", adUnitUnloadedLoadCount);

        if (tags != null) {
            stringTags.putAll(tags.stringValues);
            intTags.putAll(tags.intValues);
        }

        switch (adUnitFormat) {
            case AD_UNIT_FORMAT_INTERSTITIAL:
                sendEvent(EventType.EVENT_TYPE_INTERSTITIAL_ADUNIT_LOAD, adUnitId, null, stringTags, intTags);
                break;
            case AD_UNIT_FORMAT_REWARDED:
                sendEvent(EventType.EVENT_TYPE_REWARDED_ADUNIT_LOAD, adUnitId, null, stringTags, intTags);
                break;
            case AD_UNIT_FORMAT_BANNER:
                addDeviceInfo(stringTags, intTags);
                sendEvent(EventType.EVENT_TYPE_BANNER_ADUNIT_LOAD, adUnitId, null, stringTags, intTags);
                break;
        }
    }

    /**
     * Track a load error.
     *
     * @param adUnitFormat      Ad Unit format.
     * @param adUnitId          Ad Unit Id.
     * @param instanceId        Configuration response instance id.
     * @param loadError         Load error.
     * @param adUnitStartTimeMs AdUnit load start time.
     * @param tags              Tags the event should be tracked with
     */
    @Override
    public void trackLoadError(@NonNull TrackingAdUnitFormat adUnitFormat,
                               @NonNull String adUnitId,
                               @NonNull String instanceId, @NonNull LoadError loadError,
                               long adUnitStartTimeMs,
                               @Nullable Payload tags) {
        final Map<String, String> stringTags = new HashMap<>();
        final Map<String, Integer> intTags = new HashMap<>();
        // The LoadError's string form is appended to the prefix: an error printing as X gives
        // LOAD_ERROR_X.
        stringTags.put("ERROR_TYPE", "LOAD_ERROR_" + loadError);
        // The elapsed milliseconds since load start are narrowed to int. A span above
        // Integer.MAX_VALUE milliseconds, about 24.8 days, would wrap to a negative value.
        intTags.put("AD_UNIT_FAILED_TO_LOAD_TIME_MS", (int) AdUtils.elapsedSince(adUnitStartTimeMs));

        if (tags != null) {
            stringTags.putAll(tags.stringValues);
            intTags.putAll(tags.intValues);
        }

        switch (adUnitFormat) {
            case AD_UNIT_FORMAT_INTERSTITIAL:
                sendEvent(EventType.EVENT_TYPE_INTERSTITIAL_ADUNIT_LOAD_FAILED, adUnitId, instanceId, stringTags, intTags);
                break;
            case AD_UNIT_FORMAT_REWARDED:
                sendEvent(EventType.EVENT_TYPE_REWARDED_ADUNIT_LOAD_FAILED, adUnitId, instanceId, stringTags, intTags);
                break;
            case AD_UNIT_FORMAT_BANNER:
                addDeviceInfo(stringTags, intTags);
                sendEvent(EventType.EVENT_TYPE_BANNER_ADUNIT_LOAD_FAILED, adUnitId, instanceId, stringTags, intTags);
                break;
        }
    }

    @Override
    public void trackAdapterLoadError(@NonNull String adUnitId,
                                      @NonNull TrackingAdUnitFormat adUnitFormat,
                                      @NonNull String lineItemId, @NonNull String instanceId,
                                      @NonNull AdNetwork network, @NonNull AdapterLoadError loadError,
                                      @NonNull String message, long loadStartTimeMs,
                                      @Nullable Payload tags) {
        final Map<String, String> stringTags = new HashMap<>();
        final Map<String, Integer> intTags = new HashMap<>();

        // The error type, message and line item go in first. addAdNetworkInfo follows, and for
        // banners addDeviceInfo after it. The payload is merged last and can replace any of these
        // keys.
        stringTags.put("ERROR_TYPE", "ADAPTER_LOAD_ERROR_" + loadError);
        stringTags.put("ERROR_MESSAGE", message);
        stringTags.put("LINE_ITEM_ID", lineItemId);
        addAdNetworkInfo(stringTags, network);
        intTags.put("ADAPTER_FAILED_TO_LOAD_TIME_MS", (int) AdUtils.elapsedSince(loadStartTimeMs));

        // The event type is the same for every format, so screen data is the only format-specific
        // part of this event.
        if (adUnitFormat == TrackingAdUnitFormat.AD_UNIT_FORMAT_BANNER) {
            addDeviceInfo(stringTags, intTags);
        }

        if (tags != null) {
            stringTags.putAll(tags.stringValues);
            intTags.putAll(tags.intValues);
        }

        sendEvent(EventType.EVENT_TYPE_ADAPTER_LOAD_FAILED,
                adUnitId, instanceId, stringTags, intTags);
    }

    @Override
    public void trackAdLoaded(@NonNull TrackingAdUnitFormat adUnitFormat,
                              @NonNull String adUnitId, @NonNull String instanceId,
                              @NonNull AdNetwork network, @NonNull String lineItemId,
                              @NonNull UsageType usageType, long adUnitStartTimeMs, @Nullable Payload tags) {
        final Map<String, String> stringTags = new HashMap<>();
        final Map<String, Integer> intTags = new HashMap<>();

        stringTags.put("USAGE_TYPE", usageTypeName(usageType));
        stringTags.put("LINE_ITEM_ID", lineItemId);
        addAdNetworkInfo(stringTags, network);
        // Measured from the ad unit's load start, passed by the caller, not from any single
        // adapter's start.
        intTags.put("AD_UNIT_LOADED_TIME_MS", (int) AdUtils.elapsedSince(adUnitStartTimeMs));

        if (tags != null) {
            stringTags.putAll(tags.stringValues);
            intTags.putAll(tags.intValues);
        }

        switch (adUnitFormat) {
            case AD_UNIT_FORMAT_INTERSTITIAL:
                sendEvent(EventType.EVENT_TYPE_INTERSTITIAL_ADUNIT_LOADED, adUnitId, instanceId, stringTags, intTags);
                break;
            case AD_UNIT_FORMAT_REWARDED:
                sendEvent(EventType.EVENT_TYPE_REWARDED_ADUNIT_LOADED, adUnitId, instanceId, stringTags, intTags);
                break;
            case AD_UNIT_FORMAT_BANNER:
                addDeviceInfo(stringTags, intTags);
                sendEvent(EventType.EVENT_TYPE_BANNER_ADUNIT_LOADED, adUnitId, instanceId, stringTags, intTags);
                break;
        }
    }

    /**
     * Takes no payload; its only int tag is the time from load to show.
     */
    @Override
    public void trackAdUnitShow(@NonNull TrackingAdUnitFormat adUnitFormat,
                               @NonNull String adUnitId, @NonNull String instanceId,
                               @NonNull AdNetwork network,
                               @NonNull UsageType usageType, long loadedAtMs) {
        final Map<String, String> stringTags = new HashMap<>();
        final Map<String, Integer> intTags = new HashMap<>();

        stringTags.put("USAGE_TYPE", usageTypeName(usageType));
        addAdNetworkInfo(stringTags, network);
        intTags.put("AD_UNIT_LOADED_TO_SHOW_TIME_MS", (int) AdUtils.elapsedSince(loadedAtMs));

        switch (adUnitFormat) {
            case AD_UNIT_FORMAT_INTERSTITIAL:
                sendEvent(EventType.EVENT_TYPE_INTERSTITIAL_ADUNIT_SHOW, adUnitId, instanceId, stringTags, intTags);
                break;
            case AD_UNIT_FORMAT_REWARDED:
                sendEvent(EventType.EVENT_TYPE_REWARDED_ADUNIT_SHOW, adUnitId, instanceId, stringTags, intTags);
                break;
            // Banners send nothing from this method, so the tag maps built above are discarded.
            case AD_UNIT_FORMAT_BANNER:
                break;
        }
    }

    @Override
    public void trackAdError(@NonNull TrackingAdUnitFormat adUnitFormat,
                             @NonNull String adUnitId, @NonNull String instanceId,
                             @NonNull String lineItemId, @NonNull AdNetwork network,
                             @NonNull UsageType usageType, @NonNull AdActionError errorState,
                             @NonNull String errorMessage) {
        // No int tags are built, so sendEvent receives null for them.
        final Map<String, String> stringTags = new HashMap<>();

        stringTags.put("LINE_ITEM_ID", lineItemId);
        stringTags.put("ERROR_TYPE", "SHOW_ERROR_" + errorState);
        stringTags.put("USAGE_TYPE", usageTypeName(usageType));
        stringTags.put("ERROR_MESSAGE", errorMessage);
        addAdNetworkInfo(stringTags, network);

        EventType eventType;
        switch (adUnitFormat) {
            case AD_UNIT_FORMAT_INTERSTITIAL:
                eventType = EventType.EVENT_TYPE_INTERSTITIAL_ADUNIT_SHOW_FAILED;
                break;
            case AD_UNIT_FORMAT_REWARDED:
                eventType = EventType.EVENT_TYPE_REWARDED_ADUNIT_SHOW_FAILED;
                break;
            case AD_UNIT_FORMAT_BANNER:
            // Banners and any other format return before sending, and the built tags are
            // discarded.
            default:
                return;
        }

        sendEvent(eventType, adUnitId, instanceId, stringTags, null);
    }

    @Override
    public void trackAdapterShowError(@NonNull TrackingAdUnitFormat adUnitFormat,
                                      @NonNull String adUnitId, @NonNull String instanceId,
                                      @NonNull String lineItemId, @NonNull AdNetwork network,
                                      @NonNull UsageType usageType, @NonNull AdapterShowError errorState,
                                      @NonNull String errorMessage) {

        // Uses the same event types as trackAdError; only the ADAPTER_SHOW_ERROR_ prefix on
        // ERROR_TYPE tells the two sources apart.
        final Map<String, String> stringTags = new HashMap<>();

        stringTags.put("LINE_ITEM_ID", lineItemId);
        stringTags.put("ERROR_TYPE", "ADAPTER_SHOW_ERROR_" + errorState);
        stringTags.put("USAGE_TYPE", usageTypeName(usageType));
        stringTags.put("ERROR_MESSAGE", errorMessage);
        addAdNetworkInfo(stringTags, network);

        EventType eventType;
        switch (adUnitFormat) {
            case AD_UNIT_FORMAT_INTERSTITIAL:
                eventType = EventType.EVENT_TYPE_INTERSTITIAL_ADUNIT_SHOW_FAILED;
                break;
            case AD_UNIT_FORMAT_REWARDED:
                eventType = EventType.EVENT_TYPE_REWARDED_ADUNIT_SHOW_FAILED;
                break;
            case AD_UNIT_FORMAT_BANNER:
            default:
                return;
        }

        sendEvent(eventType, adUnitId, instanceId, stringTags, null);
    }

    @Override
    public void trackUserRewarded(@NonNull String adUnitId, @NonNull String instanceId,
                                  @NonNull AdNetwork network,
                                  @NonNull String rewardType,
                                  @NonNull String rewardAmount) {
        // Reward type and amount are sent as given; an empty value is dropped by sendEvent's blank
        // filter.
        final Map<String, String> stringTags = new HashMap<>();

        stringTags.put("REWARD_TYPE", rewardType);
        stringTags.put("REWARD_AMOUNT", rewardAmount);
        addAdNetworkInfo(stringTags, network);

        sendEvent(EventType.EVENT_TYPE_REWARDED_ADUNIT_USER_REWARDED, adUnitId, instanceId, stringTags, null);
    }

    @Override
    public void trackInstantiationServiceHttpError(@NonNull String adUnitId, @NonNull String url, int statusCode) {
        final Map<String, Integer> intTags = new HashMap<>();
        final Map<String, String> stringTags = new HashMap<>();

        // No instance id is passed, so the event carries NIL_UUID as its configuration response
        // id.
        intTags.put("STATUS_CODE", statusCode);
        stringTags.put("URL", url);
        sendEvent(EventType.EVENT_TYPE_INSTANTIATION_SERVICE_HTTP_ERROR, adUnitId, null, stringTags, intTags);
    }

    @Override
    public void trackInstantiationServiceProtoFailedToParse(@NonNull String adUnitId) {
        // Carries only the common fields and the ad unit id.
        sendEvent(EventType.EVENT_TYPE_INSTANTIATION_SERVICE_PROTO_FAILED_TO_PARSE, adUnitId, null, null, null);
    }

    /**
     * The status code goes into int tags, and the URL and message into string tags, with the
     * instance id tying the failure to a configuration response.
     */
    @Override
    public void trackTrackingServiceHttpError(@NonNull String adUnitId, @NonNull String instanceId,
                            @NonNull String url,
                            @NonNull String errorMessage, int statusCode) {
        final Map<String, String> stringTags = new HashMap<>();
        final Map<String, Integer> intTags = new HashMap<>();

        stringTags.put("URL", url);
        stringTags.put("ERROR_MESSAGE", errorMessage);
        intTags.put("STATUS_CODE", statusCode);

        sendEvent(EventType.EVENT_TYPE_TRACKING_SERVICE_HTTP_ERROR, adUnitId, instanceId, stringTags, intTags);
    }

    @Override
    public void trackWaterfallTotalDepth(@NonNull String adUnitId, @NonNull String instanceId,
                           @NonNull String waterfallId, int waterfallLength) {
        final Map<String, String> stringTags = new HashMap<>();
        final Map<String, Integer> intTags = new HashMap<>();

        stringTags.put("WATERFALL_ID", waterfallId);
        intTags.put("WATERFALL_TOTAL_LENGTH", waterfallLength);

        sendEvent(EventType.EVENT_TYPE_WATERFALL_TOTAL_DEPTH, adUnitId, instanceId, stringTags, intTags);
    }

    /**
     * Sends the same WATERFALL_TOTAL_LENGTH key as trackWaterfallTotalDepth, plus the depth
     * reached, under the same WATERFALL_ID key.
     */
    @Override
    public void trackWaterfallLoadedDepth(@NonNull String adUnitId, @NonNull String instanceId,
                           @NonNull String waterfallId, int totalAdaptersInWaterfall, int loadedDepth) {
        final Map<String, String> stringTags = new HashMap<>();
        stringTags.put("WATERFALL_ID", waterfallId);

        final Map<String, Integer> intTags = new HashMap<>();
        intTags.put("WATERFALL_TOTAL_LENGTH", totalAdaptersInWaterfall);
        intTags.put("WATERFALL_LOADED_DEPTH", loadedDepth);

        sendEvent(EventType.EVENT_TYPE_WATERFALL_LOADED_DEPTH, adUnitId, instanceId, stringTags, intTags);
    }

    @Override
    public void trackFailedToInitializeSdk(@NonNull String adUnitId, @Nullable String errorMessage) {
        final Map<String, String> stringTags = new HashMap<>();
        // A null message adds no tag here. An empty one is added but then removed by sendEvent, so
        // both cases send the event without ERROR_MESSAGE.
        if (errorMessage != null) {
            stringTags.put("ERROR_MESSAGE", errorMessage);
        }
        sendEvent(EventType.EVENT_TYPE_FAILED_TO_INITIALIZE_SDK, adUnitId, null, stringTags, null);
    }

    @Override
    public void trackMediationInitCalled(@NonNull String adUnitId) {
        // Only the common fields and the ad unit id are sent.
        sendEvent(EventType.EVENT_TYPE_MEDIATION_INIT_CALLED, adUnitId, null, null, null);
    }

    @Override
    public void trackAdapterInitCalled(@NonNull String adUnitId, @NonNull AdNetwork network,
                               @Nullable Map<String, String> adapterParams, @Nullable UsageType usageType) {
        final Map<String, String> stringTags = new HashMap<>();
        addAdNetworkInfo(stringTags, network);
        // USAGE_TYPE is present only when the caller knows it.
        if (usageType != null) {
            stringTags.put("USAGE_TYPE", usageTypeName(usageType));
        }
        if (adapterParams != null) {
            // The prefix keeps parameters from overwriting fixed keys: a parameter named
            // AD_NETWORK_NAME becomes "ADAPTER_PARAMETER AD_NETWORK_NAME" rather than replacing
            // the network name.
            putAllWithPrefix(stringTags, "ADAPTER_PARAMETER", adapterParams);
        }
        sendEvent(EventType.EVENT_TYPE_ADAPTER_INIT_CALLED, adUnitId, null, stringTags, null);
    }

    @Override
    public void trackAdapterInitSuccess(@NonNull String adUnitId, @NonNull AdNetwork network,
                                  @Nullable Map<String, String> adapterProperties, long initTimeMs) {

        final Map<String, String> stringTags = new HashMap<>();
        final Map<String, Integer> intTags = new HashMap<>();

        addAdNetworkInfo(stringTags, network);
        if (adapterProperties != null) {
            // Properties share the ADAPTER_PARAMETER prefix used for init call parameters, so the
            // two events use matching keys.
            putAllWithPrefix(stringTags, "ADAPTER_PARAMETER", adapterProperties);
        }

        // initTimeMs is narrowed to int, with the same wrap past Integer.MAX_VALUE as the elapsed
        // times above.
        intTags.put("SDK_INIT_TIME_MS", (int) initTimeMs);
        sendEvent(EventType.EVENT_TYPE_ADAPTER_INIT_SUCCESS, adUnitId, null, stringTags, intTags);
    }

    @Override
    public void trackInitError(@NonNull String adUnitId, @NonNull AdNetwork network,
                               @Nullable Map<String, String> adapterProperties, long initTimeMs,
                               @Nullable String errorMessage, @NonNull AdapterInitializationError initError) {
        final Map<String, String> stringTags = new HashMap<>();
        // The raw string form of the init error, without the prefixed ERROR_TYPE format used by
        // load and show errors.
        stringTags.put("ADAPTER_INITIALIZATION_ERROR", initError.toString());
        addAdNetworkInfo(stringTags, network);
        if (adapterProperties != null) {
            putAllWithPrefix(stringTags, "ADAPTER_PARAMETER", adapterProperties);
        }

        if (errorMessage != null) {
            stringTags.put("ERROR_MESSAGE", errorMessage);
        }

        Map<String, Integer> intTags = new HashMap<>();
        intTags.put("SDK_INIT_TIME_MS", (int) initTimeMs);

        sendEvent(EventType.EVENT_TYPE_ADAPTER_INIT_FAILED, adUnitId, null, stringTags, intTags);
    }

    @Override
    public void trackTokenError(@NonNull String adUnitId, @NonNull AdNetwork network,
                                @NonNull AdapterInitState initState, @NonNull HeaderBiddingTokenError tokenError,
                                @NonNull String errorMessage, long elapsedTimeMs) {
        final Map<String, String> stringTags = new HashMap<>();
        addAdNetworkInfo(stringTags, network);
        // The token error is prefixed like the other ERROR_TYPE values, and the adapter's init
        // state is sent by enum name alongside it.
        stringTags.put("ERROR_TYPE", "HEADER_BIDDING_TOKEN_ERROR_" + tokenError);
        stringTags.put("ERROR_MESSAGE", errorMessage);
        stringTags.put("ADAPTER_INITIALIZATION_STATE", initState.name());

        Map<String, Integer> intTags = new HashMap<>();
        // The elapsed time is narrowed to int, as with the other durations.
        intTags.put("TOKEN_OPERATION_TIME_ELAPSED_IN_MILLISECONDS", (int) elapsedTimeMs);

        sendEvent(EventType.EVENT_TYPE_GET_HB_TOKEN_FAILED, adUnitId, null, stringTags, intTags);
    }

    @Override
    public void trackTokenSuccess(@NonNull String adUnitId, @NonNull AdNetwork network,
                                  long elapsedTimeMs, @NonNull AdapterInitState initState) {
        // Success counterpart of trackTokenError: same network tags, init state and timing key,
        // but no error tags.
        final Map<String, String> stringTags = new HashMap<>();
        addAdNetworkInfo(stringTags, network);
        stringTags.put("ADAPTER_INITIALIZATION_STATE", initState.name());

        Map<String, Integer> intTags = new HashMap<>();
        intTags.put("TOKEN_OPERATION_TIME_ELAPSED_IN_MILLISECONDS", (int) elapsedTimeMs);

        sendEvent(EventType.EVENT_TYPE_GET_HB_TOKEN_SUCCESS, adUnitId, null, stringTags, intTags);
    }

    /**
     * synchronized makes the contains-then-add on failedAdapterKeys atomic, so two threads
     * reporting the same pair at once still produce one event. sendEvent runs while the lock is
     * held but only starts an async request.
     */
    @Override
    public synchronized void trackFailedToFindAdapter(@NonNull Class<?> adapterInterface,
                                             @Nullable String adUnitId, @Nullable String instanceId,
                                             @NonNull AdNetwork network) {
        // Each adapter interface and network pair is reported only once
        final String adapterKey = adapterInterface.getSimpleName() + network.name();
        // The key is the simple class name followed directly by the network constant name, with no
        // separator; interface IFoo with constant NET gives "IFooNET". The key is recorded before
        // sendEvent checks enabled, so a pair first seen while disabled is not reported after
        // re-enabling.
        if (failedAdapterKeys.contains(adapterKey)) return;
        failedAdapterKeys.add(adapterKey);

        final Map<String, String> stringTags = new HashMap<>();
        stringTags.put("ADAPTER_INTERFACE", adapterInterface.getSimpleName());
        addAdNetworkInfo(stringTags, network);
        sendEvent(EventType.EVENT_TYPE_FAILED_TO_FIND_ADAPTER, adUnitId, instanceId,
                stringTags, null);
    }

    @Override
    public void trackBannerAttachedToViewHierarchy(@NonNull String adUnitId, @Nullable AdNetwork network,
                                 @Nullable UsageType usageType, @NonNull AdState state,
                                 @Nullable Payload tags) {
        // No instance id is passed, so the event carries NIL_UUID as its configuration response
        // id.
        final Map<String, String> stringTags = new HashMap<>();
        final Map<String, Integer> intTags = new HashMap<>();

        addDeviceInfo(stringTags, intTags);
        addAdNetworkInfo(stringTags, network);
        // Null state and usage type are sent as UNKNOWN and USAGE_TYPE_UNKNOWN rather than
        // omitted. A null network becomes UNKNOWN through addAdNetworkInfo.
        stringTags.put("AD_STATE", state == null ? "UNKNOWN" : state.name());
        stringTags.put("USAGE_TYPE", usageType == null ? "USAGE_TYPE_UNKNOWN" : usageTypeName(usageType));

        if (tags != null) {
            stringTags.putAll(tags.stringValues);
            intTags.putAll(tags.intValues);
        }

        sendEvent(EventType.EVENT_TYPE_BANNER_ADUNIT_ATTACHED_TO_VIEW_HIERARCHY,
                adUnitId, null, stringTags, intTags);
    }

    @Override
    public void trackBannerRemovedFromViewHierarchy(@NonNull String adUnitId, @Nullable String lineItemId,
                                     @Nullable AdNetwork network, @Nullable UsageType usageType,
                                     @Nullable AdState state, @Nullable Payload tags) {
        final Map<String, String> stringTags = new HashMap<>();
        final Map<String, Integer> intTags = new HashMap<>();

        addDeviceInfo(stringTags, intTags);
        addAdNetworkInfo(stringTags, network);
        // A missing line item id is sent as the text "null", whereas trackBannerAdapterDestroyed
        // sends NIL_UUID for the same case.
        stringTags.put("LINE_ITEM_ID", lineItemId == null ? "null" : lineItemId);
        stringTags.put("AD_STATE", state == null ? "UNKNOWN" : state.name());
        stringTags.put("USAGE_TYPE", usageType == null ? "USAGE_TYPE_UNKNOWN" : usageTypeName(usageType));

        if (tags != null) {
            stringTags.putAll(tags.stringValues);
            intTags.putAll(tags.intValues);
        }

        sendEvent(EventType.EVENT_TYPE_BANNER_ADUNIT_REMOVED_FROM_VIEW_HIERARCHY,
                adUnitId, null, stringTags, intTags);
    }

    @Override
    public void trackBannerClicked(@NonNull String adUnitId, @NonNull String instanceId,
                                 @NonNull AdNetwork network, @NonNull UsageType usageType,
                                 @NonNull String lineItemId,
                                 @Nullable Payload tags) {
        // Unlike the attach and remove events, clicks carry the instance id. The network and
        // screen keys do not overlap, so their order does not matter, and the payload is merged
        // last.
        final Map<String, String> stringTags = new HashMap<>();
        final Map<String, Integer> intTags = new HashMap<>();

        addAdNetworkInfo(stringTags, network);
        addDeviceInfo(stringTags, intTags);
        stringTags.put("USAGE_TYPE", usageTypeName(usageType));
        stringTags.put("LINE_ITEM_ID", lineItemId);

        if (tags != null) {
            stringTags.putAll(tags.stringValues);
            intTags.putAll(tags.intValues);
        }

        sendEvent(EventType.EVENT_TYPE_BANNER_ADUNIT_CLICKED,
                adUnitId, instanceId, stringTags, intTags);
    }

    @Override
    public void trackBannerRefreshCalled(@NonNull String adUnitId, @NonNull String instanceId,
                                  @Nullable AdState state, @Nullable Payload tags) {
        final Map<String, String> stringTags = new HashMap<>();
        final Map<String, Integer> intTags = new HashMap<>();

        // Refresh events carry only the state, the screen data and the payload.
        stringTags.put("AD_STATE", state == null ? "UNKNOWN" : state.name());

        addDeviceInfo(stringTags, intTags);

        if (tags != null) {
            stringTags.putAll(tags.stringValues);
            intTags.putAll(tags.intValues);
        }

        sendEvent(EventType.EVENT_TYPE_BANNER_ADUNIT_REFRESH_CALLED,
                adUnitId, instanceId, stringTags, intTags);
    }

    @Override
    public void trackBannerAdapterDestroyed(@NonNull String adUnitId,
                               @NonNull String instanceId,
                               @Nullable String lineItemId,
                               @Nullable UsageType usageType,
                               @Nullable AdNetwork network,
                               @NonNull AdState state,
                               @Nullable Payload tags) {
        final Map<String, String> stringTags = new HashMap<>();
        final Map<String, Integer> intTags = new HashMap<>();

        // A null line item id is replaced by the same placeholder string as a null instance id.
        stringTags.put("LINE_ITEM_ID", lineItemId == null ? NIL_UUID : lineItemId);
        // This tag uses the enum's own name, with UNKNOWN_USAGE_TYPE for null, rather than the
        // prefixed strings from usageTypeName.
        stringTags.put("USAGE_TYPE", usageType == null ? UsageType.UNKNOWN_USAGE_TYPE.name() : usageType.name());
        stringTags.put("AD_STATE", state.name());

        addAdNetworkInfo(stringTags, network);
        // Both helpers run before the payload merge, so payload keys override the network and
        // screen values.
        addDeviceInfo(stringTags, intTags);

        if (tags != null) {
            stringTags.putAll(tags.stringValues);
            intTags.putAll(tags.intValues);
        }

        sendEvent(EventType.EVENT_TYPE_BANNER_ADAPTER_DESTROYED, adUnitId,
                instanceId, stringTags, intTags);
    }
}
