/*
 * Signs in a user whose phone number arrives in the launching intent. The screen shows that number
 * and takes a password, and the login button sends both to users/login. When that request
 * succeeds, it stores the number under the 'mobile' key of the 'user' preferences. It then fetches
 * users/getuserinfo, sets App.user from the reply and opens MainActivity. An eye icon switches the
 * password field between masked and plain text, and the register and forgot-password links leave
 * this screen for other flows.
 */
package com.syroro.hxh.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.syroro.hxh.R;
import com.syroro.hxh.base.App;
import com.syroro.hxh.base.BaseActivity;
import com.syroro.hxh.bean.User;
import com.syroro.hxh.home.MainActivity;
import com.syroro.hxh.tools.NetTools;

import java.util.HashMap;

import org.json.JSONObject;

public class LoginActivity extends BaseActivity {


    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.password_et)
    EditText passwordEt;
    @BindView(R.id.status_iv)
    ImageView statusIv;
    @BindView(R.id.password_check_rl)
    RelativeLayout passwordCheckRl;
    @BindView(R.id.login_btn)
    Button loginBtn;
    @BindView(R.id.register_tv)
    TextView registerTv;
    @BindView(R.id.forgot_password_tv)
    TextView forgotPasswordTv;
    /**
     * True while the password field is masked; checkPasswordStatus flips it and init resets it to
     * true.
     */
    private boolean isPassword = true;
    /**
     * Filled from the 'phone' intent extra in init; it is the account sent on login and the number
     * handed on to FindLoginPassword.
     */
    private String phoneNum = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only at creation, so returning to this screen always re-masks
        // the password and re-reads the phone extra.
        init();
    }

    private void init() {
        isPassword = true;
        passwordEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
        statusIv.setBackgroundResource(R.mipmap.close);
        phoneNum = getIntent().getStringExtra("phone");
        phoneTv.setText(phoneNum);
    }

    @OnClick({R.id.register_tv, R.id.forgot_password_tv, R.id.password_check_rl, R.id.login_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.register_tv:
                startActivity(new Intent(LoginActivity.this, PhoneActivity.class));
                // Both link targets finish this activity, so pressing Back from them does not
                // return here.
                finish();
                break;
            case R.id.forgot_password_tv:
                startActivity(new Intent(LoginActivity.this, FindLoginPassword.class).putExtra("phone", phoneNum));
                finish();
                break;
            case R.id.password_check_rl:
                checkPasswordStatus();
                break;
            case R.id.login_btn:
                login();
                break;
        }
    }

    /**
     * Toggles masking and the matching icon, then moves the cursor to the end of any text so the
     * switch does not leave it at the start.
     */
    private void checkPasswordStatus() {
        if (isPassword) {
            passwordEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            isPassword = false;
            statusIv.setBackgroundResource(R.mipmap.eye);
        } else {
            passwordEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            isPassword = true;
            statusIv.setBackgroundResource(R.mipmap.close);
        }
        if (!TextUtils.isEmpty(passwordEt.getText().toString())) {
            passwordEt.setSelection(passwordEt.getText().toString().length());
        }
    }

    private void login() {
        // An empty password stops here with a short toast and sends no request.
        if (TextUtils.isEmpty(passwordEt.getText().toString())) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("Account", phoneNum);
        params.put("Pwd", passwordEt.getText().toString());
        JSONObject jsonObject = new JSONObject(params);
        // The login reply itself is not read; success only triggers saving the number and the
        // follow-up user-info request.
        NetTools.connect("users/login", this, jsonObject, result -> {
            SPUtils spUtils = SPUtils.getInstance("user");
            spUtils.put("mobile", phoneNum);
            spUtils.remove("password"); // never kept: drops one an earlier version saved
            getUserInfo();
        });
    }

    private void getUserInfo() {
        // Sends an empty body; the returned JSON is mapped to User and stored in App.user, which
        // MineFragment checks to choose its logged-in layout.
        NetTools.connect("users/getuserinfo", this, new JSONObject(), result -> {
            App.user = new Gson().fromJson(result, User.class);
            startActivity(new Intent(LoginActivity.this, MainActivity.class));
            finish();
        });
    }
}
