package com.lzy.okgo;

import android.app.Application;

import com.lzy.okgo.request.GetRequest;

import okhttp3.OkHttpClient;

/** Stand-in for the OkGo library (not served by the registry): one OkHttp client for downloads. */
public class OkGo {
    private static final OkGo instance = new OkGo();
    private final OkHttpClient client = new OkHttpClient();

    public static OkGo getInstance() {
        return instance;
    }

    public OkGo init(Application app) {
        return this;
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }
}
