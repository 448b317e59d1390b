package com.yanzhenjie.nohttp.rest;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;

/**
 * Stand-in for NoHttp's RequestQueue (library not served by the registry): sends each request on a
 * background thread and posts onStart, then onSucceed (any HTTP status) or onFailed, then onFinish
 * to the main thread.
 */
public class RequestQueue {
    private final OkHttpClient client;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "NoHttp");
        thread.setDaemon(true);
        return thread;
    });

    public RequestQueue(OkHttpClient client) {
        this.client = client;
    }

    public <T> void add(int what, Request<T> request, OnResponseListener<T> listener) {
        main.post(() -> listener.onStart(what));
        executor.execute(() -> {
            Response<T> response;
            try (okhttp3.Response r = client.newCall(request.build()).execute()) {
                response = new Response<>(request.parse(r.body().string()), r.code(), null);
            } catch (IOException e) {
                response = new Response<>(null, 0, e);
            }
            Response<T> done = response;
            main.post(() -> {
                if (done.getException() == null) {
                    listener.onSucceed(what, done);
                } else {
                    listener.onFailed(what, done);
                }
                listener.onFinish(what);
            });
        });
    }
}
