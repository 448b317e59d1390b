/*
 * Binds a SelectBankActivity: the back RelativeLayout and the select_bank_rv RecyclerView become
 * fields, and clicks on either go to onViewClicked(View) with the tapped view. Unbind nulls both
 * fields, removes both listeners and may run only once.
 */
package com.syroro.hxh.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syroro.hxh.R;

public class SelectBankActivity_ViewBinding implements Unbinder {
  private SelectBankActivity target;

  private View view2131230772;

  private View view2131231087;

  @UiThread
  public SelectBankActivity_ViewBinding(SelectBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectBankActivity_ViewBinding(final SelectBankActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_rv, "field 'backRv' and method 'onViewClicked'");
    target.backRv = Utils.castView(view, R.id.back_rv, "field 'backRv'", RelativeLayout.class);
    view2131230772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.selectBankRv = Utils.findRequiredViewAsType(source, R.id.select_bank_rv, "field 'selectBankRv'", RecyclerView.class);
    // The list id is looked up a second time, now as a plain View for the listener; both lookups
    // return the view found under that id in source.
    view = Utils.findRequiredView(source, R.id.select_bank_rv, "method 'onViewClicked'");
    view2131231087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectBankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRv = null;
    target.selectBankRv = null;

    // Listeners are removed through the views kept here, because this class still holds them after
    // the fields on target are nulled.
    view2131230772.setOnClickListener(null);
    view2131230772 = null;
    view2131231087.setOnClickListener(null);
    view2131231087 = null;
  }
}
