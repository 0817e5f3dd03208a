// Stand-in of the ironSource SDK's IronSource for this project's builds and tests.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.ISDemandOnlyInterstitialListener;
import com.ironsource.mediationsdk.sdk.ISDemandOnlyRewardedVideoListener;

import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The demand-only API: one listener per format, every event reported on the main looper with the
 * instance id it concerns. A load is ready for any non-empty instance id, and a show opens and
 * closes a ready instance (rewarding in between for rewarded video).
 */
public final class IronSource {
    public enum AD_UNIT { INTERSTITIAL, REWARDED_VIDEO }

    /**
     * Code given to a load whose instance id is missing or empty, and to a show of an instance
     * that is not ready.
     */
    private static final int NOT_READY_OR_INVALID = 1;

    private static final Set<String> readyInterstitials = ConcurrentHashMap.newKeySet();
    private static final Set<String> readyRewardedVideos = ConcurrentHashMap.newKeySet();
    private static final Map<String, String> settings = new ConcurrentHashMap<>();
    private static volatile ISDemandOnlyInterstitialListener interstitialListener;
    private static volatile ISDemandOnlyRewardedVideoListener rewardedVideoListener;

    private IronSource() {
    }

    /**
     * Nothing has to start and no completion is reported. The consent and metadata set so far
     * are kept, each as its string form, in the app's shared preferences file
     * {@code ironsource-settings}: the SDK's store of what goes with its ad requests.
     */
    public static void initISDemandOnly(Context context, String appKey, AD_UNIT... adUnits) {
        SharedPreferences.Editor store = context.getSharedPreferences("ironsource-settings", Context.MODE_PRIVATE).edit();
        for (Map.Entry<String, String> setting : settings.entrySet()) {
            store.putString(setting.getKey(), setting.getValue());
        }
        store.apply();
    }

    public static void setConsent(boolean consent) {
        settings.put("consent", String.valueOf(consent));
    }

    public static void setMetaData(String key, String value) {
        settings.put(key, value);
    }

    /**
     * A new token for every call.
     */
    public static String getISDemandOnlyBiddingData() {
        return UUID.randomUUID().toString();
    }

    public static void setISDemandOnlyInterstitialListener(ISDemandOnlyInterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadISDemandOnlyInterstitial(Activity activity, String instanceId) {
        onMainLooper(() -> {
            if (TextUtils.isEmpty(instanceId)) {
                interstitialListener.onInterstitialAdLoadFailed(instanceId, error("The instance id is missing or empty."));
            } else {
                readyInterstitials.add(instanceId);
                interstitialListener.onInterstitialAdReady(instanceId);
            }
        });
    }

    /**
     * The markup is not read: the stand-in serves the same ad either way.
     */
    public static void loadISDemandOnlyInterstitialWithAdm(Activity activity, String instanceId, String adm) {
        loadISDemandOnlyInterstitial(activity, instanceId);
    }

    public static boolean isISDemandOnlyInterstitialReady(String instanceId) {
        return readyInterstitials.contains(instanceId);
    }

    public static void showISDemandOnlyInterstitial(String instanceId) {
        onMainLooper(() -> {
            if (readyInterstitials.remove(instanceId)) {
                interstitialListener.onInterstitialAdOpened(instanceId);
                interstitialListener.onInterstitialAdClosed(instanceId);
            } else {
                interstitialListener.onInterstitialAdShowFailed(instanceId, error("No ad is ready for this instance id."));
            }
        });
    }

    public static void setISDemandOnlyRewardedVideoListener(ISDemandOnlyRewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static void loadISDemandOnlyRewardedVideo(Activity activity, String instanceId) {
        onMainLooper(() -> {
            if (TextUtils.isEmpty(instanceId)) {
                rewardedVideoListener.onRewardedVideoAdLoadFailed(instanceId, error("The instance id is missing or empty."));
            } else {
                readyRewardedVideos.add(instanceId);
                rewardedVideoListener.onRewardedVideoAdLoadSuccess(instanceId);
            }
        });
    }

    /**
     * The markup is not read: the stand-in serves the same ad either way.
     */
    public static void loadISDemandOnlyRewardedVideoWithAdm(Activity activity, String instanceId, String adm) {
        loadISDemandOnlyRewardedVideo(activity, instanceId);
    }

    public static boolean isISDemandOnlyRewardedVideoAvailable(String instanceId) {
        return readyRewardedVideos.contains(instanceId);
    }

    public static void showISDemandOnlyRewardedVideo(String instanceId) {
        onMainLooper(() -> {
            if (readyRewardedVideos.remove(instanceId)) {
                rewardedVideoListener.onRewardedVideoAdOpened(instanceId);
                rewardedVideoListener.onRewardedVideoAdRewarded(instanceId);
                rewardedVideoListener.onRewardedVideoAdClosed(instanceId);
            } else {
                rewardedVideoListener.onRewardedVideoAdShowFailed(instanceId, error("No ad is available for this instance id."));
            }
        });
    }

    private static void onMainLooper(Runnable event) {
        new Handler(Looper.getMainLooper()).post(event);
    }

    private static IronSourceError error(String message) {
        return new IronSourceError(NOT_READY_OR_INVALID, message);
    }
}
