/**
 * Stand-in for the Marqueen library (not served by the registry), written from the app's calls:
 * makes one view per data item; a click on a view reports its position.
 */
package com.gongwen.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class MarqueeFactory<V extends View, E> {
    protected final Context mContext;
    private final List<V> views = new ArrayList<>();
    private OnItemClickListener<V, E> itemClickListener;

    public MarqueeFactory(Context context) {
        mContext = context;
    }

    protected abstract V generateMarqueeItemView(E data);

    public void setData(List<E> data) {
        views.clear();
        for (int i = 0; i < data.size(); i++) {
            V view = generateMarqueeItemView(data.get(i));
            ViewHolder<V, E> holder = new ViewHolder<>(i);
            view.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClickListener(holder);
                }
            });
            views.add(view);
        }
    }

    List<V> getMarqueeViews() {
        return views;
    }

    public void setOnItemClickListener(OnItemClickListener<V, E> listener) {
        itemClickListener = listener;
    }

    public interface OnItemClickListener<V extends View, E> {
        void onItemClickListener(ViewHolder<V, E> holder);
    }

    /**
     * The holder carries only the position in this stub, unlike Marqueen, whose ViewHolder also
     * carries the item view and the item's data.
     */
    public static class ViewHolder<V extends View, E> {
        public final int position;

        ViewHolder(int position) {
            this.position = position;
        }
    }
}
