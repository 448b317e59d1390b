/*
 * Lists Message items through EasyRecyclerView; the base RecyclerArrayAdapter keeps the list, and
 * each row is drawn by the holder created below.
 */
package com.syroro.hxh.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.syroro.hxh.R;
import com.syroro.hxh.bean.Message;
import com.syroro.hxh.viewholder.MessageViewHolder;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

public class MessageAdapter extends RecyclerArrayAdapter<Message> {
    public MessageAdapter(Context context, List<Message> objects) {
        super(context, objects);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout for every row: viewType is unused, so all rows use item_message.
        return new MessageViewHolder(parent, R.layout.item_message);
    }
}
