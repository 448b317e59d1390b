/*
 * Collects a real name and an ID card number, checks them locally, and submits them to
 * users/verify. After that call succeeds it reloads the user profile into the shared App.user,
 * then opens BindCardActivity and closes this screen.
 */
package com.syroro.hxh.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.syroro.hxh.R;
import com.syroro.hxh.base.App;
import com.syroro.hxh.base.BaseActivity;
import com.syroro.hxh.bean.User;
import com.syroro.hxh.home.MainActivity;
import com.syroro.hxh.tools.NetTools;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RealnameActivity extends BaseActivity {

    @BindView(R.id.back_rv)
    RelativeLayout backRv;
    @BindView(R.id.name_et)
    EditText nameEt;
    @BindView(R.id.id_num_et)
    EditText idNumEt;
    @BindView(R.id.submit_btn)
    Button submitBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_realname);
        ButterKnife.bind(this);
    }

    /**
     * Validation stops at the first failing check: empty name, then empty ID number, then ID
     * format. Only input that passes all three is sent.
     */
    private void realVerify() {
        if (TextUtils.isEmpty(nameEt.getText().toString())) {
            ToastUtils.showShort("姓名不能为空");
        } else if (TextUtils.isEmpty(idNumEt.getText().toString())) {
            ToastUtils.showShort("身份证号不能为空");
        } else if (!RegexUtils.isIDCard15(idNumEt.getText()) && !RegexUtils.isIDCard18(idNumEt.getText())){
            ToastUtils.showShort("请输入正确的身份证号码");
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("IdHolder", nameEt.getText().toString());
            map.put("IdCard", idNumEt.getText().toString());
            JSONObject params = new JSONObject(map);
            // The profile reload is chained inside this success callback, so it runs only after
            // verification has returned.
            NetTools.connect("users/verify", this, params, (String result) -> {
                //实名验证成功
                getUserInfo();
            });
        }
    }

    private void getUserInfo() {
        NetTools.connect("users/getuserinfo", this, new JSONObject(), (String result) -> {
            // Replaces the shared App.user with the fresh profile before BindCardActivity is
            // started.
            App.user = new Gson().fromJson(result, User.class);
            startActivity(new Intent(RealnameActivity.this, BindCardActivity.class));
            finish();
        });
    }

    @OnClick({R.id.back_rv, R.id.submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rv:
                // Back opens MainActivity without calling finish on this screen.
                startActivity(new Intent(RealnameActivity.this, MainActivity.class));
                break;
            case R.id.submit_btn:
                realVerify();
                break;
        }
    }
}
