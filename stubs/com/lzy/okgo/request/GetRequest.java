package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;

import okhttp3.OkHttpClient;

/**
 * Stand-in for OkGo's GetRequest (library not served by the registry): a GET on a background thread
 * whose body the FileCallback saves; onSuccess or onError, then onFinish, run on the main thread.
 */
public class GetRequest<T> {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final String url;

    public GetRequest(String url) {
        this.url = url;
    }

    /** Tags serve to cancel requests, which the app never does. */
    public GetRequest<T> tag(Object tag) {
        return this;
    }

    public void execute(FileCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Response<File> response;
            okhttp3.Request request = new okhttp3.Request.Builder().url(url).build();
            try (okhttp3.Response r = CLIENT.newCall(request).execute()) {
                response = new Response<>(r.isSuccessful() ? callback.convertResponse(r) : null, r.code());
            } catch (IOException e) {
                response = new Response<>(null, -1);
            }
            Response<File> done = response;
            main.post(() -> {
                if (done.body() != null) {
                    callback.onSuccess(done);
                } else {
                    callback.onError(done);
                }
                callback.onFinish();
            });
        }, "OkGo").start();
    }
}
