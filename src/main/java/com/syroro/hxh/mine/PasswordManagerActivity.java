/*
 * Lists the password settings: links to find or reset the login and pay passwords, and a switch
 * for the gesture password kept under the 'guest' key of the 'user' preferences. Each resume
 * re-reads that key to set the switch icon and hasGuestPassword. This way the switch shows a
 * gesture password saved in SetGesturePasswordActivity once the user returns.
 */
package com.syroro.hxh.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.SPUtils;
import com.syroro.hxh.R;
import com.syroro.hxh.base.BaseActivity;

public class PasswordManagerActivity extends BaseActivity {


    @BindView(R.id.back_rv)
    RelativeLayout backRv;
    @BindView(R.id.gesture_password_switch_tv)
    SuperTextView gesturePasswordSwitchTv;
    @BindView(R.id.find_password_tv)
    SuperTextView findPasswordTv;
    @BindView(R.id.reset_password_tv)
    SuperTextView resetPasswordTv;
    @BindView(R.id.find_pay_password_tv)
    SuperTextView findPayPasswordTv;
    @BindView(R.id.reset_pay_password_tv)
    SuperTextView resetPayPasswordTv;
    /**
     * Mirrors whether the stored 'guest' value is non-empty, and decides whether a tap on the
     * switch clears it or opens setup.
     */
    private boolean hasGuestPassword = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_manager);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getGuestPasswordStatus();
    }

    private void getGuestPasswordStatus() {
        // An empty stored value counts as no gesture password and shows the switch off.
        if (SPUtils.getInstance("user").getString("guest").equals("")) {
            gesturePasswordSwitchTv.setRightIcon(getResources().getDrawable(R.mipmap.switch_off));
            hasGuestPassword = false;
        } else {
            gesturePasswordSwitchTv.setRightIcon(getResources().getDrawable(R.mipmap.switch_on));
            hasGuestPassword = true;
        }
    }

    @OnClick({R.id.find_pay_password_tv, R.id.find_password_tv, R.id.reset_password_tv, R.id.reset_pay_password_tv, R.id.back_rv, R.id.gesture_password_switch_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.find_password_tv:
                // Unlike the forgot-password link in LoginActivity, no phone extra is passed to
                // FindLoginPassword here.
                startActivity(new Intent(this, FindLoginPassword.class));
                break;
            case R.id.reset_password_tv:
                startActivity(new Intent(this, ResetLoginPasswordActivity.class));
                break;
            case R.id.gesture_password_switch_tv:
                if (hasGuestPassword) {
                    // Clearing writes an empty value rather than removing the key, and
                    // getGuestPasswordStatus reads that as off. The icon and flag are updated
                    // directly because no resume follows this tap.
                    SPUtils.getInstance("user").put("guest", "");
                    gesturePasswordSwitchTv.setRightIcon(getResources().getDrawable(R.mipmap.switch_off));
                    hasGuestPassword = false;
                } else {
                    // Turning the switch on is left to the setup screen, and onResume updates the
                    // switch after the user comes back.
                    startActivity(new Intent(this, SetGesturePasswordActivity.class));
                }
                break;
            case R.id.back_rv:
                finish();
                break;
            case R.id.reset_pay_password_tv:
                startActivity(new Intent(this, ResetPayPasswordActivity.class));
                break;
            case R.id.find_pay_password_tv:
                startActivity(new Intent(this, FindPayPassword.class));
                break;
        }
    }
}
