/*
 * Static helpers that pick an instantiation service, convert enum values between the
 * instantiation-service proto, the tracking proto and the adapter-side types, look up SDK version
 * strings, and read clocks. Both version lookups first map the proto network name through
 * toAdNetwork and then query the shared MediationAdaptersManager.INSTANCE, so they depend on that
 * same mapping. The timing helpers work as a pair: elapsedRealtime records a start mark, and
 * elapsedSince later turns it into a duration.
 */
package com.unity3d.mediation.ad;

import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.google.protobuf.Timestamp;
import com.unity3d.mediation.AttemptTracker;
import com.unity3d.mediation.ServiceEndpoints;
import com.unity3d.mediation.deviceinfo.DeviceInfo;
import com.unity3d.mediation.gameinfo.GameInfo;
import com.unity3d.mediation.instantiationservice.InstantiationService;
import com.unity3d.mediation.instantiationservice.InstantiationServiceImpl;
import com.unity3d.mediation.instantiationservice.SessionManager;
import com.unity3d.mediation.instantiationservice.StubInstantiationService;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.AdapterSummary;
import com.unity3d.mediation.mediationadapter.MediationAdaptersManager;
import com.unity3d.mediation.tracking.EventTracker;
import com.unity3d.mediation.tracking.HttpCallbackHolder;
import com.unity3d.mediation.tracking.v2.proto.TrackingAdUnitFormat;
import com.unity3d.mediation.utilities.AdvertisingIdProvider;

/**
 * Util to retrieve a instantiation service and version string.
 *
 * @hide
 */
public final class AdUtils {

    /**
     * Each call builds a new service object; nothing is cached between calls.
     */
    public static InstantiationService createInstantiationService(GameInfo gameInfo,
                                                                  ServiceEndpoints serviceEndpoints,
                                                                  HttpCallbackHolder callbackHolder,
                                                                  SessionManager sessionManager,
                                                                  EventTracker eventTracker,
                                                                  boolean isTestMode,
                                                                  @NonNull AdvertisingIdProvider advertisingIdProvider,
                                                                  @NonNull DeviceInfo deviceInfo) {
        // In test mode the stub is built from gameInfo alone and every other argument is ignored;
        // otherwise the real implementation receives all of them plus a new AttemptTracker on each
        // call.
        return isTestMode
                ? new StubInstantiationService(gameInfo)
                : new InstantiationServiceImpl(gameInfo,
                serviceEndpoints, callbackHolder, sessionManager, eventTracker, advertisingIdProvider, deviceInfo, new AttemptTracker());
    }

    /**
     * Null maps to UNKNOWN, as does any network without a case below (PANGLE, UNRECOGNIZED).
     */
    public static AdNetwork toAdNetwork(Enums.AdNetworkName adNetworkName) {
        // This guard is needed because a switch on a null enum reference throws
        // NullPointerException.
        if (adNetworkName == null) {
            return AdNetwork.UNKNOWN;
        }

        switch (adNetworkName) {
            case ADMOB:
                return AdNetwork.ADMOB;
            case FACEBOOK:
                return AdNetwork.FACEBOOK;
            case UNITY:
                return AdNetwork.UNITY;
            case MOPUB:
                return AdNetwork.MOPUB;
            case ADCOLONY:
                return AdNetwork.ADCOLONY;
            case IRONSOURCE:
                return AdNetwork.IRONSOURCE;
            case APPLOVIN:
                return AdNetwork.APPLOVIN;
            case VUNGLE:
                return AdNetwork.VUNGLE;
            case MINTEGRAL:
                return AdNetwork.MINTEGRAL;
            case SNAPCHAT:
                return AdNetwork.SNAPCHAT;
            default:
                return AdNetwork.UNKNOWN;
        }
    }

    @NonNull
    public static String getAdapterSdkVersion(Enums.AdNetworkName adNetworkName) {
        // A null summary from the manager becomes the "N/A" placeholder instead of a null return,
        // which keeps the @NonNull promise.
        AdapterSummary adapterSummary =
                MediationAdaptersManager.INSTANCE.getInfoForAdNetwork(AdUtils.toAdNetwork(adNetworkName));
        return adapterSummary == null ? "N/A" : adapterSummary.getAdapterSDKVersion();
    }

    /**
     * Performs the same lookup as getAdapterSdkVersion but reads the network SDK version from the
     * summary instead of the adapter version.
     */
    @NonNull
    public static String getAdNetworkSdkVersion(Enums.AdNetworkName adNetworkName) {
        AdapterSummary adapterSummary =
                MediationAdaptersManager.INSTANCE.getInfoForAdNetwork(AdUtils.toAdNetwork(adNetworkName));
        return adapterSummary == null ? "N/A" : adapterSummary.getAdNetworkSDKVersion();
    }

    /**
     * AD_UNIT_FORMAT_UNKNOWN and any other value become UNRECOGNIZED. A null argument throws
     * NullPointerException.
     */
    public static Enums.AdUnitFormat toAdUnitFormat(TrackingAdUnitFormat adUnitFormat) {
        switch (adUnitFormat) {
            case AD_UNIT_FORMAT_INTERSTITIAL:
                return Enums.AdUnitFormat.INTERSTITIAL;
            case AD_UNIT_FORMAT_REWARDED:
                return Enums.AdUnitFormat.REWARDED;
            case AD_UNIT_FORMAT_BANNER:
                return Enums.AdUnitFormat.BANNER;
            default:
                return Enums.AdUnitFormat.UNRECOGNIZED;
        }
    }

    /**
     * Reads a monotonic clock counted from boot, so durations built from it are unaffected by
     * changes to the wall clock.
     */
    public static long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    public static long elapsedSince(long elapsedRealtimeStart) {
        // A start of 0 is treated as not started and gives 0 instead of the whole uptime; for
        // example, a start of 5000 read at 7500 gives 2500.
        return elapsedRealtimeStart == 0 ? 0 : elapsedRealtime() - elapsedRealtimeStart;
    }

    public static Timestamp currentTimestamp() {
        long millis = System.currentTimeMillis();
        // This splits wall-clock milliseconds into whole seconds, and the leftover milliseconds
        // become nanos; for example, 12345 ms gives seconds 12 and nanos 345 × 1,000,000 =
        // 345,000,000.
        long seconds = millis / 1000;
        int nanos = (int) ((millis - (seconds * 1000)) * 1000000);
        return Timestamp.newBuilder().setSeconds(seconds).setNanos(nanos).build();
    }
}
