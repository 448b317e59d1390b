/*
 * Binds a bank card in two server steps: users/preparebind sends the card, phone and bank code and
 * triggers an SMS code, then users/bindcard sends that code. The bank comes back from
 * SelectBankActivity through onActivityResult, which fills bankName and bankCode. getCode and bind
 * run the same field checks in the same order, so the bank must be picked before either request
 * can go out. A successful preparebind starts a 60-second countdown on the code button, and a
 * successful bind opens SetPayPasswordActivity.
 */
package com.syroro.hxh.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import java.util.Map;

import org.json.JSONObject;

public class BindCardActivity extends BaseActivity {

    @BindView(R.id.back_rv)
    RelativeLayout backRv;
    @BindView(R.id.bank_name_tv)
    TextView bankNameTv;
    @BindView(R.id.select_bank_ll)
    LinearLayout selectBankLl;
    @BindView(R.id.card_num_et)
    EditText cardNumEt;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.verify_code_et)
    EditText verifyCodeEt;
    @BindView(R.id.verify_code_btn)
    Button verifyCodeBtn;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    /**
     * Tags the bank-picker launch so that onActivityResult accepts only that reply.
     */
    private int REQUEST_CODE = 20;
    /**
     * Stays empty until a bank is picked; bind and getCode both treat an empty bankName or
     * bankCode as no selection.
     */
    private String bankName = "";
    private String bankCode = "";
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_card);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back_rv, R.id.select_bank_ll, R.id.verify_code_btn, R.id.submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rv:
                finish();
                break;
            case R.id.select_bank_ll:
                startActivityForResult(new Intent(this, SelectBankActivity.class), REQUEST_CODE);
                break;
            case R.id.verify_code_btn:
                getCode();
                break;
            case R.id.submit_btn:
                bind();
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in order: bank, card number, phone present, phone format, SMS code. The first
     * failure shows a toast and sends nothing. Only the SMS code goes into the request; the card,
     * phone and bank code went to the server earlier in getCode.
     */
    private void bind() {
        if (bankCode.equals("") || bankName.equals(""))
            ToastUtils.showShort("请选择要绑定的银行");
        else if (TextUtils.isEmpty(cardNumEt.getText().toString())) {
            ToastUtils.showShort("请输入银行卡号");
        } else if (TextUtils.isEmpty(phoneEt.getText().toString())) {
            ToastUtils.showShort("请输入手机号");
        } else if (!RegexUtils.isMobileSimple(phoneEt.getText())) {
            ToastUtils.showShort("请输入正确的手机号码");
        } else if (TextUtils.isEmpty(verifyCodeEt.getText().toString())) {
            ToastUtils.showShort("请输入验证码");
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("SmsCode", verifyCodeEt.getText().toString());
            JSONObject params = new JSONObject(map);
            NetTools.connect("users/bindcard", this, params, new NetTools.JudgeCode() {
                @Override
                public void succ(String result) {
                    // Finishing here removes the bind screen from the back stack, so leaving the
                    // password screen does not return to a card that is already bound.
                    startActivity(new Intent(BindCardActivity.this, SetPayPasswordActivity.class));
                    finish();
                }
            });
        }
    }

    /**
     * Runs the same checks as bind except the SMS code, which does not exist yet at this step.
     */
    private void getCode() {
        if (bankCode.equals("") || bankName.equals(""))
            ToastUtils.showShort("请选择要绑定的银行");
        else if (TextUtils.isEmpty(cardNumEt.getText().toString())) {
            ToastUtils.showShort("请输入银行卡号");
        } else if (TextUtils.isEmpty(phoneEt.getText().toString())) {
            ToastUtils.showShort("请输入手机号");
        } else if (!RegexUtils.isMobileSimple(phoneEt.getText())) {
            ToastUtils.showShort("请输入正确的手机号码");
        } else {
            HashMap<String, String> params = new HashMap<>();
            params.put("AccNo", cardNumEt.getText().toString());
            params.put("Mobile", phoneEt.getText().toString());
            params.put("PayCode", bankCode);
            JSONObject jsonObject = new JSONObject(params);
            // The countdown runs 60000 ms with a tick every 1000 ms. With 59400 ms left, the
            // button reads "59s". Each tick makes the button unclickable, and onFinish makes it
            // clickable again. The timer is kept in countDownTimer so onDestroy can cancel it.
            NetTools.connect("users/preparebind", this, jsonObject, result -> countDownTimer = new CountDownTimer(60000, 1000) {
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
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to this request replaces the bank. A cancelled pick keeps the
        // earlier values and the label.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            bankName = data.getStringExtra("bankName");
            bankCode = data.getStringExtra("bankCode");
            KLog.e(bankCode);
            bankNameTv.setText(bankName);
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
