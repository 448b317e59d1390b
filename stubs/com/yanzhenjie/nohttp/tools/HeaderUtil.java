package com.yanzhenjie.nohttp.tools;

/** Stand-in for NoHttp's HeaderUtil (library not served by the registry): the longest cookie life, 100 years. */
public class HeaderUtil {

    public static long getMaxExpiryMillis() {
        return 100L * 365 * 24 * 60 * 60 * 1000;
    }
}
