/*
 * Asks the user to draw the saved gesture code before entering the app: the code stored under
 * "guest" in the "user" preferences by SetGesturePasswordActivity is handed to GestureContentView,
 * and the outcome comes back through checkedSuccess or checkedFail. Success loads the user profile
 * from users/getuserinfo into App.user and opens MainActivity; failure shows a shaking error tip.
 * The login link falls back to LoginActivity with the stored mobile number.
 */
package com.syroro.hxh.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.syroro.hxh.R;
import com.syroro.hxh.base.App;
import com.syroro.hxh.base.BaseActivity;
import com.syroro.hxh.bean.User;
import com.syroro.hxh.home.MainActivity;
import com.syroro.hxh.lib.GestureContentView;
import com.syroro.hxh.lib.GestureDrawline;
import com.syroro.hxh.tools.NetTools;

import org.json.JSONObject;

public class VerifyGestureActivity extends BaseActivity {

    @BindView(R.id.text_tip)
    TextView textTip;
    @BindView(R.id.gesture_container)
    FrameLayout gestureContainer;
    @BindView(R.id.login_tv)
    TextView loginTv;

    private GestureContentView mGestureContentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_gesture);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        SPUtils spUtils = SPUtils.getInstance("user");
        String guest = spUtils.getString("guest");
        // 创建手势密码视图
        mGestureContentView = new GestureContentView(this, true, guest,
                new GestureDrawline.GestureCallBack() {
                    // Left empty; this screen acts only on checkedSuccess and checkedFail.
                    @Override
                    public void onGestureCodeInput(String inputCode) {
                    }

                    @Override
                    public void checkedSuccess() {
                        mGestureContentView.clearDrawlineState(0L);
                        // App.user is filled from the response before MainActivity starts, and
                        // this screen closes only after that callback runs.
                        NetTools.connectWithoutDialog("users/getuserinfo",VerifyGestureActivity.this,new JSONObject(), result -> {
                            App.user = new Gson().fromJson(result, User.class);
                            startActivity(new Intent(VerifyGestureActivity.this, MainActivity.class));
                            finish();
                        });
                    }

                    @Override
                    public void checkedFail() {
                        // The wrong drawing stays on screen for 1300 ms while the tip appears, so
                        // the user can see what was drawn.
                        mGestureContentView.clearDrawlineState(1300L);
                        // 可自行定义错误提示
                        textTip.setVisibility(View.VISIBLE);
                        textTip.setText(Html.fromHtml("<font color='#c70c1e'>密码错误"
                                + "</font>"));
                        // 左右移动动画
                        Animation shakeAnimation = AnimationUtils.loadAnimation(
                                VerifyGestureActivity.this, R.anim.shake);
                        textTip.startAnimation(shakeAnimation);
                    }
                });
        // 设置手势解锁视图的布局参数
        mGestureContentView.setParentView(gestureContainer);
    }


    /**
     * Passes the "mobile" value from the "user" preferences as the "phone" extra and finishes, so
     * going back does not return to the gesture check.
     */
    @OnClick(R.id.login_tv)
    public void onViewClicked() {
        startActivity(new Intent(this,LoginActivity.class).putExtra("phone", SPUtils.getInstance("user").getString("mobile")));
        finish();
    }

}
