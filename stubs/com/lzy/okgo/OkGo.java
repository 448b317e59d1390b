package com.lzy.okgo;

import android.app.Application;

import com.lzy.okgo.request.GetRequest;


/** Stand-in for the OkGo library (not served by the registry): downloads through GetRequest. */
public class OkGo {
    private static final OkGo instance = new OkGo();

    public static OkGo getInstance() {
        return instance;
    }

    public OkGo init(Application app) {
        return this;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }
}
