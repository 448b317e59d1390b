package com.yanzhenjie.nohttp;

import java.net.URI;
import java.util.Collections;

/** Test helper: the cookies the NoHttp stand-in keeps (forgotten before each test, or read as a header). */
public final class CookieReset {
    public static void clear() {
        NoHttp.cookieManager.getCookieStore().removeAll();
    }

    public static String header(String url) throws Exception {
        return String.join("; ", NoHttp.cookieManager.get(new URI(url), Collections.emptyMap()).get("Cookie"));
    }
}
