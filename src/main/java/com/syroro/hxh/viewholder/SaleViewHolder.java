/*
 * Shows a Sale coupon: its name, a value line, its description, an end-time notice and a
 * background picked by state.
 */
package com.syroro.hxh.viewholder;

import android.support.annotation.LayoutRes;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syroro.hxh.R;
import com.syroro.hxh.bean.Sale;
import com.syroro.hxh.tools.StringTools;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class SaleViewHolder extends BaseViewHolder<Sale> {
    private TextView moneyTv=$(R.id.money_tv);
    private TextView nameTv=$(R.id.name_tv);
    private TextView termTv=$(R.id.term_tv);
    private TextView timeTv=$(R.id.time_tv);
    private LinearLayout saleBg=$(R.id.sale_bg);
    public SaleViewHolder(ViewGroup parent,@LayoutRes int res){
        super(parent,res);
    }
    @Override
    public void setData(Sale data){
        super.setData(data);
        nameTv.setText(data.getCouponName());
        // Type 521 shows fixed text at 16sp. The other branch puts back item_sale's 20sp, which a
        // recycled holder may have lost.
        if(data.getCouponType()!=521){
            // For any coupon type other than 521, the logo string is the displayed value.
            moneyTv.setText(data.getLogo());
            moneyTv.setTextSize(20);
        }else{
            moneyTv.setText("鼓励金");
            moneyTv.setTextSize(16);
        }

        termTv.setText(data.getCouponDesc());
        // The formatted end time is wrapped between 限 and 之前使用.
        timeTv.setText("限"+ StringTools.timeFormat(data.getEndTime())+"之前使用");

        // State 1301 gets the goldcoupon background and any other state gets ashcoupon. Both
        // branches set it, so a reused row never keeps the previous coupon's look.
        if (data.getState()==1301){
            saleBg.setBackgroundResource(R.mipmap.goldcoupon);
        }else {
            saleBg.setBackgroundResource(R.mipmap.ashcoupon);
        }


    }
}
