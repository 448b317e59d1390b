/*
 * Binds a Water entry: its message on the left of status_tv, the signed amount on the right of
 * status_tv, and the formatted creation time in time_tv.
 */
package com.syroro.hxh.viewholder;

import android.support.annotation.LayoutRes;
import android.view.ViewGroup;

import com.allen.library.SuperTextView;
import com.syroro.hxh.R;
import com.syroro.hxh.bean.Water;
import com.syroro.hxh.tools.StringTools;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class WaterViewHolder extends BaseViewHolder<Water> {
    private SuperTextView statusTv=$(R.id.status_tv);
    private SuperTextView timeTv=$(R.id.time_tv);
    public WaterViewHolder(ViewGroup parent, @LayoutRes int res){
        super(parent,res);
    }
    @Override
    public void setData(Water data){
        super.setData(data);
        statusTv.setLeftString(data.getMsg());
        // Positive amounts get an explicit +, so 50 shows as + followed by number2money(50). Zero
        // and negative amounts go to number2money unchanged.
        if(data.getNumber()>0){
            statusTv.setRightString("+"+StringTools.number2money(data.getNumber()));
        }else {
            statusTv.setRightString(StringTools.number2money(data.getNumber()));
        }
        timeTv.setLeftString(StringTools.timeFormat(data.getCreateTime()));
    }
}
