/*
 * Lets the user set a gesture unlock code by drawing it twice: the first valid drawing is
 * remembered, the second must match it, and a match is stored under the "guest" key of the "user"
 * preference file, which VerifyGestureActivity reads back, before the screen closes. All of the
 * logic sits in the onGestureCodeInput callback of the GestureContentView built in init; its
 * checkedSuccess and checkedFail callbacks are left empty here.
 */
package com.syroro.hxh.mine;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.syroro.hxh.R;
import com.syroro.hxh.base.BaseActivity;
import com.syroro.hxh.lib.GestureContentView;
import com.syroro.hxh.lib.GestureDrawline;

public class SetGesturePasswordActivity extends BaseActivity {

    @BindView(R.id.back_rv)
    RelativeLayout backRv;
    @BindView(R.id.text_tip)
    TextView textTip;
    @BindView(R.id.gesture_container)
    FrameLayout gestureContainer;
    private GestureContentView mGestureContentView;
    private int mParamIntentCode;
    /**
     * Turned false after the first valid drawing and never reset, so every later drawing is
     * compared with that first one.
     */
    private boolean mIsFirstInput = true;
    /**
     * The first valid drawing, kept as the reference for the confirmation step.
     */
    private String mFirstPassword = null;
    private String mConfirmPassword = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_gesture_password);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        mGestureContentView = new GestureContentView(this, false, "",
                new GestureDrawline.GestureCallBack() {

                    @Override
                    public void onGestureCodeInput(String inputCode) {
                        // Invalid drawings return before mIsFirstInput changes, so a too-short
                        // first attempt still leaves the user on the first step.
                        if (!isInputPassValidate(inputCode)) {
                            textTip.setText(Html
                                    .fromHtml("<font color='#c70c1e'>最少链接4个点"
                                            + ", 请重新输入" + "</font>"));
                            mGestureContentView.clearDrawlineState(0L);
                            return;
                        }
                        if (mIsFirstInput) {
                            // The line is cleared at once so the user can draw the confirmation.
                            mFirstPassword = inputCode;
                            mGestureContentView.clearDrawlineState(0L);

                        } else {
                            // On a mismatch mFirstPassword is kept, so the user retries the
                            // confirmation against the same first drawing rather than starting
                            // over.
                            if (inputCode.equals(mFirstPassword)) {
                                Toast.makeText(SetGesturePasswordActivity.this,
                                        "设置成功", Toast.LENGTH_SHORT).show();
                                SPUtils spUtils = SPUtils.getInstance("user");
                                spUtils.put("guest", mFirstPassword);
                                mGestureContentView.clearDrawlineState(0L);
                                SetGesturePasswordActivity.this.finish();
                            } else {
                                textTip
                                        .setText(Html
                                                .fromHtml("<font color='#c70c1e'>与上一次绘制不一致，请重新绘制"
                                                        + "</font>"));
                                // 左右移动动画
                                Animation shakeAnimation = AnimationUtils
                                        .loadAnimation(
                                                SetGesturePasswordActivity.this,
                                                R.anim.shake);
                                textTip.startAnimation(shakeAnimation);
                                // 保持绘制的线，1.3秒后清除
                                mGestureContentView.clearDrawlineState(1300L);
                            }
                        }
                        // Reached only by valid input, after either branch above.
                        mIsFirstInput = false;
                    }

                    @Override
                    public void checkedSuccess() {

                    }

                    @Override
                    public void checkedFail() {

                    }
                });
        // 设置手势解锁视图的布局参数
        mGestureContentView.setParentView(gestureContainer);
    }

    /**
     * Leaving discards any first drawing, since nothing is saved before a match.
     */
    @OnClick(R.id.back_rv)
    public void onViewClicked() {
        finish();
    }

    /**
     * 检查输入的密码是否符合要求
     */
    private boolean isInputPassValidate(String inputPassword) {
        // Rejects an empty code or one under 4 characters; "123" fails and "1235" passes.
        if (TextUtils.isEmpty(inputPassword) || inputPassword.length() < 4) {
            return false;
        }

        return true;
    }
}
