package com.unity3d.mediation;

import androidx.annotation.NonNull;

import com.unity3d.mediation.mediationadapter.ad.interstitial.IMediationInterstitialAd;
import com.unity3d.mediation.mediationadapter.ad.interstitial.IMediationInterstitialLoadListener;
import com.unity3d.mediation.mediationadapter.errors.AdapterLoadError;
import com.unity3d.mediation.waterfallservice.AsyncResult;

/**
 * A concrete implementation of the {@link IMediationInterstitialLoadListener} interface that forwards
 * the load result of an interstitial ad to an {@link AsyncResult}.
 *
 * <p>This class is used internally by the {@link InterstitialAdLoaderFactory} class to handle the load event
 * of ads. When an ad is loaded successfully, the {@link #onLoaded()} method is called, and the loaded
 * ad is passed to the AsyncResult object.
 */
public class InterstitialLoadListener implements IMediationInterstitialLoadListener {
    /**
     * The ad created for this load. onLoaded hands this same instance to the result rather than
     * anything supplied by the adapter.
     */
    public final IMediationInterstitialAd ad;
    public final AsyncResult<IMediationInterstitialAd> asyncResult;

    /**
     * Creates a new InterstitialLoadListener instance.
     *
     * @param factory     the InterstitialAdLoaderFactory instance that created this listener
     * @param asyncResult the result that receives the outcome of the load
     * @param ad          the interstitial ad being loaded
     */
    public InterstitialLoadListener(InterstitialAdLoaderFactory factory,
                             AsyncResult<IMediationInterstitialAd> asyncResult,
                             IMediationInterstitialAd ad) {
        // The factory argument is not stored.
        this.asyncResult = asyncResult;
        this.ad = ad;
    }

    /**
     * Called when the interstitial ad has been loaded successfully.
     *
     * <p>This method triggers the {@link AsyncResult#setResult} method with the loaded
     * ad to indicate that the load event has been completed successfully.
     */
    @Override
    public void onLoaded() {
        asyncResult.setResult(ad);
    }

    /**
     * Called when the interstitial ad has failed to load.
     *
     * <p>This method triggers the {@link AsyncResult#onFailure} method with the given
     * error type and error message to indicate that the load event has failed.
     */
    @Override
    public void onFailed(@NonNull AdapterLoadError adapterLoadError, @NonNull String errorMessage) {
        // Forwards the adapter's error type and message unchanged, so the waterfall sees the
        // adapter's own error category.
        asyncResult.onFailure(adapterLoadError, errorMessage);
    }
}
