/*
 * Takes a phone number, checks it locally, and asks the server whether an account exists for it.
 * It then opens login or registration with the number passed in the "phone" extra, and this screen
 * closes itself once the server answers.
 */
package com.syroro.hxh.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.syroro.hxh.R;
import com.syroro.hxh.base.BaseActivity;
import com.syroro.hxh.tools.NetTools;
import com.socks.library.KLog;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneActivity extends BaseActivity {

    @BindView(R.id.back_rv)
    RelativeLayout backRv;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.submit_tv)
    TextView submitTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back_rv, R.id.submit_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rv:
                finish();
                break;
            case R.id.submit_tv:
                submitPhone();
                break;
        }
    }

    /**
     * Checks run in order, first for empty input and then against the simple mobile-number
     * pattern; only input that passes both reaches the server.
     */
    private void submitPhone() {
        if (TextUtils.isEmpty(phoneEt.getText().toString())) {
            ToastUtils.showShort("请输入手机号");
        } else if (!RegexUtils.isMobileSimple(phoneEt.getText())){
            ToastUtils.showShort("请输入正确的手机号码");
        } else {
            HashMap<String, String> params = new HashMap<>();
            params.put("Account", phoneEt.getText().toString());
            // The one-key map becomes the request body, with the typed number under Account.
            JSONObject phonejson = new JSONObject(params);
            NetTools.connect("users/isregister", this, phonejson, (String res) -> {
                KLog.e(res);
                // If the reply cannot be parsed or lacks a boolean IsRegister, the exception is
                // caught and the flag stays false, so the user is sent to registration.
                boolean isregister = false;
                try {
                    JSONObject json = new JSONObject(res);
                    isregister = json.getBoolean("IsRegister");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (isregister) {
                    //已注册，直接登陆
                    startActivity(new Intent(PhoneActivity.this, LoginActivity.class).putExtra("phone", phoneEt.getText().toString()));
                } else {
                    //未注册，前往注册
                    startActivity(new Intent(PhoneActivity.this, RegisterActivity.class).putExtra("phone", phoneEt.getText().toString()));
                }
                // Finishing in both branches removes this screen from the back stack, so returning
                // does not show the phone entry again.
                finish();
            });
        }
    }

}
