/*
 * Changes the login password. reset validates the old and new fields and posts OriginPwd and Pwd
 * to users/setloginpwd. On success it clears App.user and the "user" preferences, opens
 * PhoneActivity and finishes this screen.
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

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.syroro.hxh.R;
import com.syroro.hxh.base.App;
import com.syroro.hxh.base.BaseActivity;
import com.syroro.hxh.tools.NetTools;
import com.syroro.hxh.tools.StringTools;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/*修改登录密码页*/
public class ResetLoginPasswordActivity extends BaseActivity {

    @BindView(R.id.old_password_et)
    EditText oldPasswordEt;
    @BindView(R.id.new_password_et)
    EditText newPasswordEt;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.back_rv)
    RelativeLayout backRv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_login_password);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back_rv, R.id.submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rv:
                finish();
                break;
            case R.id.submit_btn:
                reset();
                break;
        }
    }


    //网络请求
    private void reset() {
        // Checks run in order, and only the first failing one shows its toast; nothing is sent
        // unless all pass.
        if (TextUtils.isEmpty(oldPasswordEt.getText().toString())) {
            ToastUtils.showShort("请输入旧登录密码");
        } else if (TextUtils.isEmpty(newPasswordEt.getText().toString())) {
            ToastUtils.showShort("请输入新登录密码");
        } else if (!StringTools.isLoginPassword(newPasswordEt.getText().toString())) {
            ToastUtils.showShort("密码应该在6-18位之间");
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("OriginPwd", oldPasswordEt.getText().toString());
            map.put("Pwd", newPasswordEt.getText().toString());
            JSONObject params = new JSONObject(map);
            NetTools.connect("users/setloginpwd", this, params, new NetTools.JudgeCode() {
                @Override
                public void succ(String result) {
                    ToastUtils.showShort("密码设置成功");
                    // Clearing both the in-memory user and the stored preferences means the next
                    // screen starts without the old session.
                    App.user=null;
                    SPUtils spUtils = SPUtils.getInstance("user");
                    spUtils.clear();
                    startActivity(new Intent(ResetLoginPasswordActivity.this, PhoneActivity.class));
                    finish();
                }
            });
        }
    }
}
