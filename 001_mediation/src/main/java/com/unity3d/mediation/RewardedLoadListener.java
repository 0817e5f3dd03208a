package com.unity3d.mediation;

import androidx.annotation.NonNull;

import com.unity3d.mediation.mediationadapter.ad.rewarded.IMediationRewardedAd;
import com.unity3d.mediation.mediationadapter.ad.rewarded.IMediationRewardedLoadListener;
import com.unity3d.mediation.mediationadapter.errors.AdapterLoadError;
import com.unity3d.mediation.waterfallservice.AsyncResult;

/**
 * Ad listener between the SDK and the adapter, and between the adapter and the ad network.
 * <p/>
 * Implements {@link IMediationRewardedLoadListener} which is passed to the adapter.
 */
public class RewardedLoadListener implements IMediationRewardedLoadListener {
    public final AsyncResult asyncResult;
    public final IMediationRewardedAd rewardedAd;

    public RewardedLoadListener(
            RewardedAdLoaderFactory factory,
            AsyncResult asyncResult,
            IMediationRewardedAd rewardedAd) {
        this.asyncResult = asyncResult;
        this.rewardedAd = rewardedAd;
    }

    @Override
    public void onLoaded() {
        asyncResult.setResult(rewardedAd);
    }

    @Override
    public void onFailed(@NonNull AdapterLoadError error, @NonNull String message) {
        asyncResult.onFailure(error, message);
    }
}
