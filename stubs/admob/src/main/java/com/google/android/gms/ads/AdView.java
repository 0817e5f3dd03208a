// Stand-in of the Google Mobile Ads SDK's AdView for this project's builds and tests.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

/**
 * A plain view: a load reports loaded, then the impression, on the main looper when an ad unit id
 * is set, and fails through the listener when it is missing or empty.
 */
public class AdView extends View {
    private AdListener adListener;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        setMinimumWidth(adSize.width);
        setMinimumHeight(adSize.height);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
        String unit = adUnitId;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener == null) {
                return;
            }
            if (TextUtils.isEmpty(unit)) {
                // Code 1: the request was invalid.
                adListener.onAdFailedToLoad(new LoadAdError(1, "The ad unit id is missing or empty."));
            } else {
                adListener.onAdLoaded();
                // The loaded ad is in the view, so its impression follows.
                if (adListener != null) {
                    adListener.onAdImpression();
                }
            }
        });
    }

    /**
     * A destroyed view reports nothing more.
     */
    public void destroy() {
        adListener = null;
    }
}
