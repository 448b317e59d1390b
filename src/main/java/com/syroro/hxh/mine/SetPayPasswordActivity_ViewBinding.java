/*
 * Connects SetPayPasswordActivity's fields to views found by id under a root view and installs
 * five debouncing click listeners: back_rv, password_check_rl, set_btn and password_check1_rl all
 * call onViewClicked(View) with the clicked view, so the activity's switch can tell them apart by
 * id, while the root view itself calls the empty no-argument onViewClicked(). unbind nulls the
 * eight fields, detaches all five listeners and throws IllegalStateException if called twice.
 */
package com.syroro.hxh.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syroro.hxh.R;

public class SetPayPasswordActivity_ViewBinding implements Unbinder {
  private SetPayPasswordActivity target;

  private View backRvView;

  private View passwordCheckRlView;

  private View setBtnView;

  private View passwordCheck1RlView;

  /**
   * Root view that got the no-argument click listener, kept so unbind can remove it.
   */
  private View viewSource;

  @UiThread
  public SetPayPasswordActivity_ViewBinding(SetPayPasswordActivity target) {
    // Roots the lookups at the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPayPasswordActivity_ViewBinding(final SetPayPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field when the id is absent from the
    // layout, so each of these views must exist.
    view = Utils.findRequiredView(source, R.id.back_rv, "field 'backRv' and method 'onViewClicked'");
    target.backRv = Utils.castView(view, R.id.back_rv, "field 'backRv'", RelativeLayout.class);
    backRvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets the shared handler switch on the view id.
        target.onViewClicked(p0);
      }
    });
    // Fields without a click method are looked up and cast in one step.
    target.payPasswordEt = Utils.findRequiredViewAsType(source, R.id.pay_password_et, "field 'payPasswordEt'", EditText.class);
    target.statusIv = Utils.findRequiredViewAsType(source, R.id.status_iv, "field 'statusIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.password_check_rl, "field 'passwordCheckRl' and method 'onViewClicked'");
    target.passwordCheckRl = Utils.castView(view, R.id.password_check_rl, "field 'passwordCheckRl'", RelativeLayout.class);
    passwordCheckRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_btn, "field 'setBtn' and method 'onViewClicked'");
    target.setBtn = Utils.castView(view, R.id.set_btn, "field 'setBtn'", Button.class);
    setBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.payPassword1Et = Utils.findRequiredViewAsType(source, R.id.pay_password1_et, "field 'payPassword1Et'", EditText.class);
    target.status1Iv = Utils.findRequiredViewAsType(source, R.id.status1_iv, "field 'status1Iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.password_check1_rl, "field 'passwordCheck1Rl' and method 'onViewClicked'");
    target.passwordCheck1Rl = Utils.castView(view, R.id.password_check1_rl, "field 'passwordCheck1Rl'", RelativeLayout.class);
    passwordCheck1RlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewSource = source;
    // Attached last, on the root view; clicks handled by the child views above do not reach it.
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPayPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRv = null;
    target.payPasswordEt = null;
    target.statusIv = null;
    target.passwordCheckRl = null;
    target.setBtn = null;
    target.payPassword1Et = null;
    target.status1Iv = null;
    target.passwordCheck1Rl = null;

    // Every listener set in the constructor is removed so the views stop referencing the activity.
    backRvView.setOnClickListener(null);
    backRvView = null;
    passwordCheckRlView.setOnClickListener(null);
    passwordCheckRlView = null;
    setBtnView.setOnClickListener(null);
    setBtnView = null;
    passwordCheck1RlView.setOnClickListener(null);
    passwordCheck1RlView = null;
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
