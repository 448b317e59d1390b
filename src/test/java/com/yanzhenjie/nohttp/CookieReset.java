package com.yanzhenjie.nohttp;

/** Test helper: forgets the cookies the NoHttp stand-in kept, so each test starts logged out. */
public final class CookieReset {
    public static void clear() {
        NoHttp.cookieManager.getCookieStore().removeAll();
    }
}
