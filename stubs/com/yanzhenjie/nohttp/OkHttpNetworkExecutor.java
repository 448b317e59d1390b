package com.yanzhenjie.nohttp;

/** Stand-in for NoHttp's OkHttp executor (library not served by the registry): NoHttp always sends through OkHttp. */
public class OkHttpNetworkExecutor {
}
