/*
 * Loads an ad waterfall on an executor thread by trying its line items in order, one at a time,
 * until one loads or all have been tried. For each line item it asks the factory for a network
 * loader, hands it a PendingLoad and blocks on that load's latch for the line item's timeout,
 * while the adapter either sets a result or calls onFailure. Progress goes to the callback per
 * line item, and the tracker records the total depth, errors and the depth at which the waterfall
 * filled.
 */
package com.unity3d.mediation.waterfallservice;

import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.logger.Logger;
import com.unity3d.mediation.mediationadapter.errors.AdapterLoadError;
import com.unity3d.mediation.tracking.EventTracker;
import com.unity3d.mediation.tracking.v2.proto.TrackingAdUnitFormat;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * WaterfallRunner is responsible for loading a waterfall.  It uses an executor to load line items
 * asynchronously.
 */
public class WaterfallRunner implements WaterfallLoader {

	public final ExecutorService executor;
	public final EventTracker tracker;

	public WaterfallRunner(@NonNull ExecutorService executor, @NonNull EventTracker tracker) {
		this.executor = executor;
		this.tracker = tracker;
	}

	/**
	 * Loads the waterfall's line items asynchronously.
	 */
	@Override
	public void loadWaterfall(@NonNull WaterfallLoadCallback callback, @NonNull AdNetworkLoaderFactory factory, @NonNull Waterfall waterfall,
	                          @NonNull String instanceId, @NonNull String adUnitId, @NonNull TrackingAdUnitFormat adUnitFormat,
	                          @Nullable EventTracker.Payload trackingContext) {

		// Returns at once; outcomes reach the caller only through the callback, on the executor's
		// thread.
		executor.submit(() -> runWaterfall(callback, factory, waterfall, instanceId, adUnitId, adUnitFormat, trackingContext));
	}

	/**
	 * This executes on a separate thread.
	 * Loads line items one at a time from the provided waterfall until one succeeds or all fail.
	 */
	private void runWaterfall(@NonNull WaterfallLoadCallback callback, @NonNull AdNetworkLoaderFactory factory, @NonNull Waterfall waterfall,
	                          @NonNull String instanceId, @NonNull String adUnitId, @NonNull TrackingAdUnitFormat adUnitFormat,
	                          @Nullable EventTracker.Payload trackingContext) {
		int lineItemCount = waterfall.lineItems.size();
		tracker.trackWaterfallTotalDepth(adUnitId, instanceId, waterfall.name, lineItemCount);

		LineItem lineItem = null;
		// Declared outside the loop because its final value tells the outcome: equal to
		// lineItemCount means nothing loaded, otherwise it is the index of the loaded line item.
		int lineItemIndex;
		// Increment until there is no error.
		for (lineItemIndex = 0; lineItemIndex < lineItemCount; lineItemIndex++) {
			lineItem = waterfall.lineItems.get(lineItemIndex);

			try {
				long startTime = SystemClock.elapsedRealtime();
				String lineItemId = lineItem.lineItemId;
				Enums.UsageType usageType = lineItem.usageType;
				callback.onLineItemLoadStarted(lineItemId, lineItem.network, usageType);

				// A negative timeout skips the line item and is tracked as a timeout error; zero
				// is allowed and makes await return at once, true only if the adapter already
				// finished.
				if (lineItem.timeoutMillis < 0) {
					String error = "Line item: " + lineItemId + " " + lineItem.network.name() + " has been skipped because " + lineItem.timeoutMillis + " is less than 0!";
					tracker.trackAdapterLoadError(adUnitId, adUnitFormat, lineItem.lineItemId, instanceId, lineItem.network, AdapterLoadError.WATERFALL_LOAD_TIMEOUT, error, startTime, trackingContext);
					Logger.severe(error);
					callback.onLineItemLoadFailed(lineItemId, lineItem.network, usageType);
					continue;
				}

				// Null when the factory rejects the network; createLoader has already logged that
				// and tracked the missing adapter.
				AdNetworkLoader loader = createLoader(adUnitId, instanceId, lineItem, factory);
				if (loader == null) {
					tracker.trackAdapterLoadError(adUnitId, adUnitFormat, lineItem.lineItemId, instanceId, lineItem.network, AdapterLoadError.ADAPTER_NOT_FOUND, "No valid adapter for " + lineItem.network.name() + " was found!", startTime, trackingContext);
					Logger.severe("No valid adapter for " + lineItem.network.name() + " was found!");
					tracker.trackFailedToFindAdapter(factory.getAdapterType(), adUnitId, instanceId, lineItem.network);
					callback.onLineItemLoadFailed(lineItemId, lineItem.network, usageType);
					continue;
				}

				PendingLoad pendingLoad =
						new PendingLoad(this, lineItem.timeoutMillis, adUnitId, adUnitFormat, lineItem, instanceId, startTime, trackingContext);
				// The adapter may finish inside load itself; await then returns true immediately
				// because the count is already zero.
				loader.load(pendingLoad, lineItem.values);
				boolean loaded = false;
				try {
					// Wait until the adapter reports a result or the line item times out.
					loaded = pendingLoad.latch.await(pendingLoad.timeoutMillis, TimeUnit.MILLISECONDS);
				} catch (InterruptedException e) {
					Logger.severe("Waterfall service thread was interrupted: ", e);
					// Restores the interrupt flag; loaded stays false, so this item takes the
					// timeout path, and each later await in this loop throws at once, failing the
					// remaining items.
					Thread.currentThread().interrupt();
				}

				// Three outcomes: released with a result (report it and stop), released by
				// onFailure with no result (falls through to the failure below), or timed out.
				if (loaded) {
					if (pendingLoad.loaded) {
						callback.onLineItemLoaded(pendingLoad.result, lineItemId, lineItem.network, lineItem, usageType);
						// Leaves lineItemIndex at the loaded item, which the check after the loop
						// relies on.
						break;
					}
				} else {
					callback.onLineItemLoadFailed(lineItemId, lineItem.network, usageType);
					pendingLoad.onFailure(
							AdapterLoadError.WATERFALL_LOAD_TIMEOUT,
							"Line item: " + lineItem.network.name() + " with values " + lineItem.values.toString() + " failed to load because of timeout."
					);
					continue;
				}

				// Reached only when the adapter released the latch through onFailure, which has
				// already tracked the error.
				Logger.info("Line item: " + lineItem.network.name() + " with values " + lineItem.values.toString() + " failed to load.");
				callback.onLineItemLoadFailed(lineItemId, lineItem.network, usageType);
			} catch (Exception e) {
				// Catch whatever exceptions we can and keep going
				callback.onLineItemLoadFailed(lineItem.lineItemId, lineItem.network, lineItem.usageType);
				Logger.severe(e);
			}
		}

		// Example: with 3 line items where the second loads, the loop breaks at index 1 and depth
		// 2 is tracked; if all 3 fail, the index ends at 3 and NO_FILL is reported.
		if (lineItemIndex == lineItemCount) {
			// No line item loaded
			callback.onWaterfallLoadFailed(LoadError.NO_FILL, "No line item filled!");
			return;
		}

		tracker.trackWaterfallLoadedDepth(adUnitId, instanceId, waterfall.name, lineItemCount, lineItemIndex + 1);
	}

	/**
	 * Returns the factory's loader for the line item's network, or null if the factory
	 * rejects the network with an IllegalArgumentException.
	 */
	public AdNetworkLoader createLoader(@NonNull String adUnitId, @NonNull String instanceId, LineItem lineItem, @NonNull AdNetworkLoaderFactory factory) {
		try {
			return factory.createLoader(lineItem.network);
		} catch (IllegalArgumentException e) {
			String networkName = lineItem.network.name();
			Logger.fine("AdNetworkLoaderFactory.createLoader(" + networkName + ") failed with exception " + e.getMessage());
			tracker.trackFailedToFindAdapter(factory.getAdapterType(), adUnitId, instanceId, lineItem.network);
		}
		return null;
	}
}
