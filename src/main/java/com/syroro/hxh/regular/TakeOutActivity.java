/*
 * Lets the user withdraw part of their balance to a bound bank card. init starts two independent
 * requests, one that shows the balance and one that stores the first bank card, and restricts the
 * amount field to decimal numbers. If the card request returns no cards, the screen opens
 * BindCardActivity and closes. The withdraw button opens a confirmation dialog whose two choices
 * either submit the amount for the stored card or close the screen. record_tv opens
 * TakeOutRecordActivity.
 */
package com.syroro.hxh.regular;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.syroro.hxh.R;
import com.syroro.hxh.base.BaseActivity;
import com.syroro.hxh.bean.Balance;
import com.syroro.hxh.bean.BankCard;
import com.syroro.hxh.dialog.NormalDialog;
import com.syroro.hxh.mine.BindCardActivity;
import com.syroro.hxh.tools.NetTools;
import com.syroro.hxh.tools.StringTools;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TakeOutActivity extends BaseActivity {


    @BindView(R.id.back_rv)
    RelativeLayout backRv;
    @BindView(R.id.balance_tv)
    TextView balanceTv;
    @BindView(R.id.take_out_et)
    EditText takeOutEt;
    @BindView(R.id.take_out_btn)
    Button takeOutBtn;

    /**
     * This is set by getBalance's callback and stays null until that reply arrives.
     */
    private Balance balance;
    private NormalDialog normalDialog;
    /**
     * This holds the first card from users/getbankcard; takeOut does nothing while it is still
     * null.
     */
    private BankCard bankCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_out);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        getBalance();
        getBankCard();
        takeOutEt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Turns a leading "." into "0." and allows at most two decimal places
        takeOutEt.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source.equals(".") && dest.toString().length() == 0) {

                    return "0.";
                }
                if (dest.toString().contains(".")) {
                    int index = dest.toString().indexOf(".");
                    // substring(index) includes the dot, so "12.34" gives ".34", whose length is
                    // 3, meaning two decimals already exist. The check ignores the cursor
                    // position, so any insertion is rejected from then on.
                    if (dest.toString().substring(index).length() == 3) {
                        return "";
                    }
                }
                // Returning null keeps the typed characters unchanged.
                return null;
            }
        }});

    }

    private void getBalance() {
        JSONObject jsonObject = new JSONObject();
        NetTools.connect("assets/getsum", this, jsonObject, new NetTools.JudgeCode() {
            @Override
            public void succ(String result) {
                Gson gson = new Gson();
                balance = gson.fromJson(result, Balance.class);
                // The raw number from the reply is formatted by StringTools.number2money and shown
                // with a currency-sign prefix.
                balanceTv.setText("¥" + StringTools.number2money(balance.getNumber()));
            }
        });
    }

    private void getBankCard() {
        JSONObject jsonObject = new JSONObject();
        NetTools.connect("users/getbankcard", this, jsonObject, new NetTools.JudgeCode() {
            @Override
            public void succ(String result) {
                Gson gson = new Gson();
                JsonArray dataArray = gson.fromJson(result, JsonArray.class);
                List<BankCard> bankList = gson.fromJson(dataArray, new TypeToken<List<BankCard>>() {
                }.getType());
                // takeOut needs a card, so with no bound card this screen is replaced by the
                // card-binding screen.
                if (bankList.size() <= 0) {
                    startActivity(new Intent(TakeOutActivity.this, BindCardActivity.class));
                    finish();
                } else {
                    // Only the first card is used; any further cards in the reply are ignored.
                    bankCard = bankList.get(0);
                }
            }
        });
    }

    @OnClick({R.id.back_rv, R.id.take_out_btn, R.id.record_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rv:
                finish();
                break;
            case R.id.take_out_btn:
                takeOut();
                break;
            case R.id.record_tv:
                startActivity(new Intent(this, TakeOutRecordActivity.class));
                break;
        }
    }

    private void takeOut() {
        // An empty amount shows a toast and stops without opening the dialog; before the card has
        // arrived nothing happens.
        if (TextUtils.isEmpty(takeOutEt.getText().toString())){
            ToastUtils.showShort("请输入提现金额");
        }else if (bankCard != null) {
            // In this dialog, cancel_tv closes it and submits the withdrawal once, and sure_tv
            // closes the screen without submitting. Touching outside the dialog or pressing back
            // does not dismiss it.
            normalDialog = new NormalDialog(this, R.style.dialog);
            normalDialog.setCanceledOnTouchOutside(false);
            // These views are looked up on the dialog, so NormalDialog must already hold a layout
            // with these ids when it is constructed.
            TextView infoTv = normalDialog.findViewById(R.id.info_tv);
            TextView cancelTv = normalDialog.findViewById(R.id.cancel_tv);
            TextView sureTv = normalDialog.findViewById(R.id.sure_tv);
            infoTv.setText("复投可获得更多优惠");
            cancelTv.setText("继续提现");
            sureTv.setText("投资");
            cancelTv.setTextColor(Color.parseColor("#999999"));
            sureTv.setTextColor(Color.parseColor("#0A80ED"));
            normalDialog.setCancelable(false);
            normalDialog.show();
            cancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    normalDialog.dismiss();
                    JSONObject jsonObject = new JSONObject();
                    // Math.round absorbs floating-point error: 0.29 * 100 evaluates to
                    // 28.999999999999996, which rounds to 29. A field holding "0." (from the
                    // leading-dot filter) parses to 0.
                    try {
                        jsonObject.put("BankcardId",bankCard.getId());
                        // Amount is sent in cents
                        jsonObject.put("Number",Math.round(Double.parseDouble(takeOutEt.getText().toString())*100));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    NetTools.connect("withdraw/submit", TakeOutActivity.this, jsonObject, new NetTools.JudgeCode() {
                        @Override
                        public void succ(String result) {
                            ToastUtils.showShort("提现申请成功");
                            // The screen closes only from the success callback; any other outcome
                            // is left to NetTools.
                            finish();
                        }
                    });

                }
            });
            sureTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    normalDialog.dismiss();
                    finish();
                }
            });

        }
    }
}
