/*
 * Binds a Regular to a row that shows only its name in title_name_tv. It shares the Regular type
 * with RegularViewHolder, which draws the full bid row.
 */
package com.syroro.hxh.viewholder;

import android.support.annotation.LayoutRes;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syroro.hxh.R;
import com.syroro.hxh.bean.Regular;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class RegularTitleViewHolder extends BaseViewHolder<Regular>{
    private TextView titleName=$(R.id.title_name_tv);
    public RegularTitleViewHolder(ViewGroup parent,@LayoutRes int res){
        super(parent,res);
    }
    @Override
    public void setData(Regular data) {
        super.setData(data);
        titleName.setText(data.getName());
    }
}
