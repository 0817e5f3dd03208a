/*
 * Registry of the SDK's shared services. Two apply methods push initialization and SDK
 * configuration into it, and each getter returns a non-null collaborator such as the executor,
 * trackers, config loader or waterfall manager.
 */
package com.unity3d.mediation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.unity3d.mediation.deviceinfo.DeviceInfo;
import com.unity3d.mediation.gameinfo.GameInfo;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.reporting.ErrorReporter;
import com.unity3d.mediation.s2s.S2SService;
import com.unity3d.mediation.tracking.EventTracker;
import com.unity3d.mediation.tracking.TrackingSink;
import com.unity3d.mediation.utilities.AdvertisingIdProvider;

import java.util.concurrent.ExecutorService;

public interface ServiceContainer {
    /**
     * Receives the initialization configuration; it must not be null.
     */
    void applyInitializationConfiguration(@NonNull InitializationConfiguration initConfiguration);

    /**
     * Host names are required, but the SDK configuration may be null.
     */
    void applySdkConfiguration(@NonNull Sdk.HostNames hostNames, @Nullable Sdk.InitializationResponse.SdkConfiguration sdkConfiguration);

    // region interfaces
    @NonNull
    ExecutorService getExecutorService();

    @NonNull
    EventTracker getTrackingClient();

    @NonNull
    TrackingSink getTrackingEventSink();

    @NonNull
    HeaderBiddingTokenSource getHeaderBiddingTokenSource();

    @NonNull
    SdkInitializer getSdkInitializer();

    @NonNull
    AdvertisingIdProvider getAdvertisingIdProvider();

    @NonNull
    DeviceInfo getDeviceInfoProvider();

    @NonNull
    GameInfo getGameInfoProvider();

    @NonNull
    AdUnitConfigSource getConfigLoader();

    @NonNull
    WaterfallLoadRequestHandler getWaterfallManager();

    @NonNull
    S2SService getS2SService();

    @NonNull
    MainThreadRunner getMainThreadRunner();

    @NonNull
    SessionTracker getSessionTracker();

    @NonNull
    AppStateSource getAppStateSource();

    @NonNull
    ErrorReporter getErrorReporter();
    // endregion
}
