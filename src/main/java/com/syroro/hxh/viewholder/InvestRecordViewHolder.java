/*
 * Shows one RecordInvest in the investment record list: bid name, rate text, creation time, and
 * the amount in money format followed by 元. Each bind also wires the agreement button to open
 * WebViewActivity for this record, and the status decides whether the button is shown.
 */
package com.syroro.hxh.viewholder;

import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syroro.hxh.R;
import com.syroro.hxh.bean.RecordInvest;
import com.syroro.hxh.home.WebViewActivity;
import com.syroro.hxh.tools.StringTools;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class InvestRecordViewHolder extends BaseViewHolder<RecordInvest> {
    private TextView nameTv=$(R.id.name_tv);
    private Button agreementBtn=$(R.id.agreement_btn);
    private TextView rateTv=$(R.id.rate_tv);
    private TextView buyMoneyTv=$(R.id.buy_money_tv);
    private TextView willProfitTv=$(R.id.will_profit_tv);
    private LinearLayout tenderFinLl=$(R.id.tender_fin_ll);
    public InvestRecordViewHolder(ViewGroup parent,@LayoutRes int res){
        super(parent,res);
    }

    @Override
    public void setData(RecordInvest data) {
        super.setData(data);
        nameTv.setText(data.getBidName());
        // Despite the field name, this shows the record's creation time, not a profit figure.
        willProfitTv.setText(StringTools.timeFormat(data.getCreateTime()));
        buyMoneyTv.setText(StringTools.number2money(data.getNumber())+"元");
        rateTv.setText(data.getBidRateShow());
        // The listener is replaced on every bind, so a recycled holder opens the agreement for the
        // current record. The extras pass head recordAgree and the purchase record id as a string.
        agreementBtn.setOnClickListener(v -> getContext().startActivity(new Intent(getContext(), WebViewActivity.class)
                .putExtra("head","recordAgree")
                .putExtra("id",data.getPurchaseRecordId()+"")));

        // Only 2131 and 2121 show the button; 2110 and any other status hide it, whatever an
        // earlier bind of this recycled holder left.
        if (data.getStatus()== 2110){
            agreementBtn.setVisibility(View.GONE);
        }else if (data.getStatus()== 2131||data.getStatus()== 2121){
            agreementBtn.setVisibility(View.VISIBLE);
            agreementBtn.setClickable(true);
        }else {
            agreementBtn.setVisibility(View.GONE);
        }
    }

}
