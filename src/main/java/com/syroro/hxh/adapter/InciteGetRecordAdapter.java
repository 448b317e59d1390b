/*
 * Shows InciteGetRecord items in an EasyRecyclerView list; RecyclerArrayAdapter owns the list
 * passed to the constructor, while this subclass decides which holder and layout draw each row.
 */
package com.syroro.hxh.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.syroro.hxh.R;
import com.syroro.hxh.bean.InciteGetRecord;
import com.syroro.hxh.viewholder.InciteGetRecordViewHolder;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

public class InciteGetRecordAdapter extends RecyclerArrayAdapter<InciteGetRecord> {
    public InciteGetRecordAdapter(Context context, List<InciteGetRecord> objects) {
        super(context, objects);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // There is a single row type: viewType is not consulted and every row uses item_incite.
        return new InciteGetRecordViewHolder(parent, R.layout.item_incite);
    }
}
