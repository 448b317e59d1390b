/**
 * Stand-in for the EasyRecyclerView library (not served by the registry), written from the app's calls:
 * a ViewHolder that inflates its own layout and is bound through setData.
 */
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BaseViewHolder<M> extends RecyclerView.ViewHolder {

    public BaseViewHolder(ViewGroup parent, int res) {
        super(LayoutInflater.from(parent.getContext()).inflate(res, parent, false));
    }

    BaseViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T $(int id) {
        return (T) itemView.findViewById(id);
    }

    public void setData(M data) {
    }

    protected Context getContext() {
        return itemView.getContext();
    }
}
