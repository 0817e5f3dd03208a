/*
 * Keeps a snapshot of a view's screen position, measured size and visibility that other threads
 * can read, refreshed on every global layout pass. startTracking registers refreshState with the
 * view's ViewTreeObserver. stopTracking removes it and resets the snapshot. Before tracking
 * starts, the snapshot is location (0,0), size 0 by 0 and GONE.
 */
package com.unity3d.mediation.utilities;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public class ViewVisibilityTracker {
    @NonNull public final View view;
    /**
     * location can be null while the view is detached, but it is (0,0) after stopTracking, so
     * readers must handle both.
     */
    public final AtomicReference<ScreenLocation> location;
    public final AtomicReference<ViewVisibility> visibility;
    public final AtomicInteger width = new AtomicInteger(0);
    public final AtomicInteger height = new AtomicInteger(0);
    /**
     * The listener instance is stored because a method reference creates a new object each time,
     * and removal needs the same instance that was added.
     */
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public ViewVisibilityTracker(@NonNull View view) {
        this.view = view;
        this.location = new AtomicReference<>(new ScreenLocation(0, 0));
        this.visibility = new AtomicReference<>(visibilityFromCode(View.GONE));
    }

    private void refreshState() {
        // A view that is not attached to a window is stored without location, size or visibility.
        if (this.view.isAttachedToWindow()) {
            int[] locationBuffer = new int[2];
            // Fills the buffer with x then y. A view at x=40, y=300 becomes ScreenLocation(40,
            // 300).
            this.view.getLocationOnScreen(locationBuffer);

            this.location.set(new ScreenLocation(locationBuffer[0], locationBuffer[1]));
            // Stores measured sizes, taken from the last measure pass.
            this.width.set(this.view.getMeasuredWidth());
            this.height.set(this.view.getMeasuredHeight());
            this.visibility.set(visibilityFromCode(this.view.getVisibility()));
        } else {
            this.location.set(null);
            this.width.set(0);
            this.height.set(0);
            this.visibility.set(ViewVisibility.GONE);
        }
    }

    public void startTracking() {
        // Removes the old listener first, so calling startTracking again does not register two
        // listeners.
        if (this.layoutListener != null) {
            this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
        }
        this.layoutListener = this::refreshState;
        this.view.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
    }

    public void stopTracking() {
        // Does nothing when tracking is not active, so repeated calls are harmless.
        if (this.layoutListener != null) {
            this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
            this.location.set(new ScreenLocation(0, 0));
            this.width.set(0);
            this.height.set(0);
            this.visibility.set(ViewVisibility.GONE);
            this.layoutListener = null;
        }
    }

    /**
     * Any code other than VISIBLE or INVISIBLE maps to GONE.
     */
    public final ViewVisibility visibilityFromCode(int code) {
        switch (code) {
            case View.VISIBLE:
                return ViewVisibility.VISIBLE;
            case View.INVISIBLE:
                return ViewVisibility.INVISIBLE;
            case View.GONE:
            default:
                return ViewVisibility.GONE;
        }
    }

    public enum ViewVisibility {
        GONE,
        VISIBLE,
        INVISIBLE
    }

    public static class ScreenLocation {
        public final int left;
        public final int top;

        public ScreenLocation(int left, int top) {
            this.left = left;
            this.top = top;
        }
    }
}
