/*
 * Connects IronSource demand-only rewarded video to the mediation load and show listeners, keyed
 * by instance id. One static SDK listener is registered on every load and show call. It routes SDK
 * callbacks to per-id listeners held in two static concurrent maps, which every object of this
 * class shares. A load success or failure removes the load listener that loadAd stored. A close or
 * show failure removes the show listener that showAd stored, while open, click and reward only
 * read it.
 */
package com.unity3d.mediation.ironsourceadapter.ironsource;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.ISDemandOnlyRewardedVideoListener;
import com.unity3d.mediation.mediationadapter.ad.rewarded.IMediationRewardedLoadListener;
import com.unity3d.mediation.mediationadapter.ad.rewarded.IMediationRewardedShowListener;
import com.unity3d.mediation.mediationadapter.errors.AdapterLoadError;
import com.unity3d.mediation.mediationadapter.errors.AdapterShowError;

import java.util.concurrent.ConcurrentHashMap;

public class IronSourceRewardedAd implements IIronSourceRewardedAd {

    /**
     * Static so the single SDK listener can reach the listener of any object with the same
     * instance id.
     */
    private static final ConcurrentHashMap<String, IMediationRewardedLoadListener> loadListenerTracker =
            new ConcurrentHashMap<>();
    private static final ConcurrentHashMap<String, IMediationRewardedShowListener> showListenerTracker =
            new ConcurrentHashMap<>();
    /**
     * Load outcomes use remove, so each stored load listener gets at most one of onLoaded or
     * onFailed. Callbacks for an id with no tracked listener are dropped.
     */
    private static final ISDemandOnlyRewardedVideoListener rewardedVideoListener =
            new ISDemandOnlyRewardedVideoListener() {
                @Override
                public void onRewardedVideoAdLoadSuccess(String instanceId) {
                    IMediationRewardedLoadListener loadListener = loadListenerTracker.remove(instanceId);
                    if (loadListener != null) {
                        loadListener.onLoaded();
                    }
                }

                @Override
                public void onRewardedVideoAdLoadFailed(String instanceId, IronSourceError ironSourceError) {
                    IMediationRewardedLoadListener loadListener = loadListenerTracker.remove(instanceId);
                    if (loadListener != null) {
                        loadListener.onFailed(IronSourceErrorCode.parseLoadError(ironSourceError),
                                IronSourceErrorCode.getErrorMessage(ironSourceError));
                    }
                }

                @Override
                public void onRewardedVideoAdOpened(String instanceId) {
                    // Uses get rather than remove, so the listener stays for the click, reward and
                    // close callbacks that follow the open.
                    IMediationRewardedShowListener showListener = showListenerTracker.get(instanceId);
                    if (showListener != null) {
                        showListener.onShown();
                        // Opening the ad is reported both as shown and as an impression.
                        showListener.onImpression();
                    }
                }

                @Override
                public void onRewardedVideoAdClosed(String instanceId) {
                    // Removing here ends tracking, so later callbacks for this id reach no
                    // listener until showAd stores a new one.
                    IMediationRewardedShowListener showListener = showListenerTracker.remove(instanceId);
                    if (showListener != null) {
                        showListener.onClosed();
                    }
                }

                @Override
                public void onRewardedVideoAdShowFailed(String instanceId, IronSourceError ironSourceError) {
                    IMediationRewardedShowListener showListener = showListenerTracker.remove(instanceId);
                    if (showListener != null) {
                        showListener.onFailed(IronSourceErrorCode.parseShowError(ironSourceError),
                                IronSourceErrorCode.getErrorMessage(ironSourceError));
                    }
                }

                @Override
                public void onRewardedVideoAdClicked(String instanceId) {
                    IMediationRewardedShowListener showListener = showListenerTracker.get(instanceId);
                    if (showListener != null) {
                        showListener.onClicked();
                    }
                }

                @Override
                public void onRewardedVideoAdRewarded(String instanceId) {
                    IMediationRewardedShowListener showListener = showListenerTracker.get(instanceId);
                    if (showListener != null) {
                        // A new IronSourceReward is built for each reward callback; the instance
                        // id is not passed into it.
                        showListener.onUserRewarded(new IronSourceReward());
                    }
                }
            };

    private final String instanceId;

    public IronSourceRewardedAd(@NonNull String instanceId) {
        this.instanceId = instanceId;
    }

    @Override
    public synchronized void loadAd(@NonNull Activity activity, @NonNull IMediationRewardedLoadListener listener,
                                    @Nullable String adm) {
        // Registered on every call so SDK callbacks go to the static trackers before the load
        // starts.
        IronSource.setISDemandOnlyRewardedVideoListener(rewardedVideoListener);

        // A tracked listener means an earlier load for this id has not yet reported success or
        // failure. The new listener fails with TOO_MANY_REQUESTS and the earlier one keeps its
        // place.
        IMediationRewardedLoadListener loadListener = loadListenerTracker.get(instanceId);
        if (loadListener != null) {
            listener.onFailed(AdapterLoadError.TOO_MANY_REQUESTS, "IronSource experienced a load error: load for instanceId: "
                    + instanceId + " already in progress");
            return;
        }

        // Stored before the SDK call so that a callback fired during or right after it finds the
        // listener.
        loadListenerTracker.put(instanceId, listener);
        // A null or empty adm loads by instance id alone; otherwise the markup goes to the adm
        // variant.
        if (TextUtils.isEmpty(adm)) {
            IronSource.loadISDemandOnlyRewardedVideo(activity, instanceId);
        } else {
            IronSource.loadISDemandOnlyRewardedVideoWithAdm(activity, instanceId, adm);
        }
    }

    @Override
    public void showAd(@NonNull IMediationRewardedShowListener listener) {
        IronSource.setISDemandOnlyRewardedVideoListener(rewardedVideoListener);

        // Shows only when the SDK reports a loaded ad for this id. Otherwise it fails at once with
        // AD_NOT_LOADED and stores nothing.
        if (IronSource.isISDemandOnlyRewardedVideoAvailable(instanceId)) {
            // put replaces any show listener still tracked for this id, so only the latest one
            // gets callbacks.
            showListenerTracker.put(instanceId, listener);
            IronSource.showISDemandOnlyRewardedVideo(instanceId);
        } else {
            listener.onFailed(AdapterShowError.AD_NOT_LOADED, "Ad is not available");
        }
    }
}
