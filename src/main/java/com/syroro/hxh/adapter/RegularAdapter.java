/*
 * Presents Regular items in an EasyRecyclerView list, leaving item storage to RecyclerArrayAdapter
 * and creating only the row holders itself.
 */
package com.syroro.hxh.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.syroro.hxh.R;
import com.syroro.hxh.bean.Regular;
import com.syroro.hxh.viewholder.RegularViewHolder;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

public class RegularAdapter extends RecyclerArrayAdapter<Regular> {
    public RegularAdapter(Context context, List<Regular> objects) {
        super(context, objects);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType plays no part here; each row becomes a RegularViewHolder over item_regular.
        return new RegularViewHolder(parent, R.layout.item_regular);
    }
}
