// Stand-in of the Unity Ads SDK's UnityAds for this project's builds and tests.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Every result is reported on the main looper. Initialization needs a game id; a load, once
 * initialized, is ready for any non-empty placement id; a show plays a ready placement to the end.
 */
public final class UnityAds {
    public enum UnityAdsInitializationError { INVALID_ARGUMENT }

    public enum UnityAdsLoadError { NO_FILL, INITIALIZE_FAILED }

    public enum UnityAdsShowError { NOT_READY }

    public enum UnityAdsShowCompletionState { COMPLETED }

    private static volatile boolean initialized;
    private static final Set<String> readyPlacements = ConcurrentHashMap.newKeySet();

    private UnityAds() {
    }

    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
        onMainLooper(() -> {
            if (TextUtils.isEmpty(gameId)) {
                listener.onInitializationFailed(UnityAdsInitializationError.INVALID_ARGUMENT, "The game id is missing or empty.");
            } else {
                initialized = true;
                listener.onInitializationComplete();
            }
        });
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static String getVersion() {
        return "stand-in";
    }

    /**
     * The options (markup, object id) are not read: the stand-in serves the same ad either way.
     */
    public static void load(String placementId, UnityAdsLoadOptions loadOptions, IUnityAdsLoadListener listener) {
        onMainLooper(() -> {
            if (!initialized) {
                listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INITIALIZE_FAILED, "Unity Ads is not initialized.");
            } else if (TextUtils.isEmpty(placementId)) {
                listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL, "The placement id is missing or empty.");
            } else {
                readyPlacements.add(placementId);
                listener.onUnityAdsAdLoaded(placementId);
            }
        });
    }

    public static void show(Activity activity, String placementId, UnityAdsShowOptions showOptions, IUnityAdsShowListener listener) {
        onMainLooper(() -> {
            if (readyPlacements.remove(placementId)) {
                listener.onUnityAdsShowStart(placementId);
                listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
            } else {
                listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "No ad is ready for this placement id.");
            }
        });
    }

    /**
     * A new token for every call.
     */
    public static void getToken(IUnityAdsTokenListener listener) {
        String token = UUID.randomUUID().toString();
        onMainLooper(() -> listener.onUnityAdsTokenReady(token));
    }

    private static void onMainLooper(Runnable event) {
        new Handler(Looper.getMainLooper()).post(event);
    }
}
