package com.unity3d.mediation.admobadapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.unity3d.mediation.admobadapter.admob.AdRequestData;
import com.unity3d.mediation.admobadapter.admob.AdmobMobileAds;
import com.unity3d.mediation.admobadapter.admob.IAdmobAds;
import com.unity3d.mediation.admobadapter.admob.IAdmobRewardedAd;
import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;
import com.unity3d.mediation.mediationadapter.MediationAdaptersManager;
import com.unity3d.mediation.mediationadapter.ad.rewarded.IMediationRewardedAd;
import com.unity3d.mediation.mediationadapter.ad.rewarded.IMediationRewardedAdapter;
import com.unity3d.mediation.mediationadapter.ad.rewarded.IMediationRewardedLoadListener;
import com.unity3d.mediation.mediationadapter.ad.rewarded.IMediationRewardedShowListener;
import com.unity3d.mediation.mediationadapter.errors.AdapterShowError;

/**
 * This class handles communication between the Mediation SDK and the AdMob Rewarded SDK.
 */
public class RewardedAdapter implements IMediationRewardedAdapter {
    private final IAdmobAds mobileAds;
    private final Handler handler;

    public RewardedAdapter() {
        this(new AdmobMobileAds(), new Handler(Looper.getMainLooper()));
    }

    /**
     * @param mobileAds an instance that ads can be instantiated from
     * @param handler a handler that is used to call ad APIs as they must be called on the UI thread
     */
    RewardedAdapter(IAdmobAds mobileAds, Handler handler) {
        this.mobileAds = mobileAds;
        this.handler = handler;
    }

    /**
     * This method creates an instance of a rewarded ad and initializes AdMob SDK.
     *
     * @param context used for the ad operation.
     * @param parameters configuration set by the dashboard. Contains mediation ad unit id from admob.
     * @return the created new ad instance.
     */
    @NonNull
    @Override
    public IMediationRewardedAd createAd(@NonNull Context context, @NonNull MediationAdapterConfiguration parameters) {

        // Runs on each createAd; completion only logs adapter info and does not gate loading.
        mobileAds.initialize(context, initializationStatus ->
            MediationAdaptersManager.INSTANCE.logAdapterInfo(AdmobAdaptersProvider.Companion.getAdNetwork()));

        // Consent extras and the ad unit are fixed when this ad is created.
        AdRequestData requestData = new AdRequestData(parameters);
        IAdmobRewardedAd rewardedAd = mobileAds.createRewardedAd();

        return new IMediationRewardedAd() {

            @Override
            public void load(@NonNull IMediationRewardedLoadListener listener) {
                // Load is posted to the main thread. An empty ad unit fails through the listener
                // without an AdMob request.
                handler.post(() -> rewardedAd.loadAd(context, requestData, listener));
            }

            @Override
            public void show(@NonNull Context context, @NonNull IMediationRewardedShowListener listener) {
                // Failures raised in the posted task are turned into listener errors, because
                // nothing outside could catch them.
                handler.post(() -> {
                    try {
                        // A non-Activity context gives INVALID_ACTIVITY. Having no held ad, before
                        // a load or after a show, gives AD_NOT_LOADED.
                        rewardedAd.show((Activity) context, listener);
                    }
                    catch (ClassCastException e) {
                        listener.onFailed(AdapterShowError.INVALID_ACTIVITY, "Admob requires an activity for its ad show operation.");
                    }
                    catch (IllegalStateException e) {
                        listener.onFailed(AdapterShowError.AD_NOT_LOADED, "Show was called with no ad loaded for AdUnitId : " + requestData.getAdUnit());
                    }
                });
            }

            @NonNull
            @Override
            public String getAdSourceInstance() {
                // Empty string when no ad unit id was configured.
                return requestData.getAdUnit();
            }

        };
    }
}
