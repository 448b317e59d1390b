package com.blankj.utilcode.util;

/** Stand-in for utilcode's old CacheUtils (absent from the served utilcode 1.30.7): clears through CacheDiskUtils. */
public class CacheUtils {
    private static final CacheUtils instance = new CacheUtils();

    public static CacheUtils getInstance() {
        return instance;
    }

    public boolean clear() {
        return CacheDiskUtils.getInstance().clear();
    }
}
