/*
 * Registers the phone number passed in the "phone" extra, using an SMS code, a password and an
 * optional inviter phone number, and posts them to users/registe. Getting the SMS code takes two
 * steps. getVerify opens a dialog, fetches a token from imagescode/gettokennum and loads the image
 * for that token. Submitting the dialog checks the typed text at imagescode/verifyimage, and
 * getCode then requests the SMS and starts a 60-second countdown on the button. The token,
 * countDownTimer and phoneNum fields carry state between these asynchronous callbacks. After
 * registering, the reply's pic decides which dialog leads on to RealnameActivity or MainActivity.
 */
package com.syroro.hxh.mine;

import android.content.Intent;
import android.graphics.Color;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.syroro.hxh.R;
import com.syroro.hxh.base.App;
import com.syroro.hxh.base.BaseActivity;
import com.syroro.hxh.bean.Registe;
import com.syroro.hxh.bean.User;
import com.syroro.hxh.dialog.NormalDialog;
import com.syroro.hxh.dialog.RegisterDialog;
import com.syroro.hxh.dialog.VerifyDialog;
import com.syroro.hxh.home.MainActivity;
import com.syroro.hxh.home.WebViewActivity;
import com.syroro.hxh.tools.NetTools;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends BaseActivity {

    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.verify_code_btn)
    TextView verifyCodeBtn;
    @BindView(R.id.verify_code_et)
    EditText verifyCodeEt;
    @BindView(R.id.status_iv)
    ImageView statusIv;
    @BindView(R.id.password_check_rl)
    RelativeLayout passwordCheckRl;
    @BindView(R.id.password_et)
    EditText passwordEt;
    @BindView(R.id.introduce_et)
    EditText introduceEt;
    @BindView(R.id.agreement_tv)
    TextView agreementTv;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.agreement_rl)
    RelativeLayout agreementRl;
    @BindView(R.id.agreement_icon)
    ImageView agreementIcon;
    /**
     * True while the password is masked; checkPasswordStatus flips it together with the eye icon,
     * and init resets it.
     */
    private boolean isPassword = true;
    /**
     * Null until the gettokennum reply arrives; the image URL and the verifyimage and sendcode
     * bodies all use it.
     */
    private String token;
    /**
     * Holds the most recently started countdown so onDestroy can cancel it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Empty until onPostResume reads the extra; register sends it as Mobile and compares the
     * inviter against it.
     */
    private String phoneNum = "";
    /**
     * A new dialog is built on each tap of the code button; the field lets the inner listeners
     * dismiss it.
     */
    private VerifyDialog verifyDialog;
    /**
     * Starts ticked, as the layout's icon shows; only the toggle in onViewClicked changes it, so a
     * box unticked before leaving the screen is still unticked on return.
     */
    private int agreementStatus = AGREE;
    @BindView(R.id.back_rv)
    RelativeLayout backRv;
    private static final int AGREE = 1;
    private static final int DISAGREE = 2;
    /**
     * Kept in a field so the button listeners can dismiss it.
     */
    private NormalDialog normalDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Binding must follow setContentView and precede init, which uses passwordEt and statusIv.
        ButterKnife.bind(this);
        init();
    }

    /**
     * Puts the eye flag, icon and passwordEt back to the masked state.
     */
    private void init() {
        // Runs from onCreate and again on every resume, so returning to the screen re-masks a
        // revealed password.
        isPassword = true;
        passwordEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
        statusIv.setBackgroundResource(R.mipmap.close);
    }


    @Override
    protected void onPostResume() {
        super.onPostResume();
        init();
        // Read on every resume; the label puts the number, coloured #555555, between two fixed
        // pieces of text.
        phoneNum = getIntent().getStringExtra("phone");
        phoneTv.setText(new SpanUtils().append("用").append(phoneNum).setForegroundColor(Color.parseColor("#555555"))
                .append("接收短信请输入短信验证码完成注册").create());
    }

    @OnClick({R.id.agreement_rl, R.id.agreement_tv, R.id.back_rv, R.id.password_check_rl, R.id.submit_btn,R.id.verify_code_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.agreement_tv:
                // The agreement text opens WebViewActivity with head "register_agreement".
                startActivity(new Intent(this, WebViewActivity.class).putExtra("head", "register_agreement"));
                break;
            case R.id.agreement_rl:
                // Swaps between the two states and their icons; register only proceeds while the
                // state is AGREE.
                if (agreementStatus == AGREE) {
                    agreementStatus = DISAGREE;
                    agreementIcon.setBackgroundResource(R.mipmap.notselected);
                } else if (agreementStatus == DISAGREE) {
                    agreementStatus = AGREE;
                    agreementIcon.setBackgroundResource(R.mipmap.check);
                }
                break;
            case R.id.back_rv:
                finish();
                break;
            case R.id.password_check_rl:
                checkPasswordStatus();
                break;
            case R.id.submit_btn:
                register();
                break;
            case R.id.verify_code_btn:
                getVerify();
                break;
        }
    }

    /*设置密码状态*/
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
        // Moves the cursor past the last character after the mask changes, so typing continues at
        // the end; an empty field needs no selection.
        if (!TextUtils.isEmpty(passwordEt.getText().toString())){
            passwordEt.setSelection(passwordEt.getText().toString().length());
        }
    }

    /**
     * Checks run in order, and the first failure shows a toast and sends nothing. For example,
     * code "1234" with password "abc12" stops at the six-character rule. The inviter is optional:
     * an empty one passes, while a non-empty one must pass RegexUtils.isMobileSimple and differ
     * from phoneNum.
     */
    private void register() {
        if (TextUtils.isEmpty(verifyCodeEt.getText().toString())){
            ToastUtils.showShort("请输入短信验证码");
        }else if (TextUtils.isEmpty(passwordEt.getText().toString())){
            ToastUtils.showShort("请输入登录密码");
        }else if (passwordEt.getText().length()<6){
            ToastUtils.showShort("密码不得低于6位");
        }else if (!TextUtils.isEmpty(introduceEt.getText().toString()) && !RegexUtils.isMobileSimple(introduceEt.getText())){
            ToastUtils.showShort("请输入正确的邀请码");
        }else if (phoneNum.equals(introduceEt.getText().toString())){
            ToastUtils.showShort("邀请人手机号不能使用注册手机号");
        }else if (agreementStatus != AGREE) {
            ToastUtils.showShort("请同意《用户使用及私密协议》");
        } else {
            // Inviter goes out as an empty string when the field is blank.
            HashMap<String,String> params = new HashMap<>();
            params.put("Code",verifyCodeEt.getText().toString());
            params.put("Inviter",introduceEt.getText().toString());
            params.put("Mobile",phoneNum);
            params.put("Pwd",passwordEt.getText().toString());
            JSONObject registeJsonObject = new JSONObject(params);
            NetTools.connect("users/registe", this, registeJsonObject, result -> {
                // Stores the mobile in the "user" preferences and starts a separate user-info
                // request, whose reply sets App.user later, asynchronously.
                SPUtils.getInstance("user").put("mobile", phoneNum);
                getUserInfo();
                Registe registe = new Gson().fromJson(result, Registe.class);
                // An empty pic leads to the two-button dialog; any other value is shown as an
                // image appended to the host.
                if (registe.getPic().equals("")) {
                    normalDialog = new NormalDialog(RegisterActivity.this, R.style.dialog);
                    normalDialog.setCanceledOnTouchOutside(false);
                    TextView titleTv = normalDialog.findViewById(R.id.title_tv);
                    TextView infoTv = normalDialog.findViewById(R.id.info_tv);
                    TextView cancelTv = normalDialog.findViewById(R.id.cancel_tv);
                    TextView sureTv = normalDialog.findViewById(R.id.sure_tv);
                    // Together with the touch-outside setting, this leaves the two buttons as the
                    // only way out.
                    normalDialog.setCancelable(false);
                    normalDialog.show();
                    titleTv.setText("注册成功！");
                    infoTv.setText("新手高福利，错过不再有\n赶紧完善资料使用红包吧！");
                    cancelTv.setText("取消");
                    sureTv.setText("继续去完善！");
                    // Cancel goes to MainActivity and confirm goes to RealnameActivity; both
                    // finish this screen.
                    cancelTv.setOnClickListener(v -> {
                        normalDialog.dismiss();
                        startActivity(new Intent(this,MainActivity.class));
                        finish();
                    });
                    sureTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            normalDialog.dismiss();
                            startActivity(new Intent(RegisterActivity.this,RealnameActivity.class));
                            finish();
                        }
                    });
                } else {
                    // Tapping the image or outside it dismisses the dialog. The dismiss listener
                    // then opens RealnameActivity, so each of those ways of closing leads there.
                    RegisterDialog registerDialog = new RegisterDialog(RegisterActivity.this, R.layout.dialog_register);
                    ImageView contentIv = registerDialog.findViewById(R.id.register_iv);
                    contentIv.setOnClickListener(v -> registerDialog.dismiss());
                    Glide.with(RegisterActivity.this).load("https://m.app.example" + registe.getPic()).into(contentIv);
                    registerDialog.show();
                    registerDialog.setCanceledOnTouchOutside(true);
                    registerDialog.setOnDismissListener(dialog -> {
                        dialog.dismiss();
                        startActivity(new Intent(RegisterActivity.this, RealnameActivity.class));
                        finish();
                    });
                }
            });
        }
    }

    /**
     * Posts an empty body and stores the reply, parsed by Gson, in the static App.user.
     */
    private void getUserInfo(){
        NetTools.connect("users/getuserinfo", this, new JSONObject(), result -> {
            App.user = new Gson().fromJson(result, User.class);
        });
    }

    /**
     * The dialog is shown before its views are looked up and wired. The token request comes last,
     * and the image loads only once the token arrives.
     */
    private void getVerify() {
        verifyDialog = new VerifyDialog(RegisterActivity.this, R.style.dialog);
        verifyDialog.setCanceledOnTouchOutside(false);
        verifyDialog.show();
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
                // An empty entry only shows a toast, and the dialog stays open.
                if (TextUtils.isEmpty(verifyEt.getText().toString())){
                    ToastUtils.showShort("请输入验证码");
                }else {
                    Map<String,String> map = new HashMap<>();
                    map.put("Code",verifyEt.getText().toString());
                    // The token pairs the typed text with the image it was loaded for.
                    map.put("Token",token);
                    JSONObject jsonObject = new JSONObject(map);
                    NetTools.connect("imagescode/verifyimage", RegisterActivity.this, jsonObject, new NetTools.JudgeCode() {
                        @Override
                        public void succ(String result) {
                            // Match stays 0 when the reply cannot be parsed, which takes the
                            // failure branch.
                            int Match=0;
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                Match = jsonObject.getInt("Match");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Only a Match of 10 closes the dialog and requests the SMS, passing
                            // on the same typed text and token.
                            if (Match == 10) {
                                verifyDialog.dismiss();
                                getCode(verifyEt.getText().toString(), token);
                            }else {
                                ToastUtils.showShort("校验失败,请重试");
                            }
                        }
                    });
                }
            }
        });
        //获取验证码
        NetTools.connect("imagescode/gettokennum", this, new JSONObject(), new NetTools.JudgeCode() {
            @Override
            public void succ(String result) {
                // If parsing fails, token keeps its previous value and the image request uses
                // that value.
                try {
                    JSONObject object = new JSONObject(result);
                    token = object.getString("Token");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Glide.with(RegisterActivity.this).load("https://m.app.example/v2/imagescode/getimage?Token=" + token)
                        .crossFade().into(verify);
            }
        });
    }

    /**
     * Sends only Mobile; the countdown it starts is the same as in the two-argument version.
     */
    private void getCode(){
        HashMap<String,String> params = new HashMap<>();
        params.put("Mobile",phoneNum);
        JSONObject jsonObject = new JSONObject(params);
        LogUtils.e(phoneNum);
        NetTools.connect("users/sendcode", this, jsonObject, result -> {
            // Runs 60000 ms with ticks every 1000 ms. onTick gets the remaining milliseconds, so
            // 59500 shows "59s" by integer division. The button stays unclickable until onFinish
            // restores its text and clickability.
            countDownTimer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long l) {
                    verifyCodeBtn.setText(l / 1000 + "s");
                    verifyCodeBtn.setClickable(false);
                }
                @Override
                public void onFinish() {
                    verifyCodeBtn.setText("重新获取");
                    verifyCodeBtn.setClickable(true);
                }
            }.start();
        });
    }

    /**
     * Unlike the no-argument version, the body also carries the image token and the typed text.
     */
    private void getCode(String code,String token){
        HashMap<String,String> params = new HashMap<>();
        params.put("Mobile",phoneNum);
        params.put("Token",token);
        params.put("Code",code);
        JSONObject jsonObject = new JSONObject(params);
        NetTools.connect("users/sendcode", this, jsonObject, result -> {
            countDownTimer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long l) {
                    verifyCodeBtn.setText(l / 1000 + "s");
                    verifyCodeBtn.setClickable(false);
                }
                @Override
                public void onFinish() {
                    verifyCodeBtn.setText("重新获取");
                    verifyCodeBtn.setClickable(true);
                }
            }.start();
        });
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
