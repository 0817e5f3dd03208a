/*
 * Runs one waterfall load for an ad object and turns the waterfall service's callbacks into
 * tracking events and calls on the caller's load callback. Every event carries the same config, ad
 * unit, request id and attempt number, so events from separate attempts can be told apart by
 * attempt. The caller's callback hears only outcomes: a loaded line item, or the waterfall-level
 * failure; single line-item failures are tracked only.
 */
package com.unity3d.mediation;

import androidx.annotation.NonNull;

import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.tracking.ConfigInfo;
import com.unity3d.mediation.tracking.EventTracker;
import com.unity3d.mediation.tracking.TrackingSink;
import com.unity3d.mediation.waterfallservice.LineItem;
import com.unity3d.mediation.waterfallservice.Waterfall;
import com.unity3d.mediation.waterfallservice.WaterfallLoadCallback;
import com.unity3d.mediation.waterfallservice.WaterfallLoader;

public class WaterfallAdLoader<A> implements WaterfallLoadRequestHandler<A> {

    public final EventTracker trackingClient;
    public final TrackingSink eventSink;
    public final WaterfallLoader waterfallService;

    public WaterfallAdLoader(
        @NonNull EventTracker trackingClient,
        @NonNull TrackingSink eventSink,
        @NonNull WaterfallLoader waterfallService) {
        this.trackingClient = trackingClient;
        this.eventSink = eventSink;
        this.waterfallService = waterfallService;
    }

    @Override
    public void loadWaterfall(
        @NonNull Waterfall waterfall,
        @NonNull com.unity3d.mediation.WaterfallLoadCallback<A> loadCallback,
        @NonNull AdObjectData<A> adObjectData,
        @NonNull ConfigInfo configInfo,
        @NonNull String requestId,
        long loadStartMillis,
        int attempt) {
        // Reported once per loadWaterfall call, before the waterfall starts loading.
        eventSink.reportWaterfallRequested(
            configInfo, adObjectData.adUnitId, requestId, attempt);
        // The ad object supplies the adapter factory, ad unit, format and extras, while the
        // waterfall service decides which line item to try next.
        waterfallService.loadWaterfall(new WaterfallLoadCallback<A>() {
            @Override
            public void onLineItemLoadStarted(String lineItemId, AdNetwork adNetwork, Enums.UsageType usageType) {
                eventSink.reportLineItemRequested(lineItemId, adNetwork, configInfo, adObjectData.adUnitId, requestId,
                    usageType, attempt);
            }

            @Override
            public void onLineItemLoaded(
                A ad, String lineItemId, AdNetwork adNetwork, LineItem lineItem, Enums.UsageType usageType) {
                eventSink.reportLineItemReceived(lineItemId, adNetwork, configInfo, adObjectData.adUnitId, requestId,
                    usageType, attempt);
                // Receives the caller-supplied loadStartMillis and the line item's own usage type,
                // not the usageType argument of this callback.
                trackingClient.trackAdLoaded(adObjectData.trackingAdUnitFormat,
                    adObjectData.adUnitId, configInfo.getInstanceId(), adNetwork, lineItemId, lineItem.usageType,
                    loadStartMillis,
                    adObjectData.eventExtras);
                // Tracking is done first, so both events are already recorded even if the callback
                // throws.
                loadCallback.onLoaded(ad, lineItem);
            }

            @Override
            public void onLineItemLoadFailed(
                String lineItemId, AdNetwork adNetwork, Enums.UsageType usageType) {
                // Only tracking happens when one line item fails; the runner goes on to the next.
                eventSink.reportLineItemRequestFailed(
                    lineItemId,
                    adNetwork,
                    configInfo, adObjectData.adUnitId, requestId,
                    usageType,
                    attempt);
            }

            @Override
            public void onWaterfallLoadFailed(LoadError error, String message) {
                // Reported once for the whole waterfall, then the error and message are passed on
                // unchanged.
                eventSink.reportWaterfallRequestFailed(configInfo, adObjectData.adUnitId, requestId, attempt);
                loadCallback.onLoadFailed(error, message);
            }
        }, adObjectData.adapterFactory, waterfall, configInfo.getInstanceId(), adObjectData.adUnitId,
            adObjectData.trackingAdUnitFormat, adObjectData.eventExtras);
    }
}
