/*
 * Feeds RecordInvest items to an EasyRecyclerView list, with RecyclerArrayAdapter handling storage
 * and counting and this subclass providing the holder that draws each record.
 */
package com.syroro.hxh.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.syroro.hxh.R;
import com.syroro.hxh.bean.RecordInvest;
import com.syroro.hxh.viewholder.InvestRecordViewHolder;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

public class InvestRecordAdapter extends RecyclerArrayAdapter<RecordInvest> {
    public InvestRecordAdapter(Context context, List<RecordInvest> objects) {
        super(context, objects);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Whatever viewType arrives, the row is an InvestRecordViewHolder over item_invest_record.
        return new InvestRecordViewHolder(parent, R.layout.item_invest_record);
    }
}
