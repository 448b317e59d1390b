/*
 * Displays TakeOutRecord items in an EasyRecyclerView list; RecyclerArrayAdapter keeps and counts
 * them, and this subclass only chooses the holder and layout for rows.
 */
package com.syroro.hxh.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.syroro.hxh.R;
import com.syroro.hxh.bean.TakeOutRecord;
import com.syroro.hxh.viewholder.TakeOutRecordViewHolder;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

public class TakeOutRecordAdapter extends RecyclerArrayAdapter<TakeOutRecord> {
    public TakeOutRecordAdapter(Context context, List<TakeOutRecord> objects) {
        super(context, objects);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType argument is ignored, so all rows use item_take_out_record.
        return new TakeOutRecordViewHolder(parent, R.layout.item_take_out_record);
    }
}
