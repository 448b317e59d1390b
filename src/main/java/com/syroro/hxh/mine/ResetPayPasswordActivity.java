/*
 * Changes the trade password. reset validates the fields and posts OriginPwd and Pwd to
 * users/setpaypwd. On success it shows a toast and finishes. Unlike the login-password screen, the
 * session data is left untouched.
 */
package com.syroro.hxh.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.syroro.hxh.R;
import com.syroro.hxh.base.BaseActivity;
import com.syroro.hxh.tools.NetTools;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/*重置交易密码*/
public class ResetPayPasswordActivity extends BaseActivity {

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
        setContentView(R.layout.activity_reset_pay_password);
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


    private void reset() {
        // Checks run in order, and the first failure shows its toast and stops the request.
        if (TextUtils.isEmpty(oldPasswordEt.getText().toString())) {
            ToastUtils.showShort("请输入旧交易密码");
        } else if (TextUtils.isEmpty(newPasswordEt.getText().toString())) {
            ToastUtils.showShort("请输入新交易密码");
        } else if (newPasswordEt.getText().toString().length() != 6) {
            ToastUtils.showShort("交易密码为6位数字");
        } else {
            Map<String,String> map = new HashMap<>();
            map.put("OriginPwd",oldPasswordEt.getText().toString());
            map.put("Pwd",newPasswordEt.getText().toString());
            JSONObject params = new JSONObject(map);
            NetTools.connect("users/setpaypwd", this, params, new NetTools.JudgeCode() {
                @Override
                public void succ(String result) {
                    ToastUtils.showShort("交易密码设置成功");
                    finish();
                }
            });
        }
    }

}
