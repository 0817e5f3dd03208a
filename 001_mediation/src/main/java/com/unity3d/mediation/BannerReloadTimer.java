/*
 * Runs a banner reload runnable after a delay on its own handler thread, and counts the delay only
 * while the tracked activity is resumed. scheduleReload saves the delay and resume time and posts
 * the runnable; the lifecycle listener subtracts the resumed time on pause and cancels the post,
 * then reposts what remains on resume.
 */
package com.unity3d.mediation;

import android.os.SystemClock;

import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicLong;

public class BannerReloadTimer {

    public final Runnable reloadRunnable;
    public final ActivityStateTracker.ActivityStateListener stateListener;

    public final ActivityStateTracker activityStateTracker;

    public final ReloadHandlerThread handlerThread;

    public final AtomicLong lastResumeTimeMillis = new AtomicLong(-1);

    public final AtomicLong remainingMillis = new AtomicLong(-1);

    public BannerReloadTimer(@NonNull ActivityStateTracker activityStateTracker, @NonNull Runnable reloadRunnable) {
        this.reloadRunnable = reloadRunnable;
        this.stateListener = createLifecycleObserver();
        this.activityStateTracker = activityStateTracker;
        activityStateTracker.addListener(stateListener);
        this.handlerThread = new ReloadHandlerThread();
    }

    public synchronized void scheduleReload(long delayMillis) {
        lastResumeTimeMillis.set(SystemClock.elapsedRealtime());
        remainingMillis.set(delayMillis);
        // Nothing is posted unless the activity is RESUMED and the delay is non-negative, but the
        // delay is still saved for a later resume.
        if (activityStateTracker.state.get() == ActivityStateTracker.ActivityState.RESUMED && delayMillis >= 0) {
            if (handlerThread.handler.hasMessages(0)) {
                this.handlerThread.handler.removeCallbacksAndMessages(null);
            }
            handlerThread.handler.postDelayed(reloadRunnable, delayMillis);
        }
    }

    public final ActivityStateTracker.ActivityStateListener createLifecycleObserver() {
        return state -> {
            if (state == ActivityStateTracker.ActivityState.RESUMED) {
                lastResumeTimeMillis.set(SystemClock.elapsedRealtime());
                scheduleReload(remainingMillis.get());
            } else if (state == ActivityStateTracker.ActivityState.PAUSED) {
                // With a 30000 ms delay paused after 10000 ms, 20000 remains for the next resume;
                // a value below 0 is never posted.
                long timeElapsedMillis = SystemClock.elapsedRealtime() - lastResumeTimeMillis.get();
                remainingMillis.set(remainingMillis.get() - timeElapsedMillis);
                if (handlerThread.handler.hasMessages(0)) {
                    this.handlerThread.handler.removeCallbacksAndMessages(null);
                }
            }
        };
    }

}
