/*
 * Presents Plan items in an EasyRecyclerView list; the inherited adapter manages the data list and
 * this subclass only creates row holders.
 */
package com.syroro.hxh.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.syroro.hxh.R;
import com.syroro.hxh.bean.Plan;
import com.syroro.hxh.viewholder.PlanViewHolder;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

public class PlanAdapter extends RecyclerArrayAdapter<Plan> {
    public PlanAdapter(Context context, List<Plan> objects) {
        super(context, objects);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // The same PlanViewHolder over item_plan is built for every viewType value.
        return new PlanViewHolder(parent, R.layout.item_plan);
    }
}
