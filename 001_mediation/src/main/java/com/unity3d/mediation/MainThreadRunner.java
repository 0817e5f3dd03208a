package com.unity3d.mediation;

import androidx.annotation.NonNull;

/**
 * Runs the SDK's work that must happen on the main thread: listener callbacks and view changes.
 */
public interface MainThreadRunner {
    void runOnMainThread(@NonNull Runnable runnable);
}
