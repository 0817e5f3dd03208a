/*
 * Holds a one-shot asynchronous result: a waiter blocks on the single-count latch, and setResult
 * stores the value, marks it loaded and then releases the latch, so a released waiter reads both
 * fields set.
 */
package com.unity3d.mediation.waterfallservice;

import com.unity3d.mediation.mediationadapter.errors.AdapterLoadError;

import java.util.concurrent.CountDownLatch;

public class AsyncResult<T> {
    public final CountDownLatch latch = new CountDownLatch(1);
    public long timeoutMillis;
    public boolean loaded;
    public T result;

    public AsyncResult(long timeout) {
        timeoutMillis = timeout;
        loaded = false;
    }

    public void setResult(T loadedObject) {
        loaded = true;
        result = loadedObject;
        latch.countDown();
    }

    public void onFailure(AdapterLoadError e, String message) {
        // Failures are handled by subclasses.
        throw null;
    }
}
