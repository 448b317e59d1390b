/*
 * Lets the user set a payment password by typing it twice, with eye buttons that toggle each field
 * between masked and plain text. On the set button the inputs are checked in a fixed order, the
 * password is sent as "Pwd" to users/setpaypwd, and the server's reply opens a dialog whose
 * dismissal moves on to MainActivity and closes this screen.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.syroro.hxh.R;
import com.syroro.hxh.base.BaseActivity;
import com.syroro.hxh.dialog.SetPayPasswordDialog;
import com.syroro.hxh.home.MainActivity;
import com.syroro.hxh.tools.NetTools;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SetPayPasswordActivity extends BaseActivity {

    @BindView(R.id.back_rv)
    RelativeLayout backRv;
    @BindView(R.id.pay_password_et)
    EditText payPasswordEt;
    @BindView(R.id.status_iv)
    ImageView statusIv;
    @BindView(R.id.password_check_rl)
    RelativeLayout passwordCheckRl;
    @BindView(R.id.set_btn)
    Button setBtn;
    @BindView(R.id.pay_password1_et)
    EditText payPassword1Et;
    @BindView(R.id.status1_iv)
    ImageView status1Iv;
    @BindView(R.id.password_check1_rl)
    RelativeLayout passwordCheck1Rl;

    /**
     * True while payPasswordEt is masked; checkPasswordStatus flips it.
     */
    private boolean isPassword = true;
    /**
     * Same flag for payPassword1Et.
     */
    private boolean isPassword1 = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_pay_password);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back_rv, R.id.password_check_rl, R.id.set_btn,
            R.id.password_check1_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rv:
                finish();
                break;
            case R.id.password_check_rl:
                checkPasswordStatus();
                break;
            case R.id.password_check1_rl:
                checkPasswordStatus1();
                break;
            case R.id.set_btn:
                setPayPassword();
                break;
        }
    }

    /**
     * Bound to the root view with no ids; its empty body makes taps outside the other controls do
     * nothing.
     */
    @OnClick()
    public void onViewClicked() {
    }

    /**
     * Checks run in order and stop at the first failure, so a mismatch is reported before a wrong
     * length; the length test looks only at character count, so "123456" typed twice passes and
     * "12345" twice reaches the length message.
     */
    private void setPayPassword() {
        if (TextUtils.isEmpty(payPasswordEt.getText().toString())) {
            ToastUtils.showShort("请输入交易密码");
        } else if (TextUtils.isEmpty(payPassword1Et.getText().toString())) {
            ToastUtils.showShort("请输入确认交易密码");
        } else if (!payPasswordEt.getText().toString().equals(payPassword1Et.getText().toString())) {
            ToastUtils.showShort("交易密码需与确认交易密码一致");
        } else if (payPasswordEt.getText().toString().length() != 6) {
            ToastUtils.showShort("交易密码为纯6位数字");
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("Pwd", payPasswordEt.getText().toString());
            // The single-entry map becomes the JSON body {"Pwd": ...}.
            JSONObject params = new JSONObject(map);
            NetTools.connect("users/setpaypwd", this, params, result -> {
                SetPayPasswordDialog setPayPasswordDialog = new SetPayPasswordDialog(SetPayPasswordActivity.this, R.layout.dialog_set_pay_password);
                // Tapping the dialog image, or outside the dialog once setCanceledOnTouchOutside
                // is on, dismisses it, and every dismissal leads to the listener below.
                ImageView contentIv = setPayPasswordDialog.findViewById(R.id.content_iv);
                contentIv.setOnClickListener(v -> setPayPasswordDialog.dismiss());
                setPayPasswordDialog.show();
                setPayPasswordDialog.setCanceledOnTouchOutside(true);
                // Inside this lambda, this refers to the activity, so MainActivity is started from
                // it and the activity then finishes.
                setPayPasswordDialog.setOnDismissListener(dialog -> {
                    dialog.dismiss();
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                });
            });
        }

    }

    /**
     * A true flag means the field is masked: the first tap shows plain text with the eye icon, the
     * next masks it again with the close icon.
     */
    private void checkPasswordStatus() {
        if (isPassword == true) {
            payPasswordEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            isPassword = !isPassword;
            statusIv.setBackgroundResource(R.mipmap.eye);
        } else {
            payPasswordEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            isPassword = !isPassword;
            statusIv.setBackgroundResource(R.mipmap.close);
        }
        // Moves the cursor back to the end of the text after the display change.
        if (!TextUtils.isEmpty(payPasswordEt.getText().toString())) {
            payPasswordEt.setSelection(payPasswordEt.getText().toString().length());
        }
    }

    /**
     * Same toggle for the confirmation field, driven by isPassword1 and status1Iv.
     */
    private void checkPasswordStatus1() {
        if (isPassword1 == true) {
            payPassword1Et.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            isPassword1 = !isPassword1;
            status1Iv.setBackgroundResource(R.mipmap.eye);
        } else {
            payPassword1Et.setTransformationMethod(PasswordTransformationMethod.getInstance());
            isPassword1 = !isPassword1;
            status1Iv.setBackgroundResource(R.mipmap.close);
        }
        if (!TextUtils.isEmpty(payPassword1Et.getText().toString())) {
            payPassword1Et.setSelection(payPassword1Et.getText().toString().length());
        }
    }
}
