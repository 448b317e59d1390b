package com.syroro.hxh.lib;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

/**
 * The X5 WebView that WebViewActivity binds from its layout and loads its pages in.
 */
public class MyWebView extends WebView {

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
