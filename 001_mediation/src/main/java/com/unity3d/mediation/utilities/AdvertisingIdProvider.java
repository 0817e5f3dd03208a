package com.unity3d.mediation.utilities;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * Loads and keeps the device's advertising id.
 */
public interface AdvertisingIdProvider {
    @Nullable
    String getAdvertisingId();

    void loadAdvertisingId(Context context);
}
