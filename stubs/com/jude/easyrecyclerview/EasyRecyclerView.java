/**
 * Stand-in for the EasyRecyclerView library (not served by the registry), written from the app's calls:
 * a FrameLayout holding a RecyclerView.
 */
package com.jude.easyrecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class EasyRecyclerView extends FrameLayout {
    private final RecyclerView recyclerView;

    public EasyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        recyclerView.setLayoutManager(manager);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
        recyclerView.setVisibility(VISIBLE);
    }

    /** No empty view is configured in the layouts, so showing "empty" just hides the list. */
    public void showEmpty() {
        recyclerView.setVisibility(GONE);
    }
}
