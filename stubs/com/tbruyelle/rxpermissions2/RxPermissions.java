package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import io.reactivex.Observable;

/**
 * Stand-in for RxPermissions (not served by the registry): answers with the framework's current
 * permission state; when not all are granted it asks the framework and answers false.
 */
public class RxPermissions {
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        return Observable.fromCallable(() -> {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity, permissions, 0);
                    return false;
                }
            }
            return true;
        });
    }
}
