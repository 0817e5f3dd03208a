/*
 * Registers itself on the Application in its constructor. From then on, the resume and pause
 * callbacks swap one weak reference, which getCurrentActivity reads; every other lifecycle
 * callback does nothing.
 */
package com.unity3d.mediation;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

/**
 * Follows the application's activities through its lifecycle callbacks and keeps the one that is
 * resumed, weakly, so that no Activity is held past its life.
 */
public class AppLifecycleObserver implements AppStateSource, CurrentActivityTracker, Application.ActivityLifecycleCallbacks {
    /**
     * Volatile, so threads other than the callback thread see each newly assigned reference. It
     * starts empty, so getCurrentActivity returns null until the first resume.
     */
    private volatile WeakReference<Activity> currentActivity = new WeakReference<>(null);

    public AppLifecycleObserver(@NonNull Application application) {
        // An activity that is already resumed when this runs is not reported until its next
        // resume.
        application.registerActivityLifecycleCallbacks(this);
    }

    @Nullable
    @Override
    public Activity getCurrentActivity() {
        return currentActivity.get();
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        // Clears only when the paused activity is the tracked one, so a late pause from an older
        // activity cannot erase a newer one.
        if (currentActivity.get() == activity) {
            currentActivity = new WeakReference<>(null);
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
