/*
 * Relays an interstitial ad's show lifecycle from the ad network adapter to the app's show
 * listener and to tracking. Each callback posts the app notification onto the activity's UI thread
 * and reports the matching line-item event (shown, impression, click, complete) to the
 * TrackingSink, using the line item, network, config, ad unit, load call and usage type captured
 * at construction. Closing or failing to show first resets the ad's state to UNLOADED, so the ad
 * has to be loaded again before another show.
 */
package com.unity3d.mediation;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.unity3d.mediation.errors.ShowError;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.ad.interstitial.IMediationInterstitialShowListener;
import com.unity3d.mediation.mediationadapter.errors.AdapterShowError;
import com.unity3d.mediation.tracking.ConfigInfo;
import com.unity3d.mediation.tracking.EventTracker;
import com.unity3d.mediation.tracking.TrackingSink;
import com.unity3d.mediation.tracking.v2.proto.TrackingAdUnitFormat;

import java.util.Date;
import java.util.UUID;

/**
 * Ad listener between the SDK and the adapter, and between the adapter and the ad network.
 * <p/>
 * Implements {@link IMediationInterstitialShowListener} which is passed to the adapter.
 */
public class InterstitialShowListener implements IMediationInterstitialShowListener {
    public final InterstitialAd interstitialAd;
    public final IInterstitialAdShowListener showListener;
    public final TrackingSink showTracker;
    public final EventTracker trackingClient;

    public final String lineItemId;
    public final AdNetwork adNetwork;
    public final String adUnitId;
    public final boolean impressionEnabled;
    public final ImpressionData.ImpressionDataBuilder impressionData;
    public final Activity activity;
    public final ConfigInfo trackingInfo;
    public final String loadCallId;
    public final Enums.UsageType usageType;

    /**
     * Constructor for listener that is passed to the ad adapter
     */
    public InterstitialShowListener(
        InterstitialAd interstitialAd,
        IInterstitialAdShowListener showListener,
        TrackingSink showTracker,
        EventTracker trackingClient,
        String lineItemId,
        AdNetwork adNetwork,
        String adUnitId,
        ImpressionData.ImpressionDataBuilder impressionData,
        ConfigInfo trackingInfo,
        boolean impressionEnabled,
        String loadCallId,
        Enums.UsageType usageType,
        Activity activity,
        int adCount) {
        this.interstitialAd = interstitialAd;
        this.showListener = showListener;
        this.showTracker = showTracker;
        this.trackingClient = trackingClient;
        this.lineItemId = lineItemId;
        this.adNetwork = adNetwork;
        this.adUnitId = adUnitId;
        this.impressionData = impressionData;
        this.impressionEnabled = impressionEnabled;
        this.trackingInfo = trackingInfo;
        this.loadCallId = loadCallId;
        this.usageType = usageType;
        this.activity = activity;
    }

    @Override
    public void onShown() {
        // The app callback runs later on the UI thread while tracking runs on the calling thread,
        // so the report can happen before the app is notified.
        activity.runOnUiThread(() -> this.showListener.onInterstitialShowed(this.interstitialAd));
        showTracker.reportLineItemShown(
            lineItemId,
            adNetwork,
            trackingInfo,
            adUnitId,
            loadCallId,
            usageType,
            1);
    }

    @Override
    public void onImpression() {
        if (!impressionEnabled) {
            // With impression data disabled the publisher is still notified, but with null data.
            activity.runOnUiThread(() -> ImpressionEventPublisher.notifyImpression(adUnitId, null));
        } else {
            // A fresh id and a millisecond timestamp are written into the shared builder on each
            // impression; build runs later on the UI thread and reads whatever values the builder
            // holds at that time.
            impressionData.impressionId = UUID.randomUUID().toString();
            impressionData.timestamp = String.valueOf(new Date().getTime());

            activity.runOnUiThread(() -> ImpressionEventPublisher.notifyImpression(adUnitId,
                impressionData.build()));
        }
        // Reported on both branches, so tracking does not depend on impressionEnabled.
        showTracker.reportLineItemImpression(
            lineItemId,
            adNetwork,
            trackingInfo,
            adUnitId,
            loadCallId,
            usageType,
            1);
    }

    @Override
    public void onClicked() {
        activity.runOnUiThread(() -> this.showListener.onInterstitialClicked(this.interstitialAd));
        showTracker.reportLineItemClick(
            lineItemId,
            adNetwork,
            trackingInfo,
            adUnitId,
            loadCallId,
            usageType,
            1);
    }

    @Override
    public void onClosed() {
        // State is reset before the app is notified, so a listener that reloads inside
        // onInterstitialClosed already sees the ad as unloaded.
        interstitialAd.adStateTracker.setState(AdState.UNLOADED);
        activity.runOnUiThread(() -> this.showListener.onInterstitialClosed(this.interstitialAd));
        showTracker.reportLineItemComplete(
            lineItemId,
            adNetwork,
            trackingInfo,
            adUnitId,
            loadCallId,
            usageType,
            1);
    }

    @Override
    public void onFailed(@NonNull AdapterShowError error, @NonNull String message) {
        // Reset before notifying for the same reason as in onClosed.
        interstitialAd.adStateTracker.setState(AdState.UNLOADED);
        activity.runOnUiThread(
            () -> this.showListener.onInterstitialFailedShow(this.interstitialAd, ShowError.asShowError(error), message));
        // Show errors go to the EventTracker rather than the TrackingSink, while the app receives
        // the adapter error converted to a ShowError.
        trackingClient.trackAdapterShowError(TrackingAdUnitFormat.AD_UNIT_FORMAT_INTERSTITIAL, adUnitId, trackingInfo.getInstanceId(),
            lineItemId,
            adNetwork, usageType, error, message);
    }
}
