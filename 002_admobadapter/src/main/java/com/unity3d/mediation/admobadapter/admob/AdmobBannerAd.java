/*
 * Wraps one AdMob AdView built at construction. The setters and loadAd forward to it, and
 * getAdView returns that same view for the host to attach.
 */
package com.unity3d.mediation.admobadapter.admob;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AdmobBannerAd implements IAdmobBannerAd {
    private final AdView bannerAd;

    public AdmobBannerAd(@NonNull Context context) {
        bannerAd = new AdView(context);
    }

    @Override
    public void setAdSize(@NonNull AdSize adSize) {
        this.bannerAd.setAdSize(adSize);
    }

    @Override
    public void setAdListener(@NonNull AdListener adListener) {
        this.bannerAd.setAdListener(adListener);
    }

    @Override
    public void setAdUnitId(@NonNull String adUnitId) {
        this.bannerAd.setAdUnitId(adUnitId);
    }

    @Override
    public void loadAd(@NonNull AdRequest adRequest) {
        this.bannerAd.loadAd(adRequest);
    }

    @Override
    public AdView getAdView() {
        return this.bannerAd;
    }


    @Override
    public void destroy() {
        // View changes belong on the UI thread, so the teardown is posted to the main looper.
        // destroy therefore returns before the view is actually removed and destroyed.
        new Handler(Looper.getMainLooper()).post(() -> {
            ViewParent parent = bannerAd.getParent();
            // Detaches the view from whatever layout the host added it to before destroying it. A
            // view never attached has a null parent and skips this step.
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(bannerAd);
            }
            bannerAd.destroy();
        });
    }
}
