/*
 * Draws one Regular bid: name, base rate with an optional raise, term in days, total amount, sale
 * progress, and a sold-out or on-sale style. Progress is derived from the total and remaining
 * amounts, and the remaining amount alone picks the style. Taps on the term or amount lines open
 * RegularInfoActivity with the bid id.
 */
package com.syroro.hxh.viewholder;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.SpanUtils;
import com.syroro.hxh.R;
import com.syroro.hxh.bean.Regular;
import com.syroro.hxh.regular.RegularInfoActivity;
import com.syroro.hxh.tools.StringTools;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class RegularViewHolder extends BaseViewHolder<Regular>{
    private TextView bidNameTv=$(R.id.bid_name_tv);
    private SuperTextView bidTimeTv=$(R.id.bid_time_tv);
    private TextView progressRateTv=$(R.id.progress_rate_tv);
    private TextView smallRateTv=$(R.id.small_rate_tv);
    private TextView rateTv=$(R.id.rate_tv);
    private SuperTextView bidMoneyTv=$(R.id.bid_money_tv);
    private RelativeLayout regularBgRl=$(R.id.regular_bg_rl);
    private ProgressBar bidProgress=$(R.id.bid_progress);
    private ImageView endIv=$(R.id.end_iv);
    private ImageView newTagIv=$(R.id.new_tag_iv);
    private View endV=$(R.id.end_v);
    public RegularViewHolder(ViewGroup parent,@LayoutRes int res){
        super(parent,res);
    }
    @Override
    public void setData(Regular data) {
        super.setData(data);
        bidNameTv.setText(data.getBidName());

        //加息率隐藏处
        rateTv.setText(new SpanUtils().append(StringTools.rateFormat(data.getBidRateBase())).setFontSize(28,true).append("%").setFontSize(14,true).create());
        // A raise of zero or less hides the small rate. Otherwise it reads +rate% and is made
        // visible again, in case a recycled row hid it.
        if (data.getBidRateRaise()<=0){
            smallRateTv.setVisibility(View.GONE);
        }else {
            smallRateTv.setVisibility(View.VISIBLE);
            smallRateTv.setText("+"+StringTools.rateFormat(data.getBidRateRaise())+"%");
        }

        bidTimeTv.setRightString(data.getDaysLimit()+"天");
        bidMoneyTv.setRightString(StringTools.number2money(data.getTotalNumber())+"元");
        // Both lines carry the same listener, which sends the id as a String extra named id.
        bidTimeTv.setOnSuperTextViewClickListener(superTextView -> getContext()
                .startActivity(new Intent(getContext(), RegularInfoActivity.class)
                        .putExtra("id",String.valueOf(data.getId()))));
        bidMoneyTv.setOnSuperTextViewClickListener(superTextView -> getContext()
                .startActivity(new Intent(getContext(), RegularInfoActivity.class)
                        .putExtra("id",String.valueOf(data.getId()))));
        // This is the sold share, truncated toward zero: a total of 3000 with 1000 remaining gives
        // 2000/3000*100 = 66.67, shown as 66. The double cast makes the division fractional, so
        // integer amounts do not collapse to 0. A total and remainder of zero yield NaN, which the
        // int cast turns into 0.
        bidProgress.setProgress((int)((double)(data.getTotalNumber()-data.getRemainNumber())/data.getTotalNumber()*100));
        progressRateTv.setText((int)((double)(data.getTotalNumber()-data.getRemainNumber())/data.getTotalNumber()*100)+"%");
        // Every attribute changed in the sold-out branch is reset in the other branch, because
        // holders are reused across bids.
        if (data.getRemainNumber()<=0){
            regularBgRl.setBackgroundResource(R.mipmap.left_bg_gr);
            rateTv.setTextColor(Color.parseColor("#B2B2B2"));
            smallRateTv.setTextColor(Color.parseColor("#B2B2B2"));
            endIv.setVisibility(View.VISIBLE);
            newTagIv.setBackgroundResource(R.mipmap.new_icon_dis);
            endV.setVisibility(View.VISIBLE);
            progressRateTv.setTextColor(Color.parseColor("#ffededed"));
        }else {
            regularBgRl.setBackgroundResource(R.mipmap.left_bg);
            rateTv.setTextColor(Color.parseColor("#f25353"));
            smallRateTv.setTextColor(Color.parseColor("#f25353"));
            endIv.setVisibility(View.GONE);
            newTagIv.setBackgroundResource(R.mipmap.new_icon);
            endV.setVisibility(View.GONE);
            progressRateTv.setTextColor(getContext().getResources().getColor(R.color.colorAccent));
        }
        // Only a bid mark of 710 shows the tag. Its image was already chosen above from the
        // sold-out state.
        if(data.getBidMark() == 710){
            newTagIv.setVisibility(View.VISIBLE);
        }else{
            newTagIv.setVisibility(View.GONE);
        }
    }
}
