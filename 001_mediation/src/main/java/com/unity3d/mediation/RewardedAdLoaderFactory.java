/*
 * Builds per-network loaders that create and load one rewarded ad each time they run. The rewarded
 * adapter is looked up once per createLoader call. Each run merges the waterfall's parameters with
 * the activity's consent statuses into a configuration, creates the ad, and loads it with a
 * RewardedLoadListener that passes the loaded ad or the failure to the AsyncResult.
 */
package com.unity3d.mediation;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;
import com.unity3d.mediation.mediationadapter.MediationAdaptersManager;
import com.unity3d.mediation.mediationadapter.ad.rewarded.IMediationRewardedAd;
import com.unity3d.mediation.mediationadapter.ad.rewarded.IMediationRewardedAdapter;
import com.unity3d.mediation.waterfallservice.AdNetworkLoaderFactory;
import com.unity3d.mediation.waterfallservice.AdNetworkLoader;

import java.util.HashMap;
import java.util.Map;

public class RewardedAdLoaderFactory implements AdNetworkLoaderFactory<IMediationRewardedAd> {
    public final Activity activity;

    /**
     * Constructor
     */
    public RewardedAdLoaderFactory(Activity activity) {
        this.activity = activity;
    }

    @Override
    @NonNull
    public AdNetworkLoader<IMediationRewardedAd> createLoader(@NonNull AdNetwork adNetwork) throws IllegalArgumentException {
        // Resolved once per createLoader call and captured by the lambda, so every run of that
        // loader reuses it.
        final IMediationRewardedAdapter rewardedAdAdapter = MediationAdaptersManager.INSTANCE
                .getRewardedAdAdapterForAdNetwork(adNetwork);
        return (asyncResult, inputParameters) -> {
            // Copied so the configuration holds its own map rather than the caller's
            // inputParameters.
            Map<String, String> parameterMap = new HashMap<>(inputParameters);

            Map consents = DataPrivacy.getConsentStatuses(activity);

            MediationAdapterConfiguration config = new MediationAdapterConfiguration(parameterMap, consents);
            IMediationRewardedAd ad = (IMediationRewardedAd) rewardedAdAdapter.createAd(activity, config);
            RewardedLoadListener listenerAdapter = new RewardedLoadListener(
                    RewardedAdLoaderFactory.this, asyncResult, ad);
            ad.load(listenerAdapter);
        };
    }

    @NonNull
    @Override
    public Class<IMediationRewardedAdapter> getAdapterType() {
        // Tells the waterfall machinery which adapter interface this factory needs.
        return IMediationRewardedAdapter.class;
    }
}
