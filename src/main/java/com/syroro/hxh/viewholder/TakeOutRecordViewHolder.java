/*
 * Shows one TakeOutRecord: a status line, the drawn amount with a minus sign, and the creation
 * time. The three view fields are package-visible and carry @BindView, so
 * TakeOutRecordViewHolder_ViewBinding can assign them, while their $ initializers also look them
 * up directly.
 */
package com.syroro.hxh.viewholder;

import android.support.annotation.LayoutRes;
import android.view.ViewGroup;

import butterknife.BindView;

import com.allen.library.SuperTextView;
import com.syroro.hxh.R;
import com.syroro.hxh.bean.TakeOutRecord;
import com.syroro.hxh.tools.StringTools;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class TakeOutRecordViewHolder extends BaseViewHolder<TakeOutRecord> {
    @BindView(R.id.status_tv)
    SuperTextView statusTv=$(R.id.status_tv);
    @BindView(R.id.money_tv)
    SuperTextView moneyTv=$(R.id.money_tv);
    @BindView(R.id.time_balance_tv)
    SuperTextView timeBalanceTv=$(R.id.time_balance_tv);
    public TakeOutRecordViewHolder(ViewGroup parent, @LayoutRes int res){
        super(parent,res);

    }
    @Override
    public void setData(TakeOutRecord data){
        super.setData(data);
        // Only state 230 reads 提现成功; every other state shows 处理中.
        if (data.getState()==230){
            statusTv.setRightString("提现成功");
        }else {
            statusTv.setRightString("处理中");
        }
        moneyTv.setRightString("-"+StringTools.number2money(data.getDrawNumber()));
        timeBalanceTv.setLeftString(StringTools.timeFormat(data.getCreateTime()));
        // The right side is cleared on every bind, so no balance text lingers from an earlier row.
        timeBalanceTv.setRightString("");
    }
}
