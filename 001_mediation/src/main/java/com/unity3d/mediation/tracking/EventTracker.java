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
import com.unity3d.mediation.tracking.v2.proto.AdUnitFormat2;

import java.util.HashMap;
import java.util.Map;

public interface EventTracker {

    void setEnabled(boolean enable);

    void trackAdUnitCreated(@NonNull AdUnitFormat2 adUnitFormat, @NonNull String name, @Nullable Payload payload);

    /**
     * No range is enforced here. current is progress out of maxProgress, e.g. 3 of 5, and callers
     * keep current between zero and maxProgress.
     */
    void trackAdUnitLoad(@NonNull AdUnitFormat2 adUnitFormat, @NonNull String name, int current, int maxProgress, @Nullable Payload payload);

    /**
     * requestTimeMs is an elapsed time in milliseconds, as in the other methods that take it.
     */
    void trackLoadError(@NonNull AdUnitFormat2 adUnitFormat, @NonNull String name, @NonNull String placementId, @NonNull LoadError loadError, long requestTimeMs, @Nullable Payload payload);
    void trackAdapterLoadError(@NonNull String name, @NonNull AdUnitFormat2 adUnitFormat, @NonNull String placementId,
                         @NonNull String waterfallId, @NonNull AdNetwork adNetwork,
                         @NonNull AdapterLoadError adapterLoadError, @NonNull String message, long requestTimeMs, @Nullable Payload payload);
    void trackAdLoaded(@NonNull AdUnitFormat2 adUnitFormat, @NonNull String name, @NonNull String placementId,
                       @NonNull AdNetwork adNetwork, @NonNull String creativeId,
                       @NonNull Enums.UsageType usageType, long requestTimeMs, @Nullable Payload payload);

    void trackAdUnitShow(@NonNull AdUnitFormat2 adUnitFormat, @NonNull String adUnitId, @NonNull String waterfallId,
                        @NonNull AdNetwork adNetwork,
                        @NonNull Enums.UsageType usageType, long requestTimeMs);
    void trackAdError(@NonNull AdUnitFormat2 adUnitFormat, @NonNull String adUnitId, @NonNull String waterfallId,
                      @NonNull String transactionId, @NonNull AdNetwork adNetwork, @NonNull Enums.UsageType usageType,
                      @NonNull AdActionError adActionError, @NonNull String message);
    void trackAdapterShowError(@NonNull AdUnitFormat2 adUnitFormat, @NonNull String name,
                               @NonNull String placementId, @NonNull String transactionId, @NonNull AdNetwork adNetwork,
                               @NonNull Enums.UsageType usageType, @NonNull AdapterShowError adActionError,
                               @NonNull String message);
    void trackUserRewarded(@NonNull String eventCategory, @NonNull String eventName, @NonNull AdNetwork adNetwork,
                           @NonNull String key, @NonNull String value);
    void trackInstantiationServiceHttpError(@NonNull String name, @NonNull String key, int count);
    void trackInstantiationServiceProtoFailedToParse(@NonNull String name);
    void trackTrackingServiceHttpError(@NonNull String name, @NonNull String key, @NonNull String adPlacementId, @NonNull String adUnitFormat, int duration);
    void trackWaterfallTotalDepth(@NonNull String name, @NonNull String key, @NonNull String placementId, int value);
    void trackWaterfallLoadedDepth(@NonNull String name, @NonNull String key, @NonNull String placementId, int current, int max);
    void trackFailedToInitializeSdk(@NonNull String category, @NonNull String name);
    void trackMediationInitCalled(@NonNull String name);
    void trackAdapterInitCalled(@NonNull String name, @NonNull AdNetwork adNetwork, @NonNull Map<String, String> errorMap, @NonNull Enums.UsageType usageType);
    void trackAdapterInitSuccess(@NonNull String name, @NonNull AdNetwork adNetwork, @NonNull Map<String, String> errorMap, @NonNull long duration);
    void trackInitError(@NonNull String name, @NonNull AdNetwork adNetwork, Map<String, String> errorMap, long duration, String category, AdapterInitializationError errorType);
    void trackTokenError(@NonNull String name, @NonNull AdNetwork adNetwork, @NonNull AdapterInitState adapterInitState, @NonNull HeaderBiddingTokenError adapterInitializationError, @NonNull String message, long duration);
    void trackTokenSuccess(@NonNull String name, @NonNull AdNetwork adNetwork, long duration, @NonNull AdapterInitState adapterInitState);
    void trackFailedToFindAdapter(@NonNull Class<?> klass, @Nullable String category, @Nullable String tag, @NonNull AdNetwork adNetwork);
    /**
     * adNetwork, usageType and adState may each be null here, so implementations must cope with
     * any of them missing.
     */
    void trackBannerAttachedToViewHierarchy(@NonNull String name, @Nullable AdNetwork adNetwork, @Nullable Enums.UsageType usageType, @Nullable AdState adState, @Nullable Payload payload);
    void trackBannerRemovedFromViewHierarchy(@NonNull String category, @Nullable String tag, @Nullable AdNetwork adNetwork, @Nullable Enums.UsageType usageType, @Nullable AdState adState, @Nullable Payload payload);
    void trackBannerClicked(@NonNull String name, @NonNull String transactionId, @NonNull AdNetwork adNetwork, @NonNull Enums.UsageType usageType, @NonNull String adUnitId, @Nullable Payload payload);
    void trackBannerRefreshCalled(@NonNull String name, @NonNull String transactionId, @Nullable AdState adState, @Nullable Payload payload);
    /**
     * adState is required here, while placementId, usageType and adNetwork may be null.
     */
    void trackBannerAdapterDestroyed(@NonNull String name, @NonNull String transactionId, @Nullable String placementId, @Nullable Enums.UsageType usageType, @Nullable AdNetwork adNetwork, @NonNull AdState adState, @Nullable Payload payload);

    /**
     * Extra event fields, split by value type. The maps are final but mutable, and callers fill
     * them directly. A repeated key replaces the earlier value. HashMap is not synchronized, so
     * the maps should be filled before the payload is passed to a tracker.
     */
    class Payload {

        public final Map<String, String> stringValues = new HashMap<>();
        public final Map<String, Integer> intValues = new HashMap<>();

        public Payload() {
        }
    }
}
