/*
 * Binds the views of RegularFragment's layout to its fields and routes taps on the two tab headers
 * to onViewClicked. Unlike an activity binding, it has only the two-argument constructor, so the
 * caller must pass the inflated root to search. unbind nulls the eight fields and removes both
 * click listeners, and it may be called only once.
 */
package com.syroro.hxh.regular;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syroro.hxh.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class RegularFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which marks the binding as used up.
   */
  private RegularFragment target;

  /**
   * This field and the next keep the two header views so unbind can detach their listeners after
   * the fragment's fields are cleared.
   */
  private View view2131231028;

  private View view2131230984;

  @UiThread
  public RegularFragment_ViewBinding(final RegularFragment target, View source) {
    this.target = target;

    View view;
    target.regularRv = Utils.findRequiredViewAsType(source, R.id.regular_rv, "field 'regularRv'", EasyRecyclerView.class);
    target.regularTv = Utils.findRequiredViewAsType(source, R.id.regular_tv, "field 'regularTv'", TextView.class);
    // Bound as a plain View with no cast, since the field is declared as View.
    target.regularV = Utils.findRequiredView(source, R.id.regular_v, "field 'regularV'");
    view = Utils.findRequiredView(source, R.id.regular_rl, "field 'regularRl' and method 'onViewClicked'");
    target.regularRl = Utils.castView(view, R.id.regular_rl, "field 'regularRl'", RelativeLayout.class);
    view2131231028 = view;
    // Both headers share the fragment's handler, which tells them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.overdueTv = Utils.findRequiredViewAsType(source, R.id.overdue_tv, "field 'overdueTv'", TextView.class);
    target.overdueV = Utils.findRequiredView(source, R.id.overdue_v, "field 'overdueV'");
    view = Utils.findRequiredView(source, R.id.overdue_rl, "field 'overdueRl' and method 'onViewClicked'");
    target.overdueRl = Utils.castView(view, R.id.overdue_rl, "field 'overdueRl'", RelativeLayout.class);
    view2131230984 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.overdueRv = Utils.findRequiredViewAsType(source, R.id.overdue_rv, "field 'overdueRv'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegularFragment target = this.target;
    // Throws on a repeat call rather than nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.regularRv = null;
    target.regularTv = null;
    target.regularV = null;
    target.regularRl = null;
    target.overdueTv = null;
    target.overdueV = null;
    target.overdueRl = null;
    target.overdueRv = null;

    // Detaching the listeners drops the inner classes that point at the fragment.
    view2131231028.setOnClickListener(null);
    view2131231028 = null;
    view2131230984.setOnClickListener(null);
    view2131230984 = null;
  }
}
