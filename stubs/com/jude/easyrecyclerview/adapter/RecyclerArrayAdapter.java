/**
 * Stand-in for the EasyRecyclerView library (not served by the registry), written from the app's calls:
 * an adapter over the caller's list, with item clicks and a "more" footer row whose listener runs
 * when the footer is bound.
 */
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collection;
import java.util.List;

public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    private static final int TYPE_MORE = -1;

    private final List<T> objects;
    private OnItemClickListener itemClickListener;
    private int moreRes;
    private Runnable moreShown;

    /** Keeps the caller's list itself: the app adds to it and then calls notifyDataSetChanged. */
    public RecyclerArrayAdapter(Context context, List<T> objects) {
        this.objects = objects;
    }

    public abstract BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType);

    /** An empty page ends paging: the "more" row goes away and its listener is not run again. */
    public void addAll(Collection<? extends T> collection) {
        if (collection.isEmpty()) {
            moreShown = null;
        }
        objects.addAll(collection);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /** Shows layout res (an empty row when res is 0) as the last row; the listener runs when it is bound. */
    public void setMore(int res, OnMoreListener listener) {
        moreRes = res;
        moreShown = listener::onMoreShow;
        notifyDataSetChanged();
    }

    public void setMore(int res, OnLoadMoreListener listener) {
        moreRes = res;
        moreShown = listener::onLoadMore;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return objects.size() + (moreShown == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        return position == objects.size() ? TYPE_MORE : 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_MORE) {
            View footer = moreRes == 0 ? new View(parent.getContext())
                    : LayoutInflater.from(parent.getContext()).inflate(moreRes, parent, false);
            return new BaseViewHolder(footer);
        }
        BaseViewHolder holder = OnCreateViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_MORE) {
            moreShown.run();
        } else {
            holder.setData(objects.get(position));
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnMoreListener {
        void onMoreShow();

        void onMoreClick();
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
