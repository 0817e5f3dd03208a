/*
 * Read-only view of the configuration ids that tracking reports attach to events.
 */
package com.unity3d.mediation.tracking;

import androidx.annotation.NonNull;

public interface ConfigInfo {

    @NonNull String getMedConfigId();
    @NonNull String getInstanceId();
    @NonNull String getWaterfallId();
    @NonNull String getAbVariantId();
}
