/*
 * Shows a splash screen for a two-second countdown and then moves on. init requests the user
 * profile into App.user and starts the progress view, and the CountDownTimer updates the seconds
 * label on each tick. When the countdown finishes, a stored "guest" value decides between the main
 * screen and gesture verification, and this activity finishes. The timer is started in onResume
 * and cancelled in onPause, so it only counts while the screen is in front.
 */
package com.syroro.hxh.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.syroro.hxh.R;
import com.syroro.hxh.base.App;
import com.syroro.hxh.base.BaseActivity;
import com.syroro.hxh.bean.User;
import com.syroro.hxh.mine.VerifyGestureActivity;
import com.syroro.hxh.tools.NetTools;
import com.white.progressview.CircleProgressView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class LoadingActivity extends BaseActivity {
    @BindView(R.id.progress_tv)
    TextView progressTv;
    @BindView(R.id.loading_progress)
    CircleProgressView loadingProgress;
    // 创建计时器
    CountDownTimer countDownTimer;
    @BindView(R.id.loading_img_iv)
    ImageView loadingImgIv;
    List<String> imageList = new ArrayList<>();
    List<String> imageUrlList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        getUserInfo();
        // The 2000 here matches the total length of the countdown below.
        loadingProgress.setProgressInTime(100, 2000);
        //  分别是总时长,以及计时的时间间隔
        countDownTimer = new CountDownTimer(2000, 1000) {
            // The label shows whole seconds left, truncated by integer division: 1500 ms remaining
            // shows as 1 S.
            @Override
            public void onTick(long millisUntilFinished) {
                // 每隔countDownInterval毫秒会回调一次onTick()方法
                progressTv.setText(millisUntilFinished / 1000 + " S");
            }

            // An empty stored "guest" string opens MainActivity; any other value goes through
            // VerifyGestureActivity first.
            @Override
            public void onFinish() {
                // 计时完成时触发
                if (SPUtils.getInstance("user").getString("guest").equals("")) {
                    startActivity(new Intent(LoadingActivity.this, MainActivity.class));
                } else {
                    startActivity(new Intent(LoadingActivity.this, VerifyGestureActivity.class));

                }
                // Finishing removes the splash from the back stack, so Back from the next screen
                // does not return here.
                finish();

            }
        };
    }

    private void getUserInfo() {
        NetTools.connect("users/getuserinfo", this, new JSONObject(), new NetTools.JudgeCode() {
            @Override
            public void succ(String result) {
                LogUtils.e(result);
                // The parsed profile replaces App.user, which HomeFragment checks to tell whether
                // a user is logged in.
                App.user = new Gson().fromJson(result, User.class);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs the full countdown again on every return, since onPause cancels it.
        countDownTimer.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onFinish does not run after cancel; onResume starts the countdown again.
        countDownTimer.cancel();
    }
}
