/*
 * Bridges ironSource demand-only interstitial instances to mediation listeners. The SDK reports
 * events through one static listener that receives an instance id. Load and show listeners are
 * therefore parked in two static maps keyed by that id, and each callback looks up the listener
 * for the id it receives. A load listener is removed on the first ready or failed event. A show
 * listener stays for the open and click events and is removed on close or show failure. At most
 * one load listener per instance id is held at a time.
 */
package com.unity3d.mediation.ironsourceadapter.ironsource;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.ISDemandOnlyInterstitialListener;
import com.unity3d.mediation.mediationadapter.ad.interstitial.IMediationInterstitialLoadListener;
import com.unity3d.mediation.mediationadapter.ad.interstitial.IMediationInterstitialShowListener;
import com.unity3d.mediation.mediationadapter.errors.AdapterLoadError;
import com.unity3d.mediation.mediationadapter.errors.AdapterShowError;

import java.util.concurrent.ConcurrentHashMap;

/**
 * A class to wrap and handle all ironSource InterstitialAd API's and callbacks
 */
public class IronSourceInterstitialAd implements IIronSourceInterstitialAd {
    /**
     * Static, so it is shared by every object of this class: two objects with the same instance id
     * share one slot.
     */
    private final static ConcurrentHashMap<String, IMediationInterstitialLoadListener> loadListenerTracker =
            new ConcurrentHashMap<>();
    private final static ConcurrentHashMap<String, IMediationInterstitialShowListener> showListenerTracker =
            new ConcurrentHashMap<>();

    private final String instanceId;

    /**
     * A single static listener serves all instances; loadAd and showAd register it with the SDK
     * again on each call.
     */
    private final static ISDemandOnlyInterstitialListener interstitialListener = new ISDemandOnlyInterstitialListener() {
        @Override
        public void onInterstitialAdReady(String instanceId) {
            // remove rather than get, so the slot is freed for the next load and a late duplicate
            // event finds nothing and is ignored.
            IMediationInterstitialLoadListener listener = loadListenerTracker.remove(instanceId);
            if (listener != null) {
                listener.onLoaded();
            }
        }

        @Override
        public void onInterstitialAdLoadFailed(String instanceId, IronSourceError ironSourceError) {
            IMediationInterstitialLoadListener listener = loadListenerTracker.remove(instanceId);
            if (listener != null) {
                listener.onFailed(IronSourceErrorCode.parseLoadError(ironSourceError),
                        IronSourceErrorCode.getErrorMessage(ironSourceError));
            }
        }

        @Override
        public void onInterstitialAdOpened(String instanceId) {
            // get rather than remove, because the listener must survive to receive click and close
            // events; an open is reported as both shown and impression.
            IMediationInterstitialShowListener listener = showListenerTracker.get(instanceId);
            if (listener != null) {
                listener.onShown();
                listener.onImpression();

            }
        }

        @Override
        public void onInterstitialAdClosed(String instanceId) {
            // Closing ends the show and frees the slot, so a later event for this id with no new
            // show is ignored.
            IMediationInterstitialShowListener listener = showListenerTracker.remove(instanceId);
            if (listener != null) {
                listener.onClosed();
            }
        }

        @Override
        public void onInterstitialAdShowFailed(String instanceId, IronSourceError ironSourceError) {
            IMediationInterstitialShowListener listener = showListenerTracker.remove(instanceId);
            if (listener != null) {
                listener.onFailed(IronSourceErrorCode.parseShowError(ironSourceError),
                        IronSourceErrorCode.getErrorMessage(ironSourceError));

            }
        }

        @Override
        public void onInterstitialAdClicked(String instanceId) {
            IMediationInterstitialShowListener listener = showListenerTracker.get(instanceId);
            if (listener != null) {
                listener.onClicked();
            }
        }
    };

    /**
     * Initialize ironSource InterstitialAd with the given instanceId
     *
     * @param instanceId the instanceId associated with Unity Dashboard
     */
    public IronSourceInterstitialAd(@NonNull String instanceId) {
        this.instanceId = instanceId;
    }

    @Override
    public synchronized void loadAd(@NonNull Activity activity, @NonNull IMediationInterstitialLoadListener loadListener,
                                    @Nullable String adm) {
        // Registers the static listener again before each load, so the SDK's events reach this
        // class's maps.
        IronSource.setISDemandOnlyInterstitialListener(interstitialListener);
        // Example: two loads for instance "3" before any ready event. The first stores its
        // listener and calls the SDK; the second finds that listener and fails with
        // TOO_MANY_REQUESTS without calling the SDK.
        IMediationInterstitialLoadListener oldListener = loadListenerTracker.get(instanceId);
        if (oldListener != null) {
            loadListener.onFailed(AdapterLoadError.TOO_MANY_REQUESTS,
                    "IronSource experienced a load error: load for instanceId: " + instanceId + " already in progress");
        } else {
            loadListenerTracker.put(instanceId, loadListener);
            // Null or empty markup selects the plain load by instance id; any other value selects
            // the load that uses bid markup.
            if (TextUtils.isEmpty(adm)) {
                IronSource.loadISDemandOnlyInterstitial(activity, instanceId);
            } else {
                IronSource.loadISDemandOnlyInterstitialWithAdm(activity, instanceId, adm);
            }
        }
    }

    @Override
    public void showAd(@NonNull IMediationInterstitialShowListener showListener) {
        IronSource.setISDemandOnlyInterstitialListener(interstitialListener);

        // Readiness comes from the SDK, not from this class. The show listener is stored before
        // the show call so that the open event can find it.
        if (IronSource.isISDemandOnlyInterstitialReady(instanceId)) {
            showListenerTracker.put(instanceId, showListener);
            IronSource.showISDemandOnlyInterstitial(instanceId);
        } else {
            // No listener is stored on this path, so later SDK events for this id cannot reach it.
            showListener.onFailed(AdapterShowError.AD_NOT_LOADED, "Ad is not loaded");
        }
    }
}
