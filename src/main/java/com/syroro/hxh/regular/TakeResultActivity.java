/*
 * Shows a success or failure result page chosen by the "state" extra of the launching intent. init
 * sets the title, message and icon for that case, and the confirm button only closes the screen.
 */
package com.syroro.hxh.regular;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syroro.hxh.R;
import com.syroro.hxh.base.BaseActivity;

public class TakeResultActivity extends BaseActivity {


    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.state_iv)
    ImageView stateIv;
    @BindView(R.id.state_tv)
    TextView stateTv;
    @BindView(R.id.sure_btn)
    Button sureBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_result);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        String state=getIntent().getStringExtra("state");
        // Comparing with the constant first means a missing extra (null) safely takes the failure
        // branch, as does any value other than "succ".
        if ("succ".equals(state)){
            titleTv.setText("充值成功");
            stateTv.setText("恭喜您,充值成功");
            stateIv.setBackgroundResource(R.mipmap.buy_su);
        }else {
            titleTv.setText("充值失败");
            stateTv.setText("充值失败");
            stateIv.setBackgroundResource(R.mipmap.buy_fa);
        }
    }

    @OnClick(R.id.sure_btn)
    public void onViewClicked() {
        finish();
    }
}
