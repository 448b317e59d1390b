package com.lzy.okgo.model;

/** Stand-in for OkGo's Response (library not served by the registry): the result and the HTTP status (-1 when none). */
public class Response<T> {
    private final T body;
    private final int code;

    public Response(T body, int code) {
        this.body = body;
        this.code = code;
    }

    public T body() {
        return body;
    }

    public int code() {
        return code;
    }
}
