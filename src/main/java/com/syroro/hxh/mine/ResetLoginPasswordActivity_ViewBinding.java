/*
 * Wires a ResetLoginPasswordActivity to its layout. The two password EditTexts, the submit Button
 * and the back RelativeLayout are looked up under source and stored in the activity's fields. Taps
 * on the submit button and on the back area both go to onViewClicked(View), which gets the tapped
 * view so it can tell them apart. Utils throws if a required id is missing or holds a view of
 * another type. The two clickable views are also kept here so that unbind, called once, can null
 * the activity's fields and detach their listeners.
 */
package com.syroro.hxh.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syroro.hxh.R;

public class ResetLoginPasswordActivity_ViewBinding implements Unbinder {
  private ResetLoginPasswordActivity target;

  private View view2131231228;

  private View view2131230772;

  @UiThread
  public ResetLoginPasswordActivity_ViewBinding(ResetLoginPasswordActivity target) {
    // Searches the whole window decor view, so this form only finds the views once the activity
    // has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetLoginPasswordActivity_ViewBinding(final ResetLoginPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.oldPasswordEt = Utils.findRequiredViewAsType(source, R.id.old_password_et, "field 'oldPasswordEt'", EditText.class);
    target.newPasswordEt = Utils.findRequiredViewAsType(source, R.id.new_password_et, "field 'newPasswordEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    view2131231228 = view;
    // The debouncing listener ignores further clicks on bound views until a runnable it posts to
    // the main thread has run, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_rv, "field 'backRv' and method 'onViewClicked'");
    target.backRv = Utils.castView(view, R.id.back_rv, "field 'backRv'", RelativeLayout.class);
    view2131230772 = view;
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
    ResetLoginPasswordActivity target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oldPasswordEt = null;
    target.newPasswordEt = null;
    target.submitBtn = null;
    target.backRv = null;

    view2131231228.setOnClickListener(null);
    view2131231228 = null;
    view2131230772.setOnClickListener(null);
    view2131230772 = null;
  }
}
