/*
 * Renders one Plan row: a name built from the bid name and bid id, an amount, the check date and
 * the stage progress.
 */
package com.syroro.hxh.viewholder;

import android.support.annotation.LayoutRes;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syroro.hxh.R;
import com.syroro.hxh.bean.Plan;
import com.syroro.hxh.tools.StringTools;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class PlanViewHolder extends BaseViewHolder<Plan> {
    private TextView nameTv=$(R.id.name_tv);
    private TextView moneyTv=$(R.id.money_tv);
    private TextView dateTv=$(R.id.date_tv);
    private TextView percentTv=$(R.id.percent_tv);
    public PlanViewHolder(ViewGroup parent,@LayoutRes int res){
        super(parent,res);
    }

    @Override
    public void setData(Plan data) {
        super.setData(data);
        nameTv.setText(data.getBidName()+" NO."+data.getBidId());
        // The amount is drawNumber plus earningsNumber, added before formatting; for example, 1000
        // drawn and 50 earned are formatted as 1050.
        moneyTv.setText(StringTools.number2money(data.getDrawNumber()+data.getEarningsNumber()));
        dateTv.setText(StringTools.timeFormat(data.getCheckDate()));
        // Stage progress is plain text, so stage 3 of 12 reads 3/12.
        percentTv.setText(data.getStages() + "/" + data.getTotalStages());
    }
}
