/*
 * Connects TakeOutRecordActivity's bound fields and its back-button handler to views under a
 * source view, and reverses that in unbind. The one-argument constructor uses the window's decor
 * view as the source. Required lookups make a missing id fail at bind time with a message that
 * names the field.
 */
package com.syroro.hxh.regular;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syroro.hxh.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class TakeOutRecordActivity_ViewBinding implements Unbinder {
  private TakeOutRecordActivity target;

  private View backRvView;

  @UiThread
  public TakeOutRecordActivity_ViewBinding(TakeOutRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeOutRecordActivity_ViewBinding(final TakeOutRecordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_rv, "field 'backRv' and method 'onViewClicked'");
    target.backRv = Utils.castView(view, R.id.back_rv, "field 'backRv'", RelativeLayout.class);
    // This reference is held so unbind can remove the click listener once the target's fields are
    // cleared.
    backRvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.takeOutRv = Utils.findRequiredViewAsType(source, R.id.take_out_rv, "field 'takeOutRv'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeOutRecordActivity target = this.target;
    // Calling unbind twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRv = null;
    target.takeOutRv = null;

    backRvView.setOnClickListener(null);
    backRvView = null;
  }
}
