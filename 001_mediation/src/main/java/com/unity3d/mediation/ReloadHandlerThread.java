/*
 * Starts a named background HandlerThread when constructed and binds a Handler to its Looper, so
 * runnables posted to handler run on that thread.
 */
package com.unity3d.mediation;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public class ReloadHandlerThread {
    public final HandlerThread handlerThread;
    public final Looper looper;
    public final Handler handler;

    public ReloadHandlerThread() {
        this.handlerThread = new HandlerThread("unity-mediation-banner-reload-handler-thread");
        handlerThread.start();
        this.looper = handlerThread.getLooper();
        this.handler = new Handler(looper);
    }
}
