/*
 * Binds one BankCard to a list row: the bank name, its day and single-transaction limits formatted
 * by StringTools.money2wan, and an icon chosen from the bank code by BankTools. Java runs the
 * field initializers after super(parent,res) returns, so $ finds the views in the row built from
 * res.
 */
package com.syroro.hxh.viewholder;

import android.support.annotation.LayoutRes;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.syroro.hxh.R;
import com.syroro.hxh.bean.BankCard;
import com.syroro.hxh.tools.BankTools;
import com.syroro.hxh.tools.StringTools;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class BankViewHolder extends BaseViewHolder<BankCard> {

    private ImageView bankIconIv=$(R.id.bank_icon_iv);
    private TextView bankNameTv=$(R.id.bank_name_tv);
    private TextView bankSingleTv=$(R.id.bank_single_tv);
    private TextView bankDayTv=$(R.id.bank_day_tv);
    public BankViewHolder(ViewGroup parent,@LayoutRes int res){
        super(parent,res);
    }

    @Override
    public void setData(BankCard data) {
        super.setData(data);

        bankNameTv.setText(data.getBankName());
        bankDayTv.setText(StringTools.money2wan(Long.valueOf(data.getDayLimit())));
        bankSingleTv.setText(StringTools.money2wan(Long.valueOf(data.getSingleLimit())));
        // getBankIcon yields a drawable resource id, which is applied as the background rather
        // than as the image source.
        bankIconIv.setBackgroundResource(BankTools.getBankIcon(data.getBankCode()));
    }
}
