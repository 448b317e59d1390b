/*
 * Boots the process-wide services once per launch and holds state shared by every screen. onCreate
 * stores the instance in a static, initializes the utility, push, browser-kernel and two HTTP
 * libraries, wipes cached data, and then builds one NoHttp request queue that callers share
 * through the static queue. BaseActivity writes the static user and urlBean into saved state and
 * reads them back, so they survive the process being recreated.
 */
package com.syroro.hxh.base;

import android.app.Application;
import android.content.Context;
import android.view.WindowManager;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.CacheUtils;
import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.Utils;
import com.syroro.hxh.bean.UrlBean;
import com.syroro.hxh.bean.User;
import com.lzy.okgo.OkGo;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.QbSdk;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.OkHttpNetworkExecutor;
import com.yanzhenjie.nohttp.cookie.DBCookieStore;
import com.yanzhenjie.nohttp.rest.RequestQueue;
import com.yanzhenjie.nohttp.tools.HeaderUtil;

import java.net.HttpCookie;
import java.net.URI;

public class App extends Application {
    public static App app;
    public static UrlBean urlBean;
    public static User user;
    public static RequestQueue queue;
    private DBCookieStore.CookieStoreListener mListener = new DBCookieStore.CookieStoreListener() {
        /**
         * 保存cookie的方法
         * 可修改cookie的过期时间
         */

        @Override
        public void onSaveCookie(URI uri, HttpCookie cookie) {
            cookie.setMaxAge(HeaderUtil.getMaxExpiryMillis());
        }

        /**
         * 移除cookie的方法
         */
        @Override
        public void onRemoveCookie(URI uri, HttpCookie cookie) {
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any other step so that getInstance returns this object to any code the
        // following initializers trigger.
        app = this;
        // 初始化
        Utils.init(this);
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);
        // Runs on every launch, clearing the default disk cache and the internal cache directory,
        // so nothing cached survives a restart.
        CacheUtils.getInstance().clear();
        CleanUtils.cleanInternalCache();

        //X5内核
        QbSdk.initX5Environment(this, null);
        CookieSyncManager.createInstance(this);
        // Both timeouts are 10 * 1000 = 10000 ms, and requests go through an OkHttp-backed
        // executor; this must run before newRequestQueue below.
        NoHttp.initialize(this, new NoHttp.Config().setConnectTimeout(10 * 1000).setReadTimeout(10 * 1000).setNetworkExecutor(new OkHttpNetworkExecutor()));
        OkGo.getInstance().init(this);

        queue = NoHttp.newRequestQueue();
    }
    public static App getInstance() {
        return app;
    }
    /**
     * 获取屏幕的宽和高
     *
     * @param context
     * @return
     */
    public static int[] getScreenDisplay(Context context) {
        int width = 0;// 屏幕宽度
        int height = 0;// 屏幕高度
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        width = wm.getDefaultDisplay().getWidth();// 屏幕宽度
        height = wm.getDefaultDisplay().getHeight();// 屏幕高度

        // Index 0 holds the width and index 1 the height, in pixels of the default display.
        int[] display = new int[2];
        display[0] = width;
        display[1] = height;
        return display;
    }

}
