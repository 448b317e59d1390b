/*
 * Fills a take-in record row with the amount as money on the right of status_tv and the formatted
 * creation time on the right of time_tv.
 */
package com.syroro.hxh.viewholder;

import android.support.annotation.LayoutRes;
import android.view.ViewGroup;

import com.allen.library.SuperTextView;
import com.syroro.hxh.R;
import com.syroro.hxh.bean.TakeInRecord;
import com.syroro.hxh.tools.StringTools;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class TakeInRecordViewHolder extends BaseViewHolder<TakeInRecord> {

    private SuperTextView statusTv=$(R.id.status_tv);
    private SuperTextView timeTv=$(R.id.time_tv);

    public TakeInRecordViewHolder(ViewGroup parent, @LayoutRes int res){
        super(parent,res);
    }

    @Override
    public void setData(TakeInRecord data) {
        // The plus sign is prefixed whatever the sign of the number.
        statusTv.setRightString("+"+StringTools.number2money(data.getNumber()));
        timeTv.setRightString(StringTools.timeFormat(data.getCreateTime()));
    }
}
