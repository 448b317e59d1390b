/*
 * Shows one bid's details, using the id string passed in the intent. Each onResume parses the id
 * and sends two requests. The "bids/getbid" reply fills the rate, dates, amounts and progress
 * views, and marks the buy button sold out when nothing remains. The "record/getbidsholdcount"
 * reply is shown as the investor count and kept for the buy screen. Taps open a web page for a
 * chosen section, or RegularBuyActivity, always keyed by the same id.
 */
package com.syroro.hxh.regular;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.SpanUtils;
import com.google.gson.Gson;
import com.syroro.hxh.R;
import com.syroro.hxh.base.BaseActivity;
import com.syroro.hxh.bean.Regular;
import com.syroro.hxh.home.WebViewActivity;
import com.syroro.hxh.tools.NetTools;
import com.syroro.hxh.tools.StringTools;
import com.socks.library.KLog;

import org.json.JSONException;
import org.json.JSONObject;

public class RegularInfoActivity extends BaseActivity {
    @BindView(R.id.back_rv)
    RelativeLayout backRv;
    @BindView(R.id.regular_name_tv)
    TextView regularNameTv;
    @BindView(R.id.bid_rate_tv)
    TextView bidRateTv;
    @BindView(R.id.bid_rate_small_tv)
    TextView bidRateSmallTv;
    @BindView(R.id.start_time_tv)
    SuperTextView startTimeTv;
    @BindView(R.id.regular_limit_tv)
    TextView regularLimitTv;
    @BindView(R.id.money_back_type_tv)
    SuperTextView moneyBackTypeTv;
    @BindView(R.id.rate_type_tv)
    SuperTextView rateTypeTv;
    @BindView(R.id.regular_all_money_tv)
    SuperTextView regularAllMoneyTv;
    @BindView(R.id.regular_speed_progress_tv)
    TextView regularSpeedProgressTv;
    @BindView(R.id.bid_progress)
    ProgressBar bidProgress;
    @BindView(R.id.bid_progress_tv)
    TextView bidProgressTv;
    @BindView(R.id.stop_time_tv)
    SuperTextView stopTimeTv;
    @BindView(R.id.invest_account_tv)
    TextView investAccountTv;
    @BindView(R.id.buy_tv)
    TextView buyTv;
    /**
     * Filled by the getbid response. It stays null until that reply arrives.
     */
    private Regular regular;
    /**
     * Raw reply text from getbidsholdcount, passed on unchanged to the buy screen.
     */
    private String investAccount;
    /**
     * Parsed from the intent on every resume and reused by every click target.
     */
    private long id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regular_info);
        ButterKnife.bind(this);
    }

    private void init() {
        // Long.valueOf throws NumberFormatException if the "id" extra is missing or not a number.
        id = Long.valueOf(getIntent().getStringExtra("id"));
        // Both requests go out on every resume, so returning from another screen reloads the
        // amounts and count.
        getInfo(id);
        getInvestAccount(id);
    }

    private void getInfo(Long id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("BidId", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetTools.connect("bids/getbid", this, jsonObject, (String result) -> {
            regular = new Gson().fromJson(result, Regular.class);
            KLog.e(regular.getRemainNumber());
            regularNameTv.setText(regular.getBidName());
            // Shows the base rate and a "%" sign at two font sizes in one text.
            bidRateTv.setText(new SpanUtils().append(StringTools.rateFormat(regular.getBidRateBase())).setFontSize(22, true).append("%").setFontSize(14, true).create());
            // The extra rate shows only when it is non-zero. Hiding it otherwise also clears a
            // value shown by an earlier reply.
            if (regular.getBidRateRaise() != 0) {
                bidRateSmallTv.setVisibility(View.VISIBLE);
                bidRateSmallTv.setText(StringTools.rateFormat(regular.getBidRateRaise()) + "%");
            } else {
                bidRateSmallTv.setVisibility(View.GONE);
            }
            startTimeTv.setRightString(StringTools.timeFormat(regular.getBeginTime()));
            regularLimitTv.setText(String.valueOf(regular.getDaysLimit()));
            moneyBackTypeTv.setRightString(StringTools.getRepaymentType(regular.getBidType()));
            rateTypeTv.setRightString(StringTools.getInterestType(regular.getBidType()));
            regularAllMoneyTv.setRightString(StringTools.number2money(regular.getTotalNumber()) + "元");
            regularSpeedProgressTv.setText(StringTools.number2money(regular.getRemainNumber()));
            // Percent sold is (total - remaining) / total * 100, truncated by the int cast. For
            // total 10000 and remaining 2500 it is 75; for 2 of 3 sold it is 66.
            bidProgress.setProgress((int) ((double) (regular.getTotalNumber() - regular.getRemainNumber()) / regular.getTotalNumber() * 100));
            // Repeats the same formula so the label always matches the bar.
            bidProgressTv.setText((int) ((double) (regular.getTotalNumber() - regular.getRemainNumber()) / regular.getTotalNumber() * 100) + "%");
            // Zero or less remaining means sold out. The button is then made unclickable, greyed
            // and relabelled.
            if (regular.getRemainNumber() <= 0) {
                buyTv.setClickable(false);
                buyTv.setBackgroundResource(R.color.colorGary);
                buyTv.setText("已满标");
                //判断此标是否满标，如果不是则显示满标起息，如果是则显示起息时间
                stopTimeTv.setRightString(StringTools.timeFormat(regular.getIncomeDate()));
            } else {
                stopTimeTv.setRightString("满标起息");
            }

        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        init();
    }

    /**
     * Takes a primitive long, while getInfo takes a boxed Long. Both receive the same id field
     * from init.
     */
    private void getInvestAccount(long id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("BidId", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetTools.connect("record/getbidsholdcount", RegularInfoActivity.this, jsonObject, new NetTools.JudgeCode() {
            @Override
            public void succ(String result) {
                // If the buy button is tapped before this reply arrives, the buy screen gets a
                // null "investAccount" extra.
                investAccount = result;
                investAccountTv.setText(investAccount + "人已投");
            }
        });
    }

    /**
     * One handler serves all six views. info_tv, img_tv, risk_tv and record_tv have no fields here
     * and are bound only for clicks.
     */
    @OnClick({R.id.back_rv, R.id.info_tv, R.id.img_tv, R.id.risk_tv, R.id.record_tv, R.id.buy_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rv:
                // Closes this screen and returns to the list that opened it.
                finish();
                break;
            case R.id.info_tv:
                // These cases send the id this screen was opened with, so they work before the
                // getbid response has set regular.
                startActivity(new Intent(this, WebViewActivity.class).putExtra("head", "info").putExtra("id", String.valueOf(id)));
                break;
            case R.id.img_tv:
                startActivity(new Intent(this, WebViewActivity.class).putExtra("head", "img").putExtra("id", String.valueOf(id)));
                break;
            case R.id.risk_tv:
                startActivity(new Intent(this, WebViewActivity.class).putExtra("head", "risk").putExtra("id", String.valueOf(id)));
                break;
            case R.id.record_tv:
                startActivity(new Intent(this, WebViewActivity.class).putExtra("head", "record").putExtra("id", String.valueOf(id)));
                break;
            case R.id.buy_tv:
                // Sends the id as a string, the same form this screen receives it in, plus the
                // investor count text.
                startActivity(new Intent(this, RegularBuyActivity.class).putExtra("id", String.valueOf(id)).putExtra("investAccount", investAccount));
                break;
        }
    }
}
