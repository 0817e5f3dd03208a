/*
 * Tracks one line item's load attempt as the result object handed to an adapter loader. It keeps
 * the runner, ad unit, line item, instance and start time so that a failure can be logged and
 * reported through the runner's tracker, and it releases the runner's wait on the inherited latch.
 */
package com.unity3d.mediation.waterfallservice;

import com.unity3d.mediation.logger.Logger;
import com.unity3d.mediation.mediationadapter.errors.AdapterLoadError;
import com.unity3d.mediation.tracking.EventTracker;
import com.unity3d.mediation.tracking.v2.proto.TrackingAdUnitFormat;

public class PendingLoad extends AsyncResult {

    public final WaterfallRunner runner;
    public final TrackingAdUnitFormat adUnitFormat;

    public final String adUnitId;
    public final EventTracker.Payload trackingContext;

    public final LineItem lineItem;
    public final String instanceId;
    /**
     * Taken from SystemClock.elapsedRealtime by the runner and passed to the tracker with the
     * error.
     */
    public final long startTime;

    public PendingLoad(
            WaterfallRunner runner,
            long timeoutMillis,
            String adUnitId,
            TrackingAdUnitFormat adUnitFormat,
            LineItem lineItem,
            String instanceId,
            long startTime,
            EventTracker.Payload trackingContext) {
        super(timeoutMillis);
        this.runner = runner;
        this.adUnitId = adUnitId;
        this.adUnitFormat = adUnitFormat;
        this.lineItem = lineItem;
        this.instanceId = instanceId;
        this.startTime = startTime;
        this.trackingContext = trackingContext;
    }

    // Logs the failure, releases the waiting runner and tracks the load error.
    @Override
    public void onFailure(AdapterLoadError e, String message) {
        Logger.info(e + ": " + message);
        // Releases the latch without setting loaded, so a runner waiting in await gets true but
        // reads loaded as false and treats the line item as failed.
        latch.countDown();
        runner.tracker
                .trackAdapterLoadError(adUnitId, adUnitFormat, lineItem.lineItemId,
                        this.instanceId, lineItem.network, e, message,
                        startTime, trackingContext);
    }
}
