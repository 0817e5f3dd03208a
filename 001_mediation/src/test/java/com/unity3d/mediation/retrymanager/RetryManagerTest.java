/*
 * Checks how RetryManagerImpl reports a request through an HttpCallback, in two cases: a 503 reply
 * given with the ON_COMPLETION behavior and no retries, and an attempt that fails and is retried
 * once. In each test, the lambda passed to execute plays the request by calling the callback
 * directly. The recorder keeps only the last outcome as a string, so each assertion sees how the
 * manager finally reported the request.
 */
package com.unity3d.mediation.retrymanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.annotation.NonNull;

import com.unity3d.mediation.tracking.HttpCallbackHolder.HttpCallback;

import org.junit.Test;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.ForwardingSource;
import okio.Okio;

public class RetryManagerTest {

    @Test
    public void closesAnErrorResponseThatOnCompletionDoesNotHandOn() {
        // A one-element array lets the anonymous source set the flag, because a local variable
        // captured by an inner class must be effectively final.
        boolean[] closed = new boolean[1];
        // Wraps a buffer holding "busy" and records close(), which is how the test sees that the
        // response body was released.
        ForwardingSource content = new ForwardingSource(new Buffer().writeUtf8("busy")) {
            @Override
            public void close() throws IOException {
                closed[0] = true;
                super.close();
            }
        };
        // OkHttp's Response.Builder needs a request, protocol, code and message; the body's
        // declared length of 4 matches the four bytes of "busy".
        Response response = new Response.Builder().request(new Request.Builder().url("http://localhost/").build())
                .protocol(Protocol.HTTP_1_1).code(503).message("Service Unavailable")
                .body(ResponseBody.create(Okio.buffer(content), null, 4)).build();
        AtomicReference<String> outcome = new AtomicReference<>();

        // The attempt hands the 503 to onSuccess, yet the test expects the recorder's onFailure to
        // fire, with one attempt counted when the first argument is 0.
        new RetryManagerImpl(0, 30000, false).execute(callback -> {
            callback.onSuccess(response);
            return Unit.INSTANCE;
        }, "tag", recorder(outcome), RetryManager.CallbackFiringBehavior.ON_COMPLETION);

        assertEquals("failed Request failed after 1 attempts: tag", outcome.get());
        // The response never reaches the caller's onSuccess, so nothing else would close its body.
        assertTrue(closed[0]);
    }

    @Test
    public void endsTheThreadOfARetryOnceItHasRun() throws Exception {
        AtomicInteger attempts = new AtomicInteger();
        AtomicReference<Thread> retryThread = new AtomicReference<>();
        // Released by the second attempt so the test thread can wait for the retry without
        // sleeping.
        CountDownLatch retried = new CountDownLatch(1);

        new RetryManagerImpl(1, 30000, false).execute(callback -> {
            if (attempts.incrementAndGet() == 2) {
                retryThread.set(Thread.currentThread());
                retried.countDown();
            }
            // Every attempt fails, so a second attempt can only come from the retry.
            callback.onFailure(new IOException("unreachable"));
            return Unit.INSTANCE;
        }, "tag", recorder(new AtomicReference<>()), RetryManager.CallbackFiringBehavior.PER_ATTEMPT);

        assertTrue(retried.await(10, TimeUnit.SECONDS));
        // Joining for up to 5 s and then checking isAlive shows that the retry thread finished
        // rather than staying parked.
        retryThread.get().join(5000);
        assertFalse(retryThread.get().isAlive());
        // Exactly two calls: the first attempt plus the single retry the first argument of 1
        // allows, and no more.
        assertEquals(2, attempts.get());
    }

    /**
     * onSuccess writes "succeeded <code>" and onFailure writes "failed <message>"; each call
     * overwrites the previous outcome.
     */
    private static HttpCallback recorder(AtomicReference<String> outcome) {
        return new HttpCallback() {
            @Override
            public void onSuccess(@NonNull Response response) {
                outcome.set("succeeded " + response.code());
            }

            @Override
            public void onFailure(@NonNull Exception e) {
                outcome.set("failed " + e.getMessage());
            }
        };
    }
}
