/*
 * Binds the settings screen SetActivity. A back RelativeLayout, a logout TextView and
 * SuperTextView rows for bank, name, login password and pay password are stored in its fields.
 * Seven views get a debouncing listener that forwards the tapped view to the single
 * onViewClicked(View). nameTv is the only field without a listener, while password_manager_tv and
 * feedback_tv have a listener but no field, so the activity reacts to them without holding them.
 * Each listened view is kept here until unbind, which must run once; it nulls the six activity
 * fields and clears the seven listeners.
 */
package com.syroro.hxh.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.syroro.hxh.R;

public class SetActivity_ViewBinding implements Unbinder {
  private SetActivity target;

  private View view2131230772;

  private View view2131231213;

  private View view2131231202;

  private View view2131231212;

  private View view2131231219;

  private View view2131231218;

  private View view2131231203;

  @UiThread
  public SetActivity_ViewBinding(SetActivity target) {
    // The decor-view form needs the content view set first, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    View view;
    // Clickable fields take findRequiredView and then castView, so one lookup yields both the
    // stored field and the listener's view; a wrong view type still throws from castView.
    view = Utils.findRequiredView(source, R.id.back_rv, "field 'backRv' and method 'onViewClicked'");
    target.backRv = Utils.castView(view, R.id.back_rv, "field 'backRv'", RelativeLayout.class);
    view2131230772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout_tv, "field 'logoutTv' and method 'onViewClicked'");
    target.logoutTv = Utils.castView(view, R.id.logout_tv, "field 'logoutTv'", TextView.class);
    view2131231213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bank_tv, "field 'bankTv' and method 'onViewClicked'");
    // The layout must hold a SuperTextView under bank_tv, or the cast throws.
    target.bankTv = Utils.castView(view, R.id.bank_tv, "field 'bankTv'", SuperTextView.class);
    view2131231202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // nameTv is only read by the activity and gets no click handler.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", SuperTextView.class);
    view = Utils.findRequiredView(source, R.id.login_password_tv, "field 'loginPasswordTv' and method 'onViewClicked'");
    target.loginPasswordTv = Utils.castView(view, R.id.login_password_tv, "field 'loginPasswordTv'", SuperTextView.class);
    view2131231212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_password_tv, "field 'payPasswordTv' and method 'onViewClicked'");
    target.payPasswordTv = Utils.castView(view, R.id.pay_password_tv, "field 'payPasswordTv'", SuperTextView.class);
    view2131231219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Listener-only views skip castView because no field receives them.
    view = Utils.findRequiredView(source, R.id.password_manager_tv, "method 'onViewClicked'");
    view2131231218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_tv, "method 'onViewClicked'");
    view2131231203 = view;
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
    SetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw at the check above.
    this.target = null;

    target.backRv = null;
    target.logoutTv = null;
    target.bankTv = null;
    target.nameTv = null;
    target.loginPasswordTv = null;
    target.payPasswordTv = null;

    // Every view given a listener in the constructor is detached here, in the same order.
    view2131230772.setOnClickListener(null);
    view2131230772 = null;
    view2131231213.setOnClickListener(null);
    view2131231213 = null;
    view2131231202.setOnClickListener(null);
    view2131231202 = null;
    view2131231212.setOnClickListener(null);
    view2131231212 = null;
    view2131231219.setOnClickListener(null);
    view2131231219 = null;
    view2131231218.setOnClickListener(null);
    view2131231218 = null;
    view2131231203.setOnClickListener(null);
    view2131231203 = null;
  }
}
