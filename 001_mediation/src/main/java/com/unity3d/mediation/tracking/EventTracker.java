/*
 * Declares the tracking calls made for ad unit creation, load, show, banner, adapter init, token
 * and service error events, plus a Payload of extra string and integer values that many of them
 * accept. The interface keeps no state; setEnabled is the only switch it declares, and nothing
 * here fixes what happens to events while disabled. Every event call takes an adUnitId, which is
 * nullable only in trackFailedToFindAdapter.
 */
package com.unity3d.mediation.tracking;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.unity3d.mediation.AdState;
import com.unity3d.mediation.AdapterInitState;
import com.unity3d.mediation.errors.AdActionError;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.errors.AdapterInitializationError;
import com.unity3d.mediation.mediationadapter.errors.AdapterLoadError;
import com.unity3d.mediation.mediationadapter.errors.AdapterShowError;
import com.unity3d.mediation.mediationadapter.errors.HeaderBiddingTokenError;
import com.unity3d.mediation.tracking.v2.proto.TrackingAdUnitFormat;

import java.util.HashMap;
import java.util.Map;

public interface EventTracker {

    void setEnabled(boolean enable);

    /**
     * payload may be null wherever it is marked Nullable; the event is then sent without extra
     * values.
     */
    void trackAdUnitCreated(@NonNull TrackingAdUnitFormat adUnitFormat, @NonNull String adUnitId, @Nullable Payload payload);

    /**
     * totalLoadCount counts every load call of the ad unit, and unloadedLoadCount those that
     * started from UNLOADED. No range is enforced here.
     */
    void trackAdUnitLoad(@NonNull TrackingAdUnitFormat adUnitFormat, @NonNull String adUnitId, int totalLoadCount, int unloadedLoadCount, @Nullable Payload payload);

    /**
     * adUnitStartTimeMs is the time the load started, in elapsed-realtime milliseconds, as in the
     * other methods that take a start time; the event carries the time elapsed since then.
     */
    void trackLoadError(@NonNull TrackingAdUnitFormat adUnitFormat, @NonNull String adUnitId, @NonNull String instanceId, @NonNull LoadError loadError, long adUnitStartTimeMs, @Nullable Payload payload);
    /**
     * Unlike trackLoadError, adUnitId comes before adUnitFormat here. lineItemId, instanceId and
     * message are all Strings, so swapping them still compiles.
     */
    void trackAdapterLoadError(@NonNull String adUnitId, @NonNull TrackingAdUnitFormat adUnitFormat, @NonNull String lineItemId,
                         @NonNull String instanceId, @NonNull AdNetwork adNetwork,
                         @NonNull AdapterLoadError adapterLoadError, @NonNull String message, long loadStartTimeMs, @Nullable Payload payload);
    /**
     * instanceId and lineItemId are both Strings in separate positions; the compiler cannot catch
     * them swapped.
     */
    void trackAdLoaded(@NonNull TrackingAdUnitFormat adUnitFormat, @NonNull String adUnitId, @NonNull String instanceId,
                       @NonNull AdNetwork adNetwork, @NonNull String lineItemId,
                       @NonNull Enums.UsageType usageType, long adUnitStartTimeMs, @Nullable Payload payload);

    /**
     * Takes loadedAtMs rather than a load start time, and has no Payload parameter.
     */
    void trackAdUnitShow(@NonNull TrackingAdUnitFormat adUnitFormat, @NonNull String adUnitId, @NonNull String instanceId,
                        @NonNull AdNetwork adNetwork,
                        @NonNull Enums.UsageType usageType, long loadedAtMs);
    /**
     * Takes the mediation-level AdActionError, while trackAdapterShowError below takes the
     * adapter's AdapterShowError; pick the method that matches the error type at hand.
     */
    void trackAdError(@NonNull TrackingAdUnitFormat adUnitFormat, @NonNull String adUnitId, @NonNull String instanceId,
                      @NonNull String lineItemId, @NonNull AdNetwork adNetwork, @NonNull Enums.UsageType usageType,
                      @NonNull AdActionError adActionError, @NonNull String message);
    void trackAdapterShowError(@NonNull TrackingAdUnitFormat adUnitFormat, @NonNull String adUnitId,
                               @NonNull String instanceId, @NonNull String lineItemId, @NonNull AdNetwork adNetwork,
                               @NonNull Enums.UsageType usageType, @NonNull AdapterShowError adActionError,
                               @NonNull String message);
    /**
     * rewardAmount is a String, so no numeric range is checked at this boundary.
     */
    void trackUserRewarded(@NonNull String adUnitId, @NonNull String instanceId, @NonNull AdNetwork adNetwork,
                           @NonNull String rewardType, @NonNull String rewardAmount);
    void trackInstantiationServiceHttpError(@NonNull String adUnitId, @NonNull String url, int statusCode);
    void trackInstantiationServiceProtoFailedToParse(@NonNull String adUnitId);
    void trackTrackingServiceHttpError(@NonNull String adUnitId, @NonNull String instanceId, @NonNull String url, @NonNull String errorMessage, int statusCode);
    void trackWaterfallTotalDepth(@NonNull String adUnitId, @NonNull String instanceId, @NonNull String waterfallId, int waterfallLength);
    /**
     * trackWaterfallTotalDepth carries only the length, this call both the length and the depth
     * reached; no relation between the two is checked here.
     */
    void trackWaterfallLoadedDepth(@NonNull String adUnitId, @NonNull String instanceId, @NonNull String waterfallId, int totalAdaptersInWaterfall, int loadedDepth);
    void trackFailedToInitializeSdk(@NonNull String adUnitId, @NonNull String errorMessage);
    void trackMediationInitCalled(@NonNull String adUnitId);
    void trackAdapterInitCalled(@NonNull String adUnitId, @NonNull AdNetwork adNetwork, @NonNull Map<String, String> adapterParams, @NonNull Enums.UsageType usageType);
    void trackAdapterInitSuccess(@NonNull String adUnitId, @NonNull AdNetwork adNetwork, @NonNull Map<String, String> adapterProperties, @NonNull long duration);
    /**
     * Only adUnitId and adNetwork carry NonNull here; the other arguments have no nullness
     * annotation.
     */
    void trackInitError(@NonNull String adUnitId, @NonNull AdNetwork adNetwork, Map<String, String> adapterProperties, long duration, String errorMessage, AdapterInitializationError errorType);
    /**
     * Both token calls report the adapter init state at the time of the token result, along with a
     * duration.
     */
    void trackTokenError(@NonNull String adUnitId, @NonNull AdNetwork adNetwork, @NonNull AdapterInitState initState, @NonNull HeaderBiddingTokenError tokenError, @NonNull String message, long duration);
    void trackTokenSuccess(@NonNull String adUnitId, @NonNull AdNetwork adNetwork, long duration, @NonNull AdapterInitState initState);
    /**
     * klass must be present, but adUnitId and instanceId may be null.
     */
    void trackFailedToFindAdapter(@NonNull Class<?> klass, @Nullable String adUnitId, @Nullable String instanceId, @NonNull AdNetwork adNetwork);
    void trackBannerAttachedToViewHierarchy(@NonNull String adUnitId, @Nullable AdNetwork adNetwork, @Nullable Enums.UsageType usageType, @Nullable AdState adState, @Nullable Payload payload);
    /**
     * Adds a nullable lineItemId to the fields trackBannerAttachedToViewHierarchy takes.
     */
    void trackBannerRemovedFromViewHierarchy(@NonNull String adUnitId, @Nullable String lineItemId, @Nullable AdNetwork adNetwork, @Nullable Enums.UsageType usageType, @Nullable AdState adState, @Nullable Payload payload);
    /**
     * All arguments but payload are required, unlike the other banner calls.
     */
    void trackBannerClicked(@NonNull String adUnitId, @NonNull String instanceId, @NonNull AdNetwork adNetwork, @NonNull Enums.UsageType usageType, @NonNull String lineItemId, @Nullable Payload payload);
    void trackBannerRefreshCalled(@NonNull String adUnitId, @NonNull String instanceId, @Nullable AdState adState, @Nullable Payload payload);
    /**
     * adState is required here, while lineItemId, usageType and adNetwork may be null.
     */
    void trackBannerAdapterDestroyed(@NonNull String adUnitId, @NonNull String instanceId, @Nullable String lineItemId, @Nullable Enums.UsageType usageType, @Nullable AdNetwork adNetwork, @NonNull AdState adState, @Nullable Payload payload);

    /**
     * Each instance owns two separate empty HashMaps; the references are final but the contents
     * are mutable and unsynchronized. A key may appear in both maps, and putting the same key
     * twice keeps the last value.
     */
    class Payload {

        public final Map<String, String> stringValues = new HashMap<>();
        public final Map<String, Integer> intValues = new HashMap<>();

        public Payload() {
        }
    }
}
