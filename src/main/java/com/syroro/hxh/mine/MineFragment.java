/*
 * Builds the account tab. On every resume it shows the logged-in or logged-out layout depending on
 * whether App.user is set. It then requests the coupon red-point flag and the balance summary and
 * writes them into the views. The login and register buttons both open PhoneActivity. Every entry
 * in the click handler opens its screen only when App.user is set; otherwise it shows a toast and
 * sends the user to PhoneActivity.
 */
package com.syroro.hxh.mine;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.syroro.hxh.R;
import com.syroro.hxh.base.App;
import com.syroro.hxh.bean.Balance;
import com.syroro.hxh.bean.UserDetials;
import com.syroro.hxh.regular.TakeInActivity;
import com.syroro.hxh.regular.TakeOutActivity;
import com.syroro.hxh.tools.NetTools;
import com.syroro.hxh.tools.StringTools;

import org.json.JSONObject;

public class MineFragment extends Fragment {


    /**
     * Root view inflated in onCreateView; ButterKnife binds the fields against it.
     */
    private View view;
    @BindView(R.id.user_no_log_rl)
    LinearLayout userNoLogRl;
    @BindView(R.id.login_btn)
    Button loginBtn;
    @BindView(R.id.register_btn)
    SuperButton registerBtn;
    @BindView(R.id.balance_tv)
    TextView balanceTv;
    @BindView(R.id.asset_tv)
    TextView assetTv;
    @BindView(R.id.all_profit_tv)
    TextView allProfitTv;
    @BindView(R.id.wait_get_tv)
    TextView waitGetTv;
    @BindView(R.id.sale_iv)
    ImageView saleIv;
    @BindView(R.id.take_in_btn)
    Button takeInBtn;
    @BindView(R.id.take_out_btn)
    Button takeOutBtn;
    @BindView(R.id.message_center_ll)
    ImageView messageCenterLl;
    @BindView(R.id.fund_details_ll)
    LinearLayout fundDetailsLl;
    @BindView(R.id.invest_record_ll)
    LinearLayout investRecordLl;
    @BindView(R.id.my_sale_ll)
    LinearLayout mySaleLl;
    @BindView(R.id.payment_ll)
    LinearLayout paymentLl;
    @BindView(R.id.set_ll)
    LinearLayout setLl;
    @BindView(R.id.user_logd_ll)
    LinearLayout userLogdLl;
    UserDetials userDetials;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_mine, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Listeners are wired here, after onCreateView has already bound the views.
        init();
    }

    private void init() {
        loginBtn.setOnClickListener(v -> startActivity(new Intent(getActivity(), PhoneActivity.class)));
        registerBtn.setOnClickListener(v -> startActivity(new Intent(getActivity(), PhoneActivity.class)));

    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on each resume so the layout follows a login or logout that happened on another
        // screen in the meantime.
        if (App.user != null) {
            userLogdLl.setVisibility(View.VISIBLE);
            userNoLogRl.setVisibility(View.GONE);
        } else {
            userLogdLl.setVisibility(View.GONE);
            userNoLogRl.setVisibility(View.VISIBLE);
        }

        // Both requests run on each resume whether or not a user is logged in, and their replies
        // overwrite the previous values.
        getSaleStatus();
        getUserBalance();
    }

    private void getUserBalance() {
        NetTools.connect("assets/getsum", getActivity(), new JSONObject(), result -> {
            Balance balance = new Gson().fromJson(result, Balance.class);
            // Each amount passes through StringTools.number2money before display.
            assetTv.setText(StringTools.number2money(balance.getDrawNumber()));
            allProfitTv.setText(StringTools.number2money(balance.getHistoryNumber()));
            balanceTv.setText("可用余额(元): " + StringTools.number2money(balance.getNumber()));
            // The pending amount is drawNumber minus number; for example, drawNumber 1000 and
            // number 300 display 700 after formatting.
            waitGetTv.setText(StringTools.number2money(balance.getDrawNumber() - balance.getNumber()));
        });
    }

    private void getSaleStatus() {
        NetTools.connect("coupon/getusercouponredpoint", getActivity(), new JSONObject(), result -> {
            // Boolean.valueOf(String) is true only for 'true' in any letter case, so 'false', an
            // empty reply or any other text picks cdddoupon_icon, and only 'true' picks
            // nocdddoupon_icon.
            if (!Boolean.valueOf(result)) {
                saleIv.setBackgroundResource(R.mipmap.cdddoupon_icon);
            } else {
                saleIv.setBackgroundResource(R.mipmap.nocdddoupon_icon);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @OnClick({R.id.message_center_ll, R.id.take_out_btn, R.id.fund_details_ll, R.id.payment_ll, R.id.set_ll, R.id.invest_record_ll, R.id.my_sale_ll, R.id.take_in_btn})
    public void onViewClicked(View view) {
        // A single login check guards every id listed in the annotation, and each of those ids has
        // its own case below.
        if (App.user != null) {
            switch (view.getId()) {
                case R.id.set_ll:
                    startActivity(new Intent(getActivity(), SetActivity.class));
                    break;
                case R.id.take_out_btn:
                    startActivity(new Intent(getActivity(), TakeOutActivity.class));
                    break;
                case R.id.fund_details_ll:
                    startActivity(new Intent(getActivity(), BalanceActivity.class));
                    break;
                case R.id.payment_ll:
                    startActivity(new Intent(getActivity(), PaymentActivity.class));
                    break;
                case R.id.invest_record_ll:
                    startActivity(new Intent(getActivity(), InvestRecordActivity.class));
                    break;
                case R.id.my_sale_ll:
                    startActivity(new Intent(getActivity(), SaleActivity.class));
                    break;
                case R.id.message_center_ll:
                    startActivity(new Intent(getActivity(), MessageCenterActivity.class));
                    break;
                case R.id.take_in_btn:
                    startActivity(new Intent(getActivity(), TakeInActivity.class));

                    break;
            }
        } else {
            // When logged out, a short toast appears and then the same PhoneActivity that the
            // login button opens.
            ToastUtils.showShort("请先登录");
            startActivity(new Intent(getActivity(), PhoneActivity.class));
        }
    }
}
