/*
 * Receives one ad network adapter's initialization result, logs it with the adapter and network
 * SDK versions, and reports success or failure with the elapsed time to the EventTracker. The
 * network name and version strings are read from the adapter when the listener is built, and the
 * timer starts at that same moment, so durations only cover initialization if the listener is
 * created just before it begins.
 */
package com.unity3d.mediation;

import static com.unity3d.mediation.ad.AdUtils.elapsedRealtime;
import static com.unity3d.mediation.ad.AdUtils.getAdNetworkSdkVersion;
import static com.unity3d.mediation.ad.AdUtils.getAdapterSdkVersion;
import static com.unity3d.mediation.ad.AdUtils.toAdNetwork;

import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.logger.Logger;
import com.unity3d.mediation.mediationadapter.IMediationInitializationListener;
import com.unity3d.mediation.mediationadapter.errors.AdapterInitializationError;
import com.unity3d.mediation.tracking.EventTracker;

import java.util.Map;

/**
 * The initialization listener adapter
 *
 * <p>This is the bridge between the ad network and the initialization listener. It delegates ad network initialization responses to the initialization listener while tracking the initialization process.
 */
public class InitializationListenerAdapter implements IMediationInitializationListener {

    public final String adapterVersion;
    public final String sdkVersion;
    public final Enums.AdNetworkName adNetwork;
    public final EventTracker trackingListener;
    /**
     * Set by the field initializer while the object is constructed, so every duration is measured
     * from construction to the callback.
     */
    public final long startTimeMs = elapsedRealtime();
    public final Map<String, String> parameters;

    /**
     * Constructed from the adapter whose initialization is tracked
     *
     * @param parameters the parameters
     * @param adapter the adapter linked to this adapter
     * @param trackingListener tracking
     */
    public InitializationListenerAdapter(
        @NonNull Map<String, String> parameters,
        @NonNull AdNetworkAdapter adapter,
        @NonNull EventTracker trackingListener) {
        this.adNetwork = adapter.getAdNetwork();
        // Both version strings are looked up once here and reused by both callbacks rather than
        // fetched at callback time.
        this.adapterVersion = getAdapterSdkVersion(adapter.getAdNetwork());
        this.sdkVersion = getAdNetworkSdkVersion(adapter.getAdNetwork());
        this.parameters = parameters;
        this.trackingListener = trackingListener;
    }

    /**
     * {@link IMediationInitializationListener#onInitialized()}
     */
    @Override
    public void onInitialized() {
        // Elapsed milliseconds since construction; for example, built at 10000 and called at 10350
        // gives 350.
        long duration = SystemClock.elapsedRealtime() - startTimeMs;

        StringBuilder builder = new StringBuilder()
            .append(adNetwork)
            .append(" adapter initialized.")
            .append(" Adapter Version: ")
            .append(adapterVersion)
            .append(". SDK Version: ")
            .append(sdkVersion)
            .append(".");
        Logger.info(builder.toString());

        trackingListener.trackAdapterInitSuccess("00000000-0000-0000-0000-000000000000", toAdNetwork(adNetwork), parameters,
            duration);
    }

    /**
     * {@link IMediationInitializationListener#onFailed(AdapterInitializationError, String)}
     */
    @Override
    public void onFailed(AdapterInitializationError error, String message) {
        long duration = SystemClock.elapsedRealtime() - startTimeMs;
        StringBuilder builder = new StringBuilder()
            .append(adNetwork)
            .append(" adapter failed to initialize.")
            .append(" Adapter Version: ")
            .append(adapterVersion)
            .append(". SDK Version: ")
            .append(sdkVersion)
            .append(".");
        // Failure is logged as a warning with versions only; the error and message reach the
        // tracker but not this log line.
        Logger.warning(builder.toString());

        trackingListener.trackInitError("00000000-0000-0000-0000-000000000000", toAdNetwork(adNetwork), parameters, duration,
            message, error);
    }
}
