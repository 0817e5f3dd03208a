package com.unity3d.mediation.admobadapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.unity3d.mediation.admobadapter.admob.AdMobError;
import com.unity3d.mediation.admobadapter.admob.AdMobKeys;
import com.unity3d.mediation.admobadapter.admob.AdmobMobileAds;
import com.unity3d.mediation.admobadapter.admob.IAdmobAds;
import com.unity3d.mediation.admobadapter.admob.IAdmobBannerAd;
import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;
import com.unity3d.mediation.mediationadapter.ad.banner.IMediationBannerAd;
import com.unity3d.mediation.mediationadapter.ad.banner.IMediationBannerAdapter;
import com.unity3d.mediation.mediationadapter.ad.banner.IMediationBannerListener;

/**
 * This class handles communication between the Mediation SDK and the AdMob Banner SDK.
 */
public class BannerAdapter implements IMediationBannerAdapter {
    /**
     * Ad factory and main-thread handler; the package-private constructor lets a different
     * IAdmobAds and Handler be supplied in place of the defaults.
     */
    private final IAdmobAds mobileAds;
    private final Handler handler;

    public BannerAdapter() {
        this(new AdmobMobileAds(), new Handler(Looper.getMainLooper()));
    }

    /**
     * @param mobileAds an instance that ads can be instantiated from
     * @param handler a handler that is used to call ad APIs as they must be called on the UI thread
     */
    BannerAdapter(IAdmobAds mobileAds, Handler handler) {
        this.mobileAds = mobileAds;
        this.handler = handler;
    }

    /**
     * This method creates an instance of a banner
     *
     * @param context context used for the ad operation.
     * @param size desired size of banner.
     * @param parameters configuration set by the dashboard. Contains mediation adUnit id from admob.
     * @return the created new ad instance.
     */
    @NonNull
    @Override
    public IMediationBannerAd createBannerAd(@NonNull Context context, @NonNull Size size,
        @NonNull MediationAdapterConfiguration parameters) {

        // The AdView is created and given its unit id and size here, not in load, so each returned
        // ad owns one view from creation until destroy.
        IAdmobBannerAd bannerAd = mobileAds.createBannerAd(context);
        bannerAd.setAdUnitId(parameters.getAdapterParameter(AdMobKeys.AD_UNIT_ID_KEY));
        // Width and height pass through unchanged, e.g. a 320x50 Size becomes new AdSize(320, 50).
        bannerAd.setAdSize(new AdSize(size.getWidth(), size.getHeight()));

        return new IMediationBannerAd() {
            @Override
            public void load(@NonNull IMediationBannerListener listener) {
                // The listener is attached in the same posted task as loadAd, so it is in place
                // before any callback for this request. A second load replaces the earlier
                // listener.
                handler.post(() -> {
                    bannerAd.setAdListener(getAdMobAdListener(listener));
                    bannerAd.loadAd(new AdRequest.Builder().build());
                });
            }

            @NonNull
            @Override
            public String getAdSourceInstance() {
                return parameters.getAdapterParameter(AdMobKeys.AD_UNIT_ID_KEY);
            }

            @Override
            public void getAdSourceView(@NonNull IMediationBannerAd.OnBannerViewReadyListener onBannerReady) {
                // Answers at once on the caller's thread; the view exists from creation, even
                // before a load completes.
                onBannerReady.onBannerViewReady(bannerAd.getAdView());
            }

            @Override
            public void destroy() {
                // The wrapper posts detaching and destroying the view to the main thread.
                bannerAd.destroy();
            }
        };
    }

    private AdListener getAdMobAdListener(IMediationBannerListener listener) {
        return new AdListener() {
            @Override
            public void onAdLoaded() {
                listener.onLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                listener.onFailed(AdMobError.parseLoadError(adError), AdMobError.getErrorMessage(adError));
            }

            @Override
            public void onAdOpened() {
                // AdMob's opened event is reported to mediation as a click.
                listener.onClicked();
            }

            @Override
            public void onAdClosed() {
                // onAdClosed does not send an event on Banner Ads.
            }

            @Override
            public void onAdImpression() {
                listener.onImpression();
            }
        };
    }
}
