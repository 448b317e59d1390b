/*
 * Resets the pay password from a phone number, an SMS code and a new password. Getting the SMS
 * code takes two steps: the verify button checks the phone number, opens a VerifyDialog, fetches a
 * token from imagescode/gettokennum and loads that token's picture into the dialog. The dialog's
 * submit posts the typed text and token to imagescode/verifyimage, and when that passes, getCode
 * calls users/sendcode and runs a 60-second countdown on the button. The submit button validates
 * every field, posts to users/resetpaypwd and closes the screen on success. The token field links
 * the token request to the dialog submit.
 */
package com.syroro.hxh.mine;

import android.os.Bundle;
import android.os.CountDownTimer;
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

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.syroro.hxh.R;
import com.syroro.hxh.base.BaseActivity;
import com.syroro.hxh.dialog.VerifyDialog;
import com.syroro.hxh.tools.NetTools;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * description: 找回支付密码
 */

public class FindPayPassword extends BaseActivity {
    @BindView(R.id.password_check_rl)
    RelativeLayout passwordCheckRl;
    @BindView(R.id.back_rv)
    RelativeLayout backRv;
    @BindView(R.id.verify_code_btn)
    Button verifyCodeBtn;
    @BindView(R.id.verify_code_et)
    EditText verifyCodeEt;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.status_iv)
    ImageView statusIv;
    @BindView(R.id.password_et)
    EditText passwordEt;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    /**
     * A new dialog is created on each valid press of the verify button; it is a field so the
     * anonymous listeners can dismiss it.
     */
    private VerifyDialog verifyDialog;

    /**
     * True while the password field masks its text; checkPasswordStatus flips it together with the
     * eye icon, and init sets the masked state to match the layout.
     */
    private boolean isPassword = true;
    /**
     * Set only in the gettokennum callback and read by the dialog submit, so it stays null until
     * the first token response arrives.
     */
    private String token;
    /**
     * Null until the first successful users/sendcode response; onDestroy checks for that before
     * cancelling.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_pay_password);
        // Binding has to follow setContentView so the views exist, and init must follow binding
        // because it uses statusIv.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        isPassword = true;
        statusIv.setBackgroundResource(R.mipmap.close);
    }

    @OnClick({R.id.back_rv, R.id.verify_code_btn, R.id.submit_btn, R.id.status_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rv:
                finish();
                break;
            case R.id.status_iv:
                checkPasswordStatus();
                break;
            case R.id.submit_btn:
                find();
                break;
            case R.id.verify_code_btn:
                getVerify();
                break;
        }
    }


    /**
     * Sends the phone field's text as Mobile together with the image code and token that passed
     * verifyimage, and starts the countdown only in the success callback.
     */
    private void getCode(String code, String token) {

        HashMap<String, String> params = new HashMap<>();
        params.put("Mobile", phoneEt.getText().toString());
        params.put("Token", token);
        params.put("Code", code);
        JSONObject jsonObject = new JSONObject(params);

        NetTools.connect("users/sendcode", this, jsonObject, result -> {
            // Runs 60 000 ms and ticks every 1 000 ms; the label uses integer division, so 4 500
            // ms left shows "4s".
            countDownTimer = new CountDownTimer(60 * 1000, 1 * 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    verifyCodeBtn.setText(millisUntilFinished / 1000 + "s");
                    // Keeping the button unclickable on every tick blocks a second code request
                    // during the countdown; onFinish makes it clickable again.
                    verifyCodeBtn.setClickable(false);
                }

                @Override
                public void onFinish() {
                    verifyCodeBtn.setText("重新获取");
                    verifyCodeBtn.setClickable(true);
                }
            };
            countDownTimer.start();
        });
    }


    //密码显示隐藏
    private void checkPasswordStatus() {
        // Switching between the two transformation methods shows or masks the text without
        // changing its content.
        if (isPassword) {
            passwordEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            isPassword = false;
            statusIv.setBackgroundResource(R.mipmap.eye);
        } else {
            passwordEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            isPassword = true;
            statusIv.setBackgroundResource(R.mipmap.close);
        }
        // Moves the cursor to the end of the text after the switch; the empty check skips this
        // when there is no text.
        if (!TextUtils.isEmpty(passwordEt.getText().toString())) {
            passwordEt.setSelection(passwordEt.getText().toString().length());
        }
    }

    /**
     * The checks run in order and the first one that fails shows its toast and stops, so the
     * request is sent only when all four pass.
     */
    private void find() {
        if (TextUtils.isEmpty(phoneEt.getText().toString())) {
            ToastUtils.showShort("请输入手机号");
        } else if (!RegexUtils.isMobileSimple(phoneEt.getText())) {
            ToastUtils.showShort("请输入正确的手机号码");
        } else if (TextUtils.isEmpty(verifyCodeEt.getText().toString())) {
            ToastUtils.showShort("请输入短信验证码");
        } else if (TextUtils.isEmpty(passwordEt.getText().toString())) {
            ToastUtils.showShort("请输入支付密码");
        } else {
            // The body carries the new password as Pwd and the SMS code as Code.
            Map<String, String> map = new HashMap<>();
            map.put("Pwd", passwordEt.getText().toString());
            map.put("Code", verifyCodeEt.getText().toString());
            JSONObject params = new JSONObject(map);
            NetTools.connect("users/resetpaypwd", this, params, result -> {
                ToastUtils.showShort("支付密码设置成功");
                finish();
            });
        }
    }

    //图形验证码
    private void getVerify() {
        // Uses the same two phone checks as find, so the dialog and token request happen only for
        // a non-empty number in mobile format.
        if (TextUtils.isEmpty(phoneEt.getText().toString())) {
            ToastUtils.showShort("请输入手机号");
        } else if (!RegexUtils.isMobileSimple(phoneEt.getText())) {
            ToastUtils.showShort("请输入正确的手机号码");
        } else {
            verifyDialog = new VerifyDialog(this, R.style.dialog);
            // Touching outside does not close the dialog; only the close view or a passed check
            // dismisses it.
            verifyDialog.setCanceledOnTouchOutside(false);
            verifyDialog.show();
            // The dialog's views are looked up after show(), which is when a Dialog runs its
            // onCreate.
            ImageView verify = verifyDialog.findViewById(R.id.verify_code_btn);
            ImageView close = verifyDialog.findViewById(R.id.close_rl);
            EditText verifyEt = verifyDialog.findViewById(R.id.verify_code_et);
            Button submit = verifyDialog.findViewById(R.id.submit_btn);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    verifyDialog.dismiss();
                }
            });

            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An empty entry only shows a toast and keeps the dialog open.
                    if (TextUtils.isEmpty(verifyEt.getText().toString())) {
                        ToastUtils.showShort("请输入验证码");
                    } else {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("Code", verifyEt.getText().toString());
                            jsonObject.put("Token", token);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        NetTools.connect("imagescode/verifyimage", FindPayPassword.this, jsonObject, new NetTools.JudgeCode() {
                            @Override
                            public void succ(String result) {
                                LogUtils.e(result);
                                // Match stays 0 when the response cannot be parsed, so a malformed
                                // reply takes the failure branch.
                                int Match = 0;
                                try {
                                    Match = new JSONObject(result).getInt("Match");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // Only a Match of exactly 10 counts as passed; the dialog closes
                                // and the same image code and token go to getCode.
                                if (Match == 10) {
                                    verifyDialog.dismiss();
                                    getCode(verifyEt.getText().toString(), token);
                                } else {
                                    ToastUtils.showShort("校验失败,请重试");
                                }
                            }
                        });
                    }
                }
            });
            //获取token
            NetTools.connect("imagescode/gettokennum", this, new JSONObject(), new NetTools.JudgeCode() {
                @Override
                public void succ(String result) {
                    // If parsing fails, token keeps its earlier value, and the picture is still
                    // requested with it.
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        token = jsonObject.getString("Token");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Loads the picture for the current token into the dialog's image view with a
                    // cross-fade.
                    Glide.with(FindPayPassword.this).load("https://m.service.example/v2/imagescode/getimage?Token=" + token).crossFade().into(verify);
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // A countdown still running would go on updating this screen's views after it is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
