/*
 * Collects URL, method, headers and a JSON body for build() to turn into an OkHttp request;
 * subclasses parse replies.
 */
package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.RequestMethod;

import org.json.JSONObject;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Stand-in for NoHttp's Request (library not served by the registry): URL, method, headers and a JSON body. */
public abstract class Request<T> {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private final String url;
    private final RequestMethod method;
    private Headers.Builder headers = new Headers.Builder();
    private RequestBody body;

    public Request(String url, RequestMethod method) {
        this.url = url;
        this.method = method;
    }

    public void setDefineRequestBodyForJson(JSONObject jsonBody) {
        body = RequestBody.create(JSON, jsonBody.toString());
    }

    public void removeAllHeader() {
        headers = new Headers.Builder();
    }

    public void addHeader(String key, String value) {
        headers.add(key, value);
    }

    okhttp3.Request build() {
        return new okhttp3.Request.Builder().url(url).headers(headers.build()).method(method.name(), body).build();
    }

    abstract T parse(String body);
}
