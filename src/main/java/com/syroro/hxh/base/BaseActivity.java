/*
 * Base for screens: it locks them to portrait and registers each with ActivityTools for its
 * lifetime. It also carries the App user and urlBean statics through saved instance state, so they
 * come back after the system recreates the process.
 */
package com.syroro.hxh.base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.syroro.hxh.bean.UrlBean;
import com.syroro.hxh.bean.User;
import com.syroro.hxh.tools.ActivityTools;

public class BaseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ActivityTools.addActivity(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The keys "user" and "url" must match the ones read in onRestoreInstanceState, or the
        // statics are restored as null.
        outState.putSerializable("user", App.user);
        outState.putSerializable("url", App.urlBean);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        App.user = (User) savedInstanceState.getSerializable("user");
        App.urlBean = (UrlBean) savedInstanceState.getSerializable("url");

    }

    @Override
    protected void onDestroy() {
        ActivityTools.removeActivity(this);
        super.onDestroy();
    }
}
