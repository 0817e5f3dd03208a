package com.unity3d.mediation;

import android.app.Activity;

import androidx.annotation.Nullable;

/**
 * Knows the application's Activity that is currently resumed.
 */
public interface CurrentActivityTracker {
    @Nullable
    Activity getCurrentActivity();
}
