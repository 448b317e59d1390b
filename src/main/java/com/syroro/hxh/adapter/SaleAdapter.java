/*
 * Lists Sale items through EasyRecyclerView; RecyclerArrayAdapter keeps the data while this
 * subclass supplies the holder for each row.
 */
package com.syroro.hxh.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.syroro.hxh.R;
import com.syroro.hxh.bean.Sale;
import com.syroro.hxh.viewholder.SaleViewHolder;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

public class SaleAdapter extends RecyclerArrayAdapter<Sale> {
    public SaleAdapter(Context context, List<Sale> objects) {
        super(context, objects);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // All rows share item_sale, since the viewType argument is not read.
        return new SaleViewHolder(parent, R.layout.item_sale);
    }
}
