/*
 * Binds a list of BankCard items to an EasyRecyclerView list: the inherited RecyclerArrayAdapter
 * stores and counts the items, and this class only supplies the row holder.
 */
package com.syroro.hxh.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.syroro.hxh.R;
import com.syroro.hxh.bean.BankCard;
import com.syroro.hxh.viewholder.BankViewHolder;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

public class BankAdapter extends RecyclerArrayAdapter<BankCard> {

    public BankAdapter(Context context, List<BankCard> objects) {
        super(context, objects);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses one holder inflated from item_bank.
        return new BankViewHolder(parent, R.layout.item_bank);
    }
}
