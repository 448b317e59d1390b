/*
 * Confirms a completed transfer-in. It reads the BuySuccess object passed as the "success" extra
 * and shows its amount formatted by StringTools.number2money. Tapping the finish text opens
 * MainActivity and closes this page.
 */
package com.syroro.hxh.regular;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syroro.hxh.R;
import com.syroro.hxh.base.BaseActivity;
import com.syroro.hxh.bean.BuySuccess;
import com.syroro.hxh.home.MainActivity;
import com.syroro.hxh.tools.StringTools;

public class InvestSuccessActivity extends BaseActivity {

    @BindView(R.id.invest_success_finish_tv)
    TextView investSuccessFinishTv;
    @BindView(R.id.success_money_tv)
    TextView successMoneyTv;

    private BuySuccess buySuccess;
    /**
     * Holds the activity itself, which is used as the Context for the MainActivity intent.
     */
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regular_invest_success);

        //butterKnife初始化
        ButterKnife.bind(this);

        context = this;

        //初始化
        init();
    }

    private void init() {
        buySuccess = (BuySuccess) getIntent().getSerializableExtra("success");
        successMoneyTv.setText("成功转入" + StringTools.number2money(buySuccess.getNumber()) + "元");
    }

    @OnClick(R.id.invest_success_finish_tv)
    public void onClick() {
        // MainActivity is started before finish, so the user lands there instead of returning to
        // the previous screen.
        startActivity(new Intent(context, MainActivity.class));
        finish();
    }
}
