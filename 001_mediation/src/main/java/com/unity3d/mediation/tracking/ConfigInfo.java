package com.unity3d.mediation.tracking;

import androidx.annotation.NonNull;

/**
 * Identifiers of the active configuration. No getter may return null.
 */
public interface ConfigInfo {

    @NonNull String getMedConfigId2();
    @NonNull String getInstanceId();
    @NonNull String getWaterfallId();
    @NonNull String getAbVariantId();
}
