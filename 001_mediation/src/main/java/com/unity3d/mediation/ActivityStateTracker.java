package com.unity3d.mediation;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Utility class to track given Activity's state changes and notify given listener about them.
 */
public class ActivityStateTracker {
    /**
     * UNKNOWN is the starting state when the activity was not the app state source's current
     * activity at construction.
     */
    public enum ActivityState {
        RESUMED,
        PAUSED,
        DESTROYED,
        UNKNOWN
    }

    public interface ActivityStateListener {
        void onActivityStateChanged(ActivityState state);
    }

    public final Activity activity;
    public final AtomicReference<ActivityState> state;
    public final Application.ActivityLifecycleCallbacks callbacks;
    public final List<ActivityStateListener> listeners;

    /**
     * The app state source must also be a CurrentActivityTracker, or the cast throws
     * ClassCastException. The state starts as RESUMED only if this activity is the current one.
     */
    public ActivityStateTracker(@NonNull AppStateSource appStateSource, @NonNull Activity activity) {
        this.activity = activity;
        this.state = new AtomicReference<>(
                ((CurrentActivityTracker) appStateSource).getCurrentActivity() == activity ? ActivityState.RESUMED : ActivityState.UNKNOWN
        );
        this.listeners = Collections.synchronizedList(new ArrayList<>());
        this.callbacks = createLifecycleCallbacks();

        // Callbacks are registered on the Application, so they see every activity's events. This
        // is why each handler checks identity.
        activity.getApplication().registerActivityLifecycleCallbacks(callbacks);
    }

    public void addListener(@NonNull ActivityStateListener l) {
        // A listener already present is not added again, so each listener is notified once per
        // change.
        if (!listeners.contains(l)) {
            listeners.add(l);
        }
    }

    public final Application.ActivityLifecycleCallbacks createLifecycleCallbacks() {
        return new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {

            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {

            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // Identity comparison means only this tracker's activity affects the state. Events
                // from other activities are ignored.
                if (ActivityStateTracker.this.activity == activity) {
                    state.set(ActivityState.RESUMED);
                    notifyListeners();
                }
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                if (ActivityStateTracker.this.activity == activity) {
                    state.set(ActivityState.PAUSED);
                    notifyListeners();
                }
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                if (ActivityStateTracker.this.activity == activity) {
                    state.set(ActivityState.DESTROYED);
                    notifyListeners();
                    // A destroyed activity changes no more, so the Application lets go of it here.
                    activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                }
            }
        };
    }

    public void notifyListeners() {
        // A copy is iterated, so a listener added meanwhile, from any thread, does not break the
        // loop.
        for (ActivityStateListener listener : listeners.toArray(new ActivityStateListener[0])) {
            // State is read for each listener, so a change during the loop can give later
            // listeners a newer state than earlier ones.
            listener.onActivityStateChanged(state.get());
        }
    }
}
