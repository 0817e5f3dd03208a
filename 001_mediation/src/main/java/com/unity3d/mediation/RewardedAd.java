package com.unity3d.mediation;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.unity3d.mediation.ad.RewardedLoadCallback;
import com.unity3d.mediation.ad.RewardedShowCallback;
import com.unity3d.mediation.mediationadapter.ad.rewarded.IMediationRewardedAd;
import com.unity3d.mediation.mediationadapter.ad.rewarded.IMediationRewardedLoadListener;
import com.unity3d.mediation.mediationadapter.ad.rewarded.IMediationRewardedShowListener;
import com.unity3d.mediation.s2s.S2SService;
import com.unity3d.mediation.tracking.v2.proto.TrackingAdUnitFormat;
import com.unity3d.mediation.waterfallservice.AdNetworkLoaderFactory;

/**
 * Provides API for loading and displaying Mediation Rewarded ad units.
 */
public class RewardedAd extends AdControllerBase<IMediationRewardedLoadListener, IMediationRewardedShowListener, IMediationRewardedAd> {
    /**
     * This is read once at construction and passed to every show callback.
     */
    public final S2SService s2sService;

    /**
     * Constructor requires activity for ad load and ad loading process.
     *
     * @param activity Current activity that is used by the application.
     * @param adUnitId Mediation defined AdUnit identifier.
     */
    public RewardedAd(@NonNull Activity activity, @NonNull String adUnitId) {
        super(activity, adUnitId, TrackingAdUnitFormat.AD_UNIT_FORMAT_REWARDED);
        // This is read from SdkCore at construction, so the SDK core must already exist when a
        // RewardedAd is created.
        this.s2sService = SdkCore.instance.getS2SService();
    }

    @Override
    public AdNetworkLoaderFactory<IMediationRewardedAd> createLoaderFactory() {
        return new RewardedAdLoaderFactory(activity);
    }

    /**
     * Load rewarded ad.
     *
     * @param listener Load callback listener; cannot be null.
     */
    public void load(@NonNull IRewardedAdLoadListener listener) {
        sdkInitializer.addListener(new InitLoadForwarder(this, listener == null ? null : new RewardedLoadCallback(listener, this)));
    }

    /**
     * Show rewarded ad.
     *
     * @param listener Show callback listener; cannot be null.
     */
    public void show(@NonNull IRewardedAdShowListener listener) {
        // Showing without options is the same as passing null options.
        show(listener, null);
    }

    /**
     * Show rewarded ad with the given options.
     *
     * @param listener Show callback listener; cannot be null.
     * @param options  Rewarded show options; can be null.
     */
    public void show(@NonNull IRewardedAdShowListener listener, @Nullable RewardedAdShowOptions options) {
        // As with interstitials, the per-load values are read at call time. Options may be null,
        // while a null listener becomes a null callback.
        showAd(listener == null ? null : new RewardedShowCallback(listener, this), new RewardedShowListener(this, options, listener, eventSink, trackingClient, s2sService, lineItemId.get(), adNetwork.get(), adUnitId, impressionData, loadTrackingData.get(), impressionReportingEnabled, requestId.get(), usageType.get(), activity));
    }
}
