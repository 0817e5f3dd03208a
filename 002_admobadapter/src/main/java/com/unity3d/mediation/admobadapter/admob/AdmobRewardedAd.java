/*
 * Loads one AdMob rewarded ad for the ad unit in AdRequestData, keeps it in a field and shows it
 * once, mirroring the interstitial wrapper. loadAd rejects an empty unit before calling AdMob.
 * show throws IllegalStateException when nothing is loaded, which RewardedAdapter reports as
 * AD_NOT_LOADED. During show, full-screen callbacks go to the show listener, and the earned reward
 * is converted into a MediationReward holding a string type and a string amount.
 */
package com.unity3d.mediation.admobadapter.admob;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.unity3d.mediation.mediationadapter.ad.rewarded.IMediationReward;
import com.unity3d.mediation.mediationadapter.ad.rewarded.IMediationRewardedLoadListener;
import com.unity3d.mediation.mediationadapter.ad.rewarded.IMediationRewardedShowListener;
import com.unity3d.mediation.mediationadapter.errors.AdapterLoadError;

/**
 * Contains the implementation for the Admob Rewarded Ad.
 */
public class AdmobRewardedAd implements IAdmobRewardedAd {

    /**
     * Set by a successful load and cleared when the ad is shown, so a second show without a new
     * load throws.
     */
    private RewardedAd rewardedAd;

    @Override
    public void loadAd(@NonNull Context context, @NonNull AdRequestData adRequest, @NonNull IMediationRewardedLoadListener listener) {
        String adUnit = adRequest.getAdUnit();
        // A missing unit id arrives here as an empty string because AdRequestData replaces null
        // with an empty string.
        if (adUnit.isEmpty()) {
            listener.onFailed(AdapterLoadError.ADAPTER_PARAM_FAILURE, "Admob load failure. AdUnit is empty.");
            return;
        }
        RewardedAd.load(context.getApplicationContext(), adUnit, adRequest.asAdMobRequest(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull RewardedAd ad) {
                super.onAdLoaded(ad);
                rewardedAd = ad;
                listener.onLoaded();
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                listener.onFailed(AdMobError.parseLoadError(loadAdError), AdMobError.getErrorMessage(loadAdError));
            }
        });
    }

    @Override
    public void show(@NonNull Activity activity, @NonNull IMediationRewardedShowListener listener)
        throws IllegalStateException {
        // Signals the caller rather than the listener. RewardedAdapter catches the exception and
        // calls onFailed with AD_NOT_LOADED.
        if (rewardedAd == null) {
            throw new IllegalStateException();
        }
        // Registered before show so that this presentation's showed, impression and dismiss events
        // reach the listener.
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                listener.onFailed(AdMobError.parseShowError(adError), AdMobError.getErrorMessage(adError));
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                // Drop the reference so the same ad is not shown again.
                rewardedAd = null;
                listener.onShown();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                listener.onClosed();
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
                listener.onImpression();
            }
        });
        // The reward callback receives AdMob's reward item, and its integer amount is turned into
        // text. For example, an amount of 10 becomes the string "10".
        rewardedAd.show(activity, rewardItem ->
            listener.onUserRewarded(new MediationReward(rewardItem.getType(),
                String.valueOf(rewardItem.getAmount()))));
    }

    /**
     * Simple implementation for {@link IMediationReward} containing the Rewards response.
     */
    private static class MediationReward implements IMediationReward {

        /**
         * Both fields are final strings. amount holds the decimal text of AdMob's integer amount.
         */
        private final String type;
        private final String amount;

        private MediationReward(String type, String amount) {
            this.type = type;
            this.amount = amount;
        }

        @NonNull
        @Override
        public String getType() {
            return type;
        }

        @NonNull
        @Override
        public String getAmount() {
            return amount;
        }
    }
}
