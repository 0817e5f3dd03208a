package com.unity3d.mediation.ad;

import com.unity3d.mediation.errors.LoadError;

import org.jetbrains.annotations.Nullable;

/**
 * @hide
 */
public interface AdLoadCallback {

    /**
     * Called when an ad is successfully loaded.
     */
    void onLoaded();

    /**
     * Called when ad failed to load.
     * @param loadError optional reason code
     * @param message optional description of the error
     */
    void onLoadFailed(@Nullable LoadError loadError, @Nullable String message);
}
