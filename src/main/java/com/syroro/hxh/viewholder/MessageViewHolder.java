/*
 * Binds a Message to a row showing its title and its creation time formatted by
 * StringTools.timeFormat. Both views are rewritten on every bind, so reused rows show no stale
 * text.
 */
package com.syroro.hxh.viewholder;

import android.support.annotation.LayoutRes;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syroro.hxh.R;
import com.syroro.hxh.bean.Message;
import com.syroro.hxh.tools.StringTools;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class MessageViewHolder extends BaseViewHolder<Message> {
    private TextView title=$(R.id.title_tv);
    private TextView time=$(R.id.time_tv);
    public MessageViewHolder(ViewGroup parent, @LayoutRes int res){
        super(parent,res);
    }
    @Override
    public void setData(Message data){
        super.setData(data);
        title.setText(data.getTitle());
        time.setText(StringTools.timeFormat(data.getCreateTime()));
    }
}
