package com.unity3d.mediation.waterfallservice;

import androidx.annotation.NonNull;

import com.unity3d.mediation.mediationadapter.AdNetwork;

/**
 * Makes the loaders of one ad format, one per ad network.
 *
 * @param <T> the ad that the loaders load
 */
public interface AdNetworkLoaderFactory<T> {
    /**
     * @throws IllegalArgumentException when no adapter of this format is registered for the network
     */
    @NonNull
    AdNetworkLoader<T> createLoader(@NonNull AdNetwork adNetwork) throws IllegalArgumentException;

    /**
     * The adapter interface of this format, for tracking.
     */
    @NonNull
    Class<?> getAdapterType();
}
