package com.yanzhenjie.nohttp;

/** Stand-in for NoHttp's request methods (library not served by the registry): the app only posts. */
public enum RequestMethod {
    POST
}
