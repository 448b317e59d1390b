package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.RequestMethod;

/** Stand-in for NoHttp's StringRequest (library not served by the registry): the body as text. */
public class StringRequest extends Request<String> {

    public StringRequest(String url, RequestMethod requestMethod) {
        super(url, requestMethod);
    }

    @Override
    String parse(String body) {
        return body;
    }
}
