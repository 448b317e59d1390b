/*
 * Binds TakeOutActivity. A back RelativeLayout, a balance TextView, an amount EditText and a
 * take-out Button fill its fields. The back area, the button and record_tv send their clicks, with
 * the tapped view, to onViewClicked(View). record_tv is bound for clicks only and has no field.
 * Unbind throws if called twice; otherwise it nulls the four fields and removes all three
 * listeners.
 */
package com.syroro.hxh.regular;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syroro.hxh.R;

public class TakeOutActivity_ViewBinding implements Unbinder {
  private TakeOutActivity target;

  private View view2131230772;

  private View view2131231231;

  private View view2131231221;

  @UiThread
  public TakeOutActivity_ViewBinding(TakeOutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeOutActivity_ViewBinding(final TakeOutActivity target, View source) {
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
    // The balance and amount views are for display and input only, so they are looked up without a
    // listener.
    target.balanceTv = Utils.findRequiredViewAsType(source, R.id.balance_tv, "field 'balanceTv'", TextView.class);
    target.takeOutEt = Utils.findRequiredViewAsType(source, R.id.take_out_et, "field 'takeOutEt'", EditText.class);
    // The button view serves both the takeOutBtn field and its listener from one lookup.
    view = Utils.findRequiredView(source, R.id.take_out_btn, "field 'takeOutBtn' and method 'onViewClicked'");
    target.takeOutBtn = Utils.castView(view, R.id.take_out_btn, "field 'takeOutBtn'", Button.class);
    view2131231231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the listener needs record_tv, so it is neither cast nor stored on the activity.
    view = Utils.findRequiredView(source, R.id.record_tv, "method 'onViewClicked'");
    view2131231221 = view;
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
    TakeOutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRv = null;
    target.balanceTv = null;
    target.takeOutEt = null;
    target.takeOutBtn = null;

    view2131230772.setOnClickListener(null);
    view2131230772 = null;
    view2131231231.setOnClickListener(null);
    view2131231231 = null;
    view2131231221.setOnClickListener(null);
    view2131231221 = null;
  }
}
