package com.unity3d.mediation;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

/**
 * Posts each runnable to the main looper, so it runs after the caller's current work.
 */
public class MainThreadRunnerImpl implements MainThreadRunner {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void runOnMainThread(@NonNull Runnable runnable) {
        handler.post(runnable);
    }
}
