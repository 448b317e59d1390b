/*
 * Runs the purchase page for one fixed-term bid. init reads the bid id and the investor count from
 * the intent and starts two requests: one fills regular with the bid details and the other fills
 * balance. It then watches the amount field to re-estimate profit. A buy tap runs confirmInfo,
 * which sends the user to real-name verification, card binding or pay-password setup until all
 * three are done. Then confirmOk shows the server's price breakdown, payDialogShow collects a
 * six-character password, and pay submits the order and opens BuySuccessActivity. saleId carries
 * the chosen coupon into every estimate and order.
 */
package com.syroro.hxh.regular;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ethanco.lib.PasswordInput;
import com.google.gson.Gson;
import com.syroro.hxh.R;
import com.syroro.hxh.base.BaseActivity;
import com.syroro.hxh.bean.Balance;
import com.syroro.hxh.bean.BuySuccess;
import com.syroro.hxh.bean.Regular;
import com.syroro.hxh.bean.Sale;
import com.syroro.hxh.bean.UserTag;
import com.syroro.hxh.bean.WillGet;
import com.syroro.hxh.mine.BindCardActivity;
import com.syroro.hxh.mine.RealnameActivity;
import com.syroro.hxh.mine.SetPayPasswordActivity;
import com.syroro.hxh.tools.NetTools;
import com.syroro.hxh.tools.StringTools;
import com.socks.library.KLog;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类功能:  定期购买页面
 */
public class RegularBuyActivity extends BaseActivity {


    @BindView(R.id.regular_name_tv)
    TextView regularNameTv;
    @BindView(R.id.bid_progress)
    ProgressBar bidProgress;
    @BindView(R.id.can_buy_tv)
    TextView canBuyTv;
    @BindView(R.id.invest_account_tv)
    TextView investAccountTv;
    @BindView(R.id.balance_tv)
    TextView balanceTv;
    @BindView(R.id.buy_money_et)
    EditText buyMoneyEt;
    @BindView(R.id.will_profit_tv)
    TextView willProfitTv;
    @BindView(R.id.select_sale_tv)
    SuperTextView selectSaleTv;
    @BindView(R.id.buy_tv)
    TextView buyTv;
    @BindView(R.id.take_in_btn)
    TextView takeInBtn;
    @BindView(R.id.back_rv)
    RelativeLayout backRv;

    /**
     * Set only in the bids/getbid callback. The estimates, the order and the coupon picker all
     * read its id, so they need that response first.
     */
    private Regular regular;

    /**
     * Matches the coupon picker's reply in onActivityResult.
     */
    private int REQUEST_CODE = 10;
    /**
     * 0 means no coupon. It is set from the Sale that SelectSaleActivity returns.
     */
    private int saleId = 0;
    /**
     * Set in the assets/getsum callback and compared with the amount to pay in confirmOk's dialog.
     */
    private Balance balance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regular_buy);

        //使用ButterKnife框架
        ButterKnife.bind(this);
        //初始化
        init();
    }

    private void init() {
        Intent intent = getIntent();
        // The id extra arrives as a string. Long.valueOf throws NumberFormatException if it is not
        // a whole number.
        long regularId = Long.valueOf(intent.getStringExtra("id"));
        String investAccount = intent.getStringExtra("investAccount");

        getRegularInfo(regularId);

        investAccountTv.setText(investAccount + "人已投");

        getBalance();

        buyMoneyEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A coupon chosen for an earlier amount is dropped on every edit, so the user must
                // choose again for the new amount.
                saleId = 0;
                selectSaleTv.setRightString("");

                // An empty field shows zero profit without sending a request. Any other text is
                // sent for an estimate, with "0" as a fallback for empty input.
                if (TextUtils.isEmpty(buyMoneyEt.getText().toString())) {
                    willProfitTv.setText("预期收益：0.00");
                } else {
                    if (StringUtils.isEmpty(s)) {
                        s = "0";
                    }
                    getWillProfit(String.valueOf(s));
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });
    }

    /**
     * Asks the server to estimate earnings for the bid, the amount converted by money2number, and
     * saleId. The returned EarningsNumber is shown formatted as money.
     */
    private void getWillProfit(String s) {
        //请求参数
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("BidId", regular.getId());
            jsonObject.put("Number", StringTools.money2number(s));
            jsonObject.put("UserCouponId", saleId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        KLog.e(jsonObject.toString());

        //请求数据
        NetTools.connectWithoutDialog("transaction/estbuybidnormal2", this, jsonObject, new NetTools.JudgeCode() {
            @Override
            public void succ(String result) {
                Gson gson = new Gson();
                WillGet willGet = gson.fromJson(result, WillGet.class);
                willProfitTv.setText("预期收益：" + StringTools.number2money(willGet.getEarningsNumber()));
            }
        });
    }

    //计算一天收益
    private long capitalDay(long number, long earningsRate) {
        // Scales the rate down by 100000, spreads it over 365 days, applies it to number and
        // truncates. For example, number 3650000 with rate 10000 gives 0.1 / 365 × 3650000 = 1000.
        return (long) (((double) earningsRate / 100000) / 365 * number);
    }

    //计算相应天数收益
    private String capital(long number, long earningsRate, long days) {
        // Adds one day's earnings per day, each computed on the original number, so nothing
        // compounds. It then formats only the gain: number 3650000, rate 10000 and 3 days give 3 ×
        // 1000 = 3000 before formatting.
        long a = number;
        for (int i = 0; i != (days); i++) {
            long b = capitalDay(number, earningsRate);

            a += b;
        }
        return StringTools.number2money(a - number);
    }

    //请求余额
    private void getBalance() {
        //请求获取数据
        NetTools.connect("assets/getsum", this, new JSONObject(), (result -> {
            //转化为对象类型
            Gson gson = new Gson();
            // Stored for the balance check in confirmOk's dialog, besides being shown here.
            balance = gson.fromJson(result, Balance.class);

            //刷新界面
            balanceTv.setText(new SpanUtils()
                    .append("可用余额: ").setForegroundColor(Color.parseColor("#615F5B"))
                    .append(StringTools.number2money(balance.getNumber())).setForegroundColor(Color.parseColor("#8F8D89"))
                    .append(" 元").setForegroundColor(Color.parseColor("#615F5B"))
                    .create()
            );
        }));
    }

    //求请定期详情, bidId
    private void getRegularInfo(Long bidId) {
        //参数
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("BidId", bidId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        NetTools.connect("bids/getbid", this, jsonObject, (result) -> {
            Gson gson = new Gson();
            // Kept for later requests, which send its id as BidId.
            regular = gson.fromJson(result, Regular.class);

            regularNameTv.setText(regular.getBidName());
            canBuyTv.setText("可投" + StringTools.number2money(regular.getRemainNumber()) + "元");
            // Progress is the sold share as a truncated percentage. For example, total 1000 and
            // remain 250 give 750 / 1000 × 100 = 75.
            bidProgress.setProgress((int) ((((double) (regular.getTotalNumber() - regular.getRemainNumber()) / regular.getTotalNumber()) * 100)));
        });
    }

    //确认信息
    private void confirmInfo() {
        //请求是否实名
        NetTools.connect("users/gettags", this, new JSONObject(), new NetTools.JudgeCode() {
            @Override
            public void succ(String result) {
                Gson gson = new Gson();
                UserTag userTag = gson.fromJson(result, UserTag.class);

                // The checks run in a fixed order: verification, bank card, pay password. The
                // first missing one opens its setup page and the purchase stops there; only a user
                // with all three reaches confirmOk.
                if (!userTag.isIsverify()) {
                    //没有实名
                    startActivity(new Intent(RegularBuyActivity.this, RealnameActivity.class));
                } else {
                    //已经实名
                    if (!userTag.isHavebindcard()) {
                        //没有银行卡
                        startActivity(new Intent(RegularBuyActivity.this, BindCardActivity.class));
                    } else {
                        //已绑定银行卡
                        if (!userTag.isHavesetpaypwd()) {
                            //没有设置密码
                            startActivity(new Intent(RegularBuyActivity.this, SetPayPasswordActivity.class));
                        } else {
                            //已经设置密码
                            confirmOk();
                        }
                    }
                }
            }
        });
    }

    //弹出付款框
    private void payDialogShow() {
        Dialog payDialog = new Dialog(this, R.style.BottomDialog);
        View payView = LayoutInflater.from(this).inflate(R.layout.dialog_pay, null);
        payDialog.setContentView(payView);
        ViewGroup.LayoutParams layoutParams = payView.getLayoutParams();
        // The dialog is widened to the full screen width and pinned to the bottom of the window.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        payView.setLayoutParams(layoutParams);
        payDialog.getWindow().setGravity(Gravity.BOTTOM);

        //框架的pasword
        PasswordInput passwd = payDialog.findViewById(R.id.pay_password_pi);
        passwd.setBoxRadius(0);
        passwd.setBoxMarge(12);

        //关闭dialog按钮
        RelativeLayout closeRl = payDialog.findViewById(R.id.close_rl);
        closeRl.setOnClickListener(view -> payDialog.dismiss());

        //开启输入框,并弹出软键盘
        Timer timer = new Timer();
        // The keyboard is requested 100 ms later, after the dialog shown below has had time to
        // appear.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) passwd.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(passwd, 0);
                timer.cancel(); // its one task is done: lets the timer's thread end
            }
        }, 100);

        payDialog.show();

        passwd.setTextLenChangeListener((charSequence, i) -> {
            // The sixth character completes the password: the dialog closes and pay sends it.
            // Shorter input just waits.
            if (i == 6) {
                payDialog.dismiss();
                pay(String.valueOf(charSequence));
            }
        });
    }

    //确认信息
    private void confirmOk() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("BidId", regular.getId())
                    .put("Number", StringTools.money2number(buyMoneyEt.getText().toString()))
                    .put("UserCouponId", saleId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Uses the same estimate endpoint as getWillProfit, this time to fill the confirmation
        // dialog with the full price breakdown.
        NetTools.connect("transaction/estbuybidnormal2", this, jsonObject, result -> {
            Dialog dialog = new Dialog(this, R.style.BottomDialog);
            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_bottom, null);
            dialog.setContentView(dialogView);
            ViewGroup.LayoutParams layoutParams = dialogView.getLayoutParams();
            layoutParams.width = getResources().getDisplayMetrics().widthPixels;
            dialogView.setLayoutParams(layoutParams);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.show();

            RelativeLayout offRl = dialog.findViewById(R.id.off_rl); // 关闭按钮
            offRl.setOnClickListener(view -> dialog.dismiss());
            SuperTextView buyMoneyTv = dialog.findViewById(R.id.buy_money_tv);
            SuperTextView saleMoneyTv = dialog.findViewById(R.id.sale_money_tv);
            SuperTextView payMoneyTv = dialog.findViewById(R.id.pay_money_tv);
            Button confirmBtn = dialog.findViewById(R.id.buy_confirm_btn);

            WillGet regularConfirm = new Gson().fromJson(result, WillGet.class);
            buyMoneyTv.setRightString(StringTools.number2money(regularConfirm.getNumber()));
            // The discount is the amount minus what must be paid. For example, Number 10000 and
            // PayNumber 9500 show 500.
            saleMoneyTv.setRightString(StringTools.number2money(regularConfirm.getNumber() - regularConfirm.getPayNumber()));
            payMoneyTv.setRightString(StringTools.number2money(regularConfirm.getPayNumber()));

            confirmBtn.setOnClickListener(view -> {
                //余额不足时提示充值,否则弹出付款框
                if (regularConfirm.getPayNumber() > balance.getNumber()) {
                    dialog.dismiss();
                    ToastUtils.showShort("您的余额不足,请充值再购买");
                } else {
                    dialog.dismiss();
                    payDialogShow();
                }
            });
        });
    }

    //密码购买回调
    private void pay(String password) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The order sends the current field amount, the pay password, the bid id and saleId,
            // the same fields as the confirmation plus the password.
            jsonObject.put("Number", StringTools.money2number(buyMoneyEt.getText().toString()));
            jsonObject.put("PayPwd", password);
            jsonObject.put("BidId", regular.getId());
            jsonObject.put("UserCouponId", saleId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        //请求支付
        NetTools.connect("transaction/buybidnormal2", this, jsonObject, result -> {
            KLog.e(result);
            Gson gson = new Gson();
            BuySuccess buySuccess = gson.fromJson(result, BuySuccess.class);
            KLog.e(buySuccess.toString());
            KLog.e(buySuccess.getPurchaseRecordId());
            // This page is not finished, so leaving the success page returns here.
            startActivity(new Intent(RegularBuyActivity.this, BuySuccessActivity.class).putExtra("result", "succ"));
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //如果选择完优惠券回来
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            Sale sale = (Sale) data.getSerializableExtra("card");
            saleId = sale.getId();
            selectSaleTv.setRightString(sale.getCouponName());
            getWillProfit(buyMoneyEt.getText().toString().trim());
        }
    }

    @OnClick({R.id.back_rv, R.id.select_sale_tv, R.id.buy_tv, R.id.take_in_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rv:
                finish();
                break;
            case R.id.buy_tv:
                //购买
                if (TextUtils.isEmpty(buyMoneyEt.getText().toString())) {
                    ToastUtils.showShort("请输入投资金额");
                } else {
                    confirmInfo();

                }
                break;
            case R.id.select_sale_tv:
                //选择优惠券
                if (TextUtils.isEmpty(buyMoneyEt.getText().toString())) {
                    ToastUtils.showShort("输入投资金额才能选择优惠券");
                } else {
                    //携带金额和ID去选择优惠券
                    startActivityForResult(new Intent(this, SelectSaleActivity.class)
                            .putExtra("num", buyMoneyEt.getText().toString())
                            .putExtra("id", regular.getId() + ""), REQUEST_CODE);
                }
                break;
            case R.id.take_in_btn:
                startActivity(new Intent(this, TakeInActivity.class));
                break;
        }
    }
}
