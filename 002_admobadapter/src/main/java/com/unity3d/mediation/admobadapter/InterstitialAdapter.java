package com.unity3d.mediation.admobadapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.unity3d.mediation.admobadapter.admob.AdRequestData;
import com.unity3d.mediation.admobadapter.admob.AdmobMobileAds;
import com.unity3d.mediation.admobadapter.admob.IAdmobAds;
import com.unity3d.mediation.admobadapter.admob.IAdmobInterstitialAd;
import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;
import com.unity3d.mediation.mediationadapter.MediationAdaptersManager;
import com.unity3d.mediation.mediationadapter.ad.interstitial.IMediationInterstitialAd;
import com.unity3d.mediation.mediationadapter.ad.interstitial.IMediationInterstitialAdapter;
import com.unity3d.mediation.mediationadapter.ad.interstitial.IMediationInterstitialLoadListener;
import com.unity3d.mediation.mediationadapter.ad.interstitial.IMediationInterstitialShowListener;
import com.unity3d.mediation.mediationadapter.errors.AdapterShowError;

/**
 * This class handles communication between the Mediation SDK and the AdMob Interstitial SDK.
 */
public class InterstitialAdapter implements IMediationInterstitialAdapter {
    private final IAdmobAds mobileAds;
    private final Handler handler;

    public InterstitialAdapter() {
        this(new AdmobMobileAds(), new Handler(Looper.getMainLooper()));
    }

    /**
     * @param mobileAds an instance that ads can be instantiated from
     * @param handler a handler that is used to call ad APIs as they must be called on the UI thread
     */
    InterstitialAdapter(IAdmobAds mobileAds, Handler handler) {
        this.mobileAds = mobileAds;
        this.handler = handler;
    }

    /**
     * This method creates an instance of an interstitial ad and initializes AdMob SDK.
     *
     * @param context used for the ad operation.
     * @param parameters configuration set by the dashboard. Contains mediation ad unit id from admob.
     * @return the created new ad instance.
     */
    @NonNull
    @Override
    public IMediationInterstitialAd createAd(@NonNull Context context,
        @NonNull MediationAdapterConfiguration parameters) {

        // Initialization starts on every createAd call. Its callback only logs adapter info, and
        // load does not wait for it.
        mobileAds.initialize(context, initializationStatus ->
            MediationAdaptersManager.INSTANCE.logAdapterInfo(AdmobAdaptersProvider.Companion.getAdNetwork()));

        // The ad unit and consent extras are read once here; later changes to parameters do not
        // reach this ad.
        AdRequestData adRequestData = new AdRequestData(parameters);
        IAdmobInterstitialAd interstitialAd = mobileAds.createInterstitialAd();

        return new IMediationInterstitialAd() {

                @Override
                public void load(@NonNull IMediationInterstitialLoadListener listener) {
                    // Posted to the main thread. The listener gets the AdMob load result, or
                    // ADAPTER_PARAM_FAILURE right away when the ad unit is empty.
                    handler.post(() -> interstitialAd.loadAd(context, adRequestData, listener));
                }

                @Override
                public void show(@NonNull Context context, @NonNull IMediationInterstitialShowListener listener) {
                    handler.post(() -> {
                        // Both exceptions come up inside the posted task, where the caller cannot
                        // catch them, so they are reported through the listener instead.
                        try {
                            // The cast fails for any non-Activity context, such as an application
                            // context. The wrapper throws IllegalStateException when it holds no
                            // loaded ad, including after the ad has already been shown.
                            interstitialAd.show((Activity) context, listener);
                        }
                        catch (ClassCastException e) {
                            listener.onFailed(AdapterShowError.INVALID_ACTIVITY, "Admob requires an activity for its ad show operation.");
                        }
                        catch (IllegalStateException e) {
                            listener.onFailed(AdapterShowError.AD_NOT_LOADED, "Show was called with no ad loaded for AdUnitId : " + adRequestData.getAdUnit());
                        }
                    });
                }

                @NonNull
                @Override
                public String getAdSourceInstance() {
                    // Empty string when the configuration has no ad unit id.
                    return adRequestData.getAdUnit();
                }
            };
    }
}
