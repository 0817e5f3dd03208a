/*
 * Posts protobuf-encoded bytes to a url over OkHttp, either blocking with a per-call timeout or
 * queued with the outcome delivered to an HttpCallback. Both paths use one shared client built
 * with retry on connection failure; the blocking path derives a client with its own timeout from
 * it.
 */
package com.unity3d.mediation.tracking;

import com.unity3d.mediation.logger.Logger;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public class HttpEventSender implements HttpCallbackHolder {
    public final OkHttpClient client = new OkHttpClient.Builder().retryOnConnectionFailure(true).build();

    /**
     * Returns null for a null or empty url. Otherwise the caller owns the returned Response and
     * must close it, and a network failure or timeout throws IOException.
     */
    public Response sendSync(byte[] body, String url, int retry, long timeOutMs) throws IOException {
        if (url == null || url.isEmpty()) {
            Logger.severe("Diagnostic url is null or missing for sending request.");
            return null;
        }
        RequestBody requestBody = RequestBody.create(body, MediaType.parse("application/protobuf; charset=utf-8"));
        Request request = new Request.Builder().url(url).post(requestBody).build();

        // newBuilder shares the connection pool and dispatcher of client. callTimeout bounds the
        // whole call, so 3000 ms covers connecting, writing and reading together.
        OkHttpClient httpClient = client.newBuilder().callTimeout(timeOutMs, TimeUnit.MILLISECONDS).build();

        return httpClient.newCall(request).execute();
    }

    public void sendAsync(byte[] body, String url, HttpCallback callback) {
        // A null or empty url is reported through the callback rather than thrown.
        if (url == null || url.isEmpty()) {
            Logger.warning("Url is missing in HttpClient.");
            callback.onFailure(new IllegalArgumentException("Url is missing in HttpClient."));
            return;
        }

        RequestBody requestBody = RequestBody.create(body, MediaType.parse("application/protobuf; charset=utf-8"));
        try {
            Request request = new Request.Builder().url(url).post(requestBody).build();

            // Any HTTP status, including 4xx and 5xx, reaches onSuccess; only transport failures
            // reach onFailure, and both run on OkHttp's worker threads.
            client.newCall(request).enqueue(new Callback() {
                public void onFailure(@NotNull Call call, @NotNull IOException e) {
                    callback.onFailure(e);
                }

                public void onResponse(@NotNull Call call, @NotNull Response response) {
                    callback.onSuccess(response);
                }
            });
        } catch (IllegalArgumentException e) {
            // Request.Builder.url rejects a malformed url with IllegalArgumentException, which is
            // handed to the callback instead of being thrown to the caller.
            callback.onFailure(e);
            Logger.info("Url is invalid for sending event. " + e);
        }

    }
}
