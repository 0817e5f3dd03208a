/*
 * Loads one AdMob interstitial for the ad unit held in AdRequestData and keeps it in a field until
 * it is shown. loadAd fails fast on an empty unit; otherwise it stores the loaded ad and reports
 * to the load listener. show needs a stored ad and throws IllegalStateException without one, which
 * InterstitialAdapter turns into an AD_NOT_LOADED failure. Show callbacks are relayed to the show
 * listener, and the field is cleared once content is shown, so each successful load allows one
 * show.
 */
package com.unity3d.mediation.admobadapter.admob;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.unity3d.mediation.mediationadapter.ad.interstitial.IMediationInterstitialLoadListener;
import com.unity3d.mediation.mediationadapter.ad.interstitial.IMediationInterstitialShowListener;
import com.unity3d.mediation.mediationadapter.errors.AdapterLoadError;

/**
 * Admob implementation for an interstitial ad.
 */
public class AdmobInterstitialAd implements IAdmobInterstitialAd {

    /**
     * Null until a load succeeds and again after the ad is shown. A later successful load replaces
     * it.
     */
    private InterstitialAd interstitialAd;

    @Override
    public void loadAd(@NonNull Context context, @NonNull AdRequestData adRequest, @NonNull IMediationInterstitialLoadListener listener) {
        String adUnit = adRequest.getAdUnit();
        // AdRequestData turns a missing unit id into an empty string, so this check catches both
        // missing and empty ids without calling AdMob.
        if (adUnit.isEmpty()) {
            listener.onFailed(AdapterLoadError.ADAPTER_PARAM_FAILURE, "Admob load failure. AdUnit is empty.");
            return;
        }
        InterstitialAd.load(context.getApplicationContext(), adUnit, adRequest.asAdMobRequest(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                super.onAdLoaded(ad);
                interstitialAd = ad;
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
    public void show(@NonNull Activity activity, @NonNull IMediationInterstitialShowListener listener)
        throws IllegalStateException {
        // Signals the caller rather than the listener. The adapter's show catches the exception on
        // the main thread and reports AD_NOT_LOADED.
        if (interstitialAd == null) {
            throw new IllegalStateException();
        }
        // Set before show so that the showed, impression and dismiss events of this presentation
        // reach the listener.
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                listener.onFailed(AdMobError.parseShowError(adError), AdMobError.getErrorMessage(adError));
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                // Drop the reference so the same ad is not shown again.
                interstitialAd = null;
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
        interstitialAd.show(activity);
    }
}
