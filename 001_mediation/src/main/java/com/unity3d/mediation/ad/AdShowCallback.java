package com.unity3d.mediation.ad;

import com.unity3d.mediation.errors.ShowError;

import org.jetbrains.annotations.Nullable;

/**
 * Tells the app that a show was refused before it reached the ad network.
 */
public interface AdShowCallback {

    void onShowFailed(@Nullable ShowError showError, @Nullable String message);
}
