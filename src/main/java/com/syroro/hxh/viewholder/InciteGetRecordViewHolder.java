/*
 * Fills a row for one InciteGetRecord with its message as the source line, its creation time
 * through StringTools.timeFormat, and its number as money through StringTools.number2money.
 */
package com.syroro.hxh.viewholder;

import android.support.annotation.LayoutRes;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syroro.hxh.R;
import com.syroro.hxh.bean.InciteGetRecord;
import com.syroro.hxh.tools.StringTools;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class InciteGetRecordViewHolder extends BaseViewHolder<InciteGetRecord> {
    private TextView sourceTv=$(R.id.source_tv);
    private TextView timeTv=$(R.id.time_tv);
    private TextView moneyTv=$(R.id.money_tv);
    public InciteGetRecordViewHolder(ViewGroup parent, @LayoutRes int res){
        super(parent,res);
    }
    @Override
    public void setData(InciteGetRecord data){
        super.setData(data);
        sourceTv.setText(data.getMessage());
        timeTv.setText(StringTools.timeFormat(data.getCreateTime()));
        // No sign or currency suffix is added here, unlike the invest and take-in rows.
        moneyTv.setText(StringTools.number2money(data.getNumber()));
    }
}
