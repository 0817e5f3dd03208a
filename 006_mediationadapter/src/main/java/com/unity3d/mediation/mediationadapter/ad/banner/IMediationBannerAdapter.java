package com.unity3d.mediation.mediationadapter.ad.banner;

import android.content.Context;
import android.util.Size;

import androidx.annotation.NonNull;

import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;

import org.jetbrains.annotations.NotNull;

/**
 * Interface containing methods for creating a mediation adapter banner ad.
 */
public interface IMediationBannerAdapter {

    /**
     * Creates an instance of {@link IMediationBannerAd} with a new Banner ad instance to be loaded
     * from the network. {@link IMediationBannerAd} instance will let monitoring and controlling
     * the life of the ad instance and it may have download in progress or already downloaded depending
     * on the implementation for the {@link IMediationBannerAd} instance provided.
     *
     * @param context             Context for initializing the ad instance
     * @param size                size of the Banner to be displayed
     * @param adapterConfiguration that contains needed data for implementations of mediation adapters
     * @return IMediationBannerAd provided instance for the completed ad instance
     */
    @NonNull
    IMediationBannerAd createBannerAd(@NonNull Context context, @NotNull Size size, @NonNull MediationAdapterConfiguration adapterConfiguration);
}
