/*
 * Resets the login password by phone, with an image captcha that must pass before an SMS code is
 * sent. getVerify opens VerifyDialog and fetches a token from imagescode/gettokennum. It then
 * loads the captcha image for that token and checks the typed answer at imagescode/verifyimage. A
 * passing check calls getCode, which asks users/sendcode for the SMS and starts a 60-second
 * countdown on the code button. The token field links these asynchronous callbacks. find then
 * sends the SMS code and the new password to users/setpwd. Leaving this screen by either back path
 * opens PhoneActivity.
 */
package com.syroro.hxh.mine;

import android.content.Intent;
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
import com.syroro.hxh.home.MainActivity;
import com.syroro.hxh.tools.NetTools;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FindLoginPassword extends BaseActivity {

    @BindView(R.id.back_rv)
    RelativeLayout backRv;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.verify_code_et)
    EditText verifyCodeEt;
    @BindView(R.id.verify_code_btn)
    Button verifyCodeBtn;
    @BindView(R.id.password_et)
    EditText passwordEt;
    @BindView(R.id.password_check_rl)
    RelativeLayout passwordCheckRl;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.status_iv)
    ImageView statusIv;
    /**
     * True means the password text is masked and the closed-eye icon is shown; checkPasswordStatus
     * always flips both together.
     */
    private boolean isPassword = true;

    private CountDownTimer countDownTimer;
    private VerifyDialog verifyDialog;
    /**
     * Set by the gettokennum reply. The captcha submit reads it, and passes it on to getCode.
     */
    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_login_password);
        ButterKnife.bind(this);
        init();
    }

    /**
     * Starts in the masked state, so the first tap on the eye icon reveals the password.
     */
    private void init() {
        isPassword = true;
        statusIv.setBackgroundResource(R.mipmap.close);
    }

    @OnClick({R.id.back_rv, R.id.status_iv, R.id.submit_btn, R.id.verify_code_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rv:
                // The back button opens PhoneActivity instead of only finishing, the same as
                // onBackPressed.
                startActivity(new Intent(FindLoginPassword.this, PhoneActivity.class));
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
            default:
                break;
        }
    }

    private void getVerify() {
        if (TextUtils.isEmpty(phoneEt.getText().toString())) {
            ToastUtils.showShort("请输入手机号");
        } else if (!RegexUtils.isMobileSimple(phoneEt.getText())) {
            ToastUtils.showShort("请输入正确的手机号码");
        } else {
            // Each valid tap builds a new dialog and overwrites verifyDialog. Touches outside are
            // ignored, so only the close icon or a passing check dismisses it.
            verifyDialog = new VerifyDialog(FindLoginPassword.this, R.style.dialog);
            verifyDialog.setCanceledOnTouchOutside(false);
            verifyDialog.show();
            ImageView verify = verifyDialog.findViewById(R.id.verify_code_btn);
            ImageView close = verifyDialog.findViewById(R.id.close_rl);
            EditText verifyEt = verifyDialog.findViewById(R.id.verify_code_et);
            Button submit = verifyDialog.findViewById(R.id.submit_btn);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    verifyDialog.dismiss();
                }
            });
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty captcha answer is caught here, before any request is sent.
                    if (TextUtils.isEmpty(verifyEt.getText().toString())) {
                        ToastUtils.showShort("请输入验证码");
                    } else {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("Code", verifyEt.getText().toString());
                            // If the token reply has not arrived yet, token is null. Putting null
                            // into a JSONObject removes the key, so no Token is sent.
                            jsonObject.put("Token", token);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        NetTools.connect("imagescode/verifyimage", FindLoginPassword.this, jsonObject, new NetTools.JudgeCode() {
                            @Override
                            public void succ(String result) {
                                LogUtils.e(result);
                                // Match stays 0 when the reply has no Match or fails to parse, so
                                // that reply takes the failure branch.
                                int Match = 0;
                                try {
                                    Match = new JSONObject(result).getInt("Match");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // Only a Match of 10 counts as passed. The typed captcha and the
                                // current token are then sent on to users/sendcode.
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
            // The dialog is shown before the token arrives. The image loads into the dialog's view
            // only after this callback sets token.
            NetTools.connect("imagescode/gettokennum", FindLoginPassword.this, new JSONObject(), new NetTools.JudgeCode() {
                @Override
                public void succ(String result) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);

                        // If parsing fails, token keeps its earlier value, which is null on the
                        // first open. The image request below is still built with that value.
                        token = jsonObject.getString("Token");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Glide.with(FindLoginPassword.this).load("https://m.app-server.example/v2/imagescode/getimage?Token=" + token).crossFade().into(verify);
                }
            });
        }
    }

    /**
     * Sends the phone number with the captcha code and token that have just passed the check. On
     * success it starts the same countdown as in BindCardActivity: 60000 ms with a tick every 1000
     * ms, so 30000 ms left reads "30s" and the button cannot be clicked until onFinish.
     */
    private void getCode(String code, String token) {
        HashMap<String, String> params = new HashMap<>();
        params.put("Mobile", phoneEt.getText().toString());
        params.put("Token", token);
        params.put("Code", code);
        JSONObject jsonObject = new JSONObject(params);
        NetTools.connect("users/sendcode", this, jsonObject, result -> countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                verifyCodeBtn.setText(millisUntilFinished / 1000 + "s");
                verifyCodeBtn.setClickable(false);

            }

            @Override
            public void onFinish() {
                verifyCodeBtn.setText("重新获取");
                verifyCodeBtn.setClickable(true);
            }
        }.start());
    }

    /**
     * Switches between plain and masked text and changes the icon to match, then flips isPassword.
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
        // Changing the transformation method can move the cursor, so it is placed back at the end
        // of any existing text.
        if (!TextUtils.isEmpty(passwordEt.getText().toString()))
            passwordEt.setSelection(passwordEt.getText().toString().length());
    }

    /**
     * Checks the phone, phone format, SMS code and password in that order. The first failure shows
     * a toast. The request carries only Pwd and Code, not the phone. On success it opens
     * MainActivity and finishes.
     */
    private void find() {
        if (TextUtils.isEmpty(phoneEt.getText().toString())) {
            ToastUtils.showShort("请输入手机号");
        } else if (!RegexUtils.isMobileSimple(phoneEt.getText())) {
            ToastUtils.showShort("请输入正确的手机号码");
        } else if (TextUtils.isEmpty(verifyCodeEt.getText().toString())) {
            ToastUtils.showShort("请输入短信验证码");
        } else if (TextUtils.isEmpty(passwordEt.getText().toString())) {
            ToastUtils.showShort("请输入登录密码");
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("Pwd", passwordEt.getText().toString());
            map.put("Code", verifyCodeEt.getText().toString());
            JSONObject params = new JSONObject(map);
            NetTools.connect("users/setpwd", this, params, result -> {
                ToastUtils.showShort("密码设置成功");
                startActivity(new Intent(FindLoginPassword.this, MainActivity.class));
                finish();
            });
        }
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity. PhoneActivity is then opened, so the system back key ends
        // up at the same place as the on-screen back button.
        super.onBackPressed();
        startActivity(new Intent(FindLoginPassword.this, PhoneActivity.class));
        finish();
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
