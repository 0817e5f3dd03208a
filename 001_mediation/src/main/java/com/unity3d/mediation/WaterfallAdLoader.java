package com.unity3d.mediation;

import androidx.annotation.NonNull;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.tracking.ConfigInfo;
import com.unity3d.mediation.tracking.EventTracker;
import com.unity3d.mediation.tracking.TrackingSink;
import com.unity3d.mediation.waterfallservice.LineItem;
import com.unity3d.mediation.waterfallservice.Waterfall;
import com.unity3d.mediation.waterfallservice.WaterfallLoadCallback;
import com.unity3d.mediation.waterfallservice.WaterfallLoader;
import com.unity3d.mediation.waterfallservice.WaterfallLoaderImpl;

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
    public void handle(
        @NonNull Waterfall waterfall,
        @NonNull AdLoadCallback loadCallback,
        @NonNull AdObjectData<A> adObjectData,
        @NonNull ConfigInfo configInfo,
        @NonNull String sessionId,
        @NonNull long adRequestTime,
        int adCountFromSession) {
        // Reported once per handle call, before the waterfall starts loading.
        impressionTracker.reportSessionEnd(
            configInfo, adObjectData.adUnitId, sessionId, adCountFromSession);
        ((WaterfallLoaderImpl) waterfallService).loadWaterfall(new WaterfallLoadCallback<A>() {
            @Override
            public void onLoaded(
                A ad, String placement, AdNetwork adNetwork, LineItem lineItem, Enums.UsageType usageType) {
                // Both tracking calls happen before loadCallback receives the ad.
                impressionTracker.reportLoad(placement, adNetwork, configInfo, adObjectData.adUnitId, sessionId,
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
            public void onFailed(
                String placement, AdNetwork adNetwork, Enums.UsageType usageType) {
                // Only tracking happens on failure; loadCallback is not called from this callback.
                impressionTracker.reportShow(
                    placement,
                    adNetwork,
                    configInfo, adObjectData.adUnitId, sessionId,
                    usageType,
                    adCountFromSession);
            }
        }, adObjectData.adapterFactory, waterfall, configInfo.getInstanceId(), adObjectData.adUnitId,
            adObjectData.trackingAdUnitFormat, adObjectData.eventExtras);
    }
}
