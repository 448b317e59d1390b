package com.yanzhenjie.nohttp;

import android.content.Context;

import com.yanzhenjie.nohttp.rest.RequestQueue;

import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.concurrent.TimeUnit;

import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;

/**
 * Stand-in for the NoHttp library (not served by the registry): keeps one cookie store for the
 * process and hands out request queues that send through OkHttp with the configured timeouts.
 */
public class NoHttp {
    /** Accepts every cookie as the server sets it (Path, Max-Age); one for the whole process. */
    static final CookieManager cookieManager = new CookieManager(null, CookiePolicy.ACCEPT_ALL);
    private static OkHttpClient client;

    public static void initialize(Context context, Config config) {
        client = new OkHttpClient.Builder()
                .connectTimeout(config.connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(config.readTimeout, TimeUnit.MILLISECONDS)
                .cookieJar(new JavaNetCookieJar(cookieManager))
                .build();
    }

    public static RequestQueue newRequestQueue() {
        return new RequestQueue(client);
    }

    public static class Config {
        private int connectTimeout = 10 * 1000;
        private int readTimeout = 10 * 1000;

        public Config setConnectTimeout(int millis) {
            connectTimeout = millis;
            return this;
        }

        public Config setReadTimeout(int millis) {
            readTimeout = millis;
            return this;
        }

        /** OkHttp is the only executor here, so there is nothing to switch. */
        public Config setNetworkExecutor(OkHttpNetworkExecutor executor) {
            return this;
        }
    }
}
