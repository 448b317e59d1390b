/*
 * Presents Water items in an EasyRecyclerView list; storage stays in RecyclerArrayAdapter and this
 * class supplies the row holders.
 */
package com.syroro.hxh.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.syroro.hxh.R;
import com.syroro.hxh.bean.Water;
import com.syroro.hxh.viewholder.WaterViewHolder;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

public class WaterAdapter extends RecyclerArrayAdapter<Water> {
    public WaterAdapter(Context context, List<Water> objects) {
        super(context, objects);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row, for any viewType, is a WaterViewHolder over item_water.
        return new WaterViewHolder(parent, R.layout.item_water);
    }
}
