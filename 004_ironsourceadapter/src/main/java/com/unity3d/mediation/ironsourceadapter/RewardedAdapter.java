/*
 * Adapts ironSource rewarded video ads to the mediation rewarded interface, in the same way the
 * interstitial adapter does. createAd resolves the instance id, app key, consent and bid markup
 * from the configuration once. It returns an ad object whose load requires an Activity context and
 * lazily initializes the shared SDK wrapper before loading. Show delegates to the per-instance
 * ironSource rewarded ad.
 */
package com.unity3d.mediation.ironsourceadapter;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.unity3d.mediation.ironsourceadapter.ironsource.IIronSourceAds;
import com.unity3d.mediation.ironsourceadapter.ironsource.IIronSourceRewardedAd;
import com.unity3d.mediation.ironsourceadapter.ironsource.InitializationRequestData;
import com.unity3d.mediation.ironsourceadapter.ironsource.IronSourceAds;
import com.unity3d.mediation.ironsourceadapter.ironsource.IronSourceKeys;
import com.unity3d.mediation.mediationadapter.IMediationInitializationListener;
import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;
import com.unity3d.mediation.mediationadapter.ad.rewarded.IMediationRewardedAd;
import com.unity3d.mediation.mediationadapter.ad.rewarded.IMediationRewardedAdapter;
import com.unity3d.mediation.mediationadapter.ad.rewarded.IMediationRewardedLoadListener;
import com.unity3d.mediation.mediationadapter.ad.rewarded.IMediationRewardedShowListener;
import com.unity3d.mediation.mediationadapter.errors.AdapterInitializationError;
import com.unity3d.mediation.mediationadapter.errors.AdapterLoadError;

/**
 * Wrapper for ironSource Rewarded Video ads.
 */
public class RewardedAdapter implements IMediationRewardedAdapter {
    /**
     * Shared SDK wrapper. The public constructor injects the process-wide singleton, so
     * initialization done by any adapter is visible here.
     */
    private final IIronSourceAds ironSourceAds;

    /**
     * Construct the adapter
     */
    public RewardedAdapter() {
        this(IronSourceAds.ironSourceAds);
    }

    /**
     * Package-private so that code in this package can inject a different wrapper.
     */
    RewardedAdapter(@NonNull IIronSourceAds ironSourceAds) {
        this.ironSourceAds = ironSourceAds;
    }

    @NonNull
    @Override
    public IMediationRewardedAd createAd(@NonNull final Context context,
                                         @NonNull MediationAdapterConfiguration parameters) {
        // Falls back to the default instance id when the configuration has none, so createRewarded
        // always receives a non-null id.
        final InitializationRequestData initializationRequest = InitializationRequestData.create(parameters);
        // Optional bid markup. When it is null or empty, the ironSource ad loads by instance id
        // alone.
        final String adm = parameters.getAdapterParameter(IronSourceKeys.ADM_KEY);
        final IIronSourceRewardedAd rewardedAd = ironSourceAds.createRewarded(initializationRequest.getInstanceId());

        return new IMediationRewardedAd() {
            @Override
            public void load(@NonNull final IMediationRewardedLoadListener listener) {
                // Fails fast for a non-Activity context; both later casts to Activity rely on this
                // guard.
                if (!(context instanceof Activity)) {
                    listener.onFailed(AdapterLoadError.ADAPTER_PARAM_FAILURE, "IronSource requires an activity context for its ad load operation");
                } else if (ironSourceAds.isSdkInitialized()) {
                    rewardedAd.loadAd((Activity) context, listener, adm);
                } else {
                    // Initialization is started with the application context; the load that
                    // follows in the callback still uses the original Activity.
                    ironSourceAds.initialize(
                            context.getApplicationContext(),
                            initializationRequest,
                            new IMediationInitializationListener() {
                                @Override
                                public void onInitialized() {
                                    rewardedAd.loadAd((Activity) context, listener, adm);
                                }

                                @Override
                                public void onFailed(AdapterInitializationError adapterInitializationError,
                                                     String errorMessage) {
                                    // Maps any initialization failure to a load failure, keeping
                                    // the initialization error and message in the text.
                                    listener.onFailed(AdapterLoadError.INITIALIZATION_ERROR,
                                            "ironSource experienced a load error: " + adapterInitializationError + " : "
                                                    + errorMessage);
                                }
                            });
                }
            }

            @Override
            public void show(@NonNull Context context, @NonNull IMediationRewardedShowListener listener) {
                // No readiness check here; the ironSource ad reports a not-loaded failure itself
                // when it cannot show.
                rewardedAd.showAd(listener);
            }

            @NonNull
            public String getAdSourceInstance() {
                return initializationRequest.getInstanceId();
            }
        };
    }
}
