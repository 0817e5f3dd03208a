package com.unity3d.mediation.mediationadapter.ad.banner;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Interface containing methods for monitoring and controlling a single banner ad instance.
 */
public interface IMediationBannerAd {

    /**
     * Requests the network SDK to load an ad.
     *
     * @param mediationBannerListener to be invoked during the process of loading the ad.
     */
    void load(@NonNull IMediationBannerListener mediationBannerListener);

    /**
     * Get the name of the mediation network ad instance loaded by the adapter.
     *
     * @return the instance name of ad
     */
    @NonNull
    String getAdSourceInstance();

    /**
     * Get a View that would be responsible for presenting the banner ad.
     *
     * @param onBannerViewReadyListener listener to notify the integration with the outcome of operation
     */
    void getAdSourceView(@NonNull OnBannerViewReadyListener onBannerViewReadyListener);

    /**
     * Called when the ad needs to be destroyed.
     */
    void destroy();

    /**
     * getAdSourceView reports through this listener instead of returning a View, so the view may
     * arrive after that call returns. Callers must handle the failure callback as well as the
     * ready one.
     */
    interface OnBannerViewReadyListener {

        /**
         * Provide a {@link View} that will contain the banner ad.
         *
         * @param view the view containing the banner ad
         */
        void onBannerViewReady(@NonNull View view);

        /**
         * Notify that the process of getting a view has failed.
         */
        void onFailedToGetBannerView();
    }
}
