/*
 * Shows the outcome of a fixed-term purchase. When the "result" extra equals "succ", the page
 * shows the success texts and success image; any other value shows the sold-out failure texts and
 * image. Both the back area and the submit button simply finish the page.
 */
package com.syroro.hxh.regular;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syroro.hxh.R;
import com.syroro.hxh.base.BaseActivity;

/**
 * 类功能:  定期购买成功页面
 */
public class BuySuccessActivity extends BaseActivity {


    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tag_tv)
    TextView tagTv;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.content_iv)
    ImageView contentIv;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.back_rv)
    RelativeLayout backRv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the views inside it. init
        // runs after bind because it writes to the bound fields.
        setContentView(R.layout.activity_buy_success);

        //使用ButterKnife框架
        ButterKnife.bind(this);
        //初始化
        init();
    }

    private void init() {
        String result = getIntent().getStringExtra("result");
        // RegularBuyActivity's pay callback opens this page with "succ".
        if (result.equals("succ")) {
            titleTv.setText("投资成功");
            contentTv.setText("投资成功");
            tagTv.setText("可在投资记录中查看");
            contentIv.setBackgroundResource(R.mipmap.buy_su);
        } else {
            titleTv.setText("投资失败");
            contentTv.setText("投资失败");
            tagTv.setText("投资太火爆，本轮标的抢购完毕");
            contentIv.setBackgroundResource(R.mipmap.buy_fa);
        }
    }

    /**
     * The two cases do the same thing, so either tap leaves the page without any other action.
     */
    @OnClick({R.id.back_rv, R.id.submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rv:
                finish();
                break;
            case R.id.submit_btn:
                finish();
                break;
        }
    }
}
