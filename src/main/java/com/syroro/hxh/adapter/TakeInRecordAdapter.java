/*
 * Shows TakeInRecord items in an EasyRecyclerView list; the base adapter holds the list given at
 * construction, and rows come from the holder built here.
 */
package com.syroro.hxh.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.syroro.hxh.R;
import com.syroro.hxh.bean.TakeInRecord;
import com.syroro.hxh.viewholder.TakeInRecordViewHolder;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

public class TakeInRecordAdapter extends RecyclerArrayAdapter<TakeInRecord> {
    public TakeInRecordAdapter(Context context, List<TakeInRecord> objects) {
        super(context, objects);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row, whatever its viewType, is a TakeInRecordViewHolder inflated from
        // item_take_in_record.
        return new TakeInRecordViewHolder(parent, R.layout.item_take_in_record);
    }
}
