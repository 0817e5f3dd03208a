/*
 * Ties together the types beside it: a Waterfall gives the line items in order, an
 * AdNetworkLoaderFactory gives each line item's network a loader, and a WaterfallLoadCallback
 * hears each step.
 */
package com.unity3d.mediation.waterfallservice;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.unity3d.mediation.tracking.EventTracker;
import com.unity3d.mediation.tracking.v2.proto.TrackingAdUnitFormat;

/**
 * Tries a waterfall's line items until one loads.
 */
public interface WaterfallLoader {
    /**
     * The instance id, ad unit id, format and optional tracking context belong to one run;
     * trackingContext may be null.
     */
    void loadWaterfall(@NonNull WaterfallLoadCallback callback, @NonNull AdNetworkLoaderFactory factory, @NonNull Waterfall waterfall,
                       @NonNull String instanceId, @NonNull String adUnitId, @NonNull TrackingAdUnitFormat adUnitFormat,
                       @Nullable EventTracker.Payload trackingContext);
}
