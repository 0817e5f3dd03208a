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
import com.unity3d.mediation.waterfallservice.WaterfallRunner;

public class WaterfallAdLoader<A> implements WaterfallLoadRequestHandler<A> {

    public final EventTracker trackingClient;
    public final TrackingSink impressionTracker;
    public final WaterfallLoader waterfallService;

    public WaterfallAdLoader(
        @NonNull EventTracker trackingClient,
        @NonNull TrackingSink impressionTracker,
        @NonNull WaterfallLoader waterfallService) {
        this.trackingClient = trackingClient;
        this.impressionTracker = impressionTracker;
        this.waterfallService = waterfallService;
    }

    @Override
    public void loadWaterfall(
        @NonNull Waterfall waterfall,
        @NonNull com.unity3d.mediation.WaterfallLoadCallback<A> loadCallback,
        @NonNull AdObjectData<A> adObjectData,
        @NonNull ConfigInfo configInfo,
        @NonNull String sessionId,
        @NonNull long adRequestTime,
        int adCountFromSession) {
        // Reported once per loadWaterfall call, before the waterfall starts loading.
        impressionTracker.reportWaterfallRequested(
            configInfo, adObjectData.adUnitId, sessionId, adCountFromSession);
        ((WaterfallRunner) waterfallService).loadWaterfall(new WaterfallLoadCallback<A>() {
            @Override
            public void onLineItemLoadStarted(String placement, AdNetwork adNetwork, Enums.UsageType usageType) {
                impressionTracker.reportLineItemRequested(placement, adNetwork, configInfo, adObjectData.adUnitId, sessionId,
                    usageType, adCountFromSession);
            }

            @Override
            public void onLineItemLoaded(
                A ad, String placement, AdNetwork adNetwork, LineItem lineItem, Enums.UsageType usageType) {
                // Both tracking calls happen before loadCallback receives the ad.
                impressionTracker.reportLineItemReceived(placement, adNetwork, configInfo, adObjectData.adUnitId, sessionId,
                    usageType, adCountFromSession);
                trackingClient.trackAdLoaded(adObjectData.trackingAdUnitFormat,
                    adObjectData.adUnitId, configInfo.getInstanceId(), adNetwork, placement, lineItem.usageType,
                    adRequestTime,
                    adObjectData.eventExtras);
                // The line item goes along with the ad so the caller knows which waterfall entry
                // filled it.
                loadCallback.onLoaded(ad, lineItem);
            }

            @Override
            public void onLineItemLoadFailed(
                String placement, AdNetwork adNetwork, Enums.UsageType usageType) {
                // Only tracking happens when one line item fails; the runner goes on to the next.
                impressionTracker.reportLineItemRequestFailed(
                    placement,
                    adNetwork,
                    configInfo, adObjectData.adUnitId, sessionId,
                    usageType,
                    adCountFromSession);
            }

            @Override
            public void onWaterfallLoadFailed(LoadError error, String message) {
                impressionTracker.reportWaterfallRequestFailed(configInfo, adObjectData.adUnitId, sessionId, adCountFromSession);
                loadCallback.onLoadFailed(error, message);
            }
        }, adObjectData.adapterFactory, waterfall, configInfo.getInstanceId(), adObjectData.adUnitId,
            adObjectData.trackingAdUnitFormat, adObjectData.eventExtras);
    }
}
