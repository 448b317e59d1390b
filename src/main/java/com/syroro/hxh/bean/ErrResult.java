package com.syroro.hxh.bean;

/**
 * Body of a non-200 answer. Unlike the other beans the backend sends these keys in lower case.
 */
public class ErrResult {
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
