package com.yanzhenjie.nohttp.cookie;

import java.net.HttpCookie;
import java.net.URI;

/** Stand-in for NoHttp's cookie store (library not served by the registry): only its listener type. */
public class DBCookieStore {

    public interface CookieStoreListener {
        void onSaveCookie(URI uri, HttpCookie cookie);

        void onRemoveCookie(URI uri, HttpCookie cookie);
    }
}
