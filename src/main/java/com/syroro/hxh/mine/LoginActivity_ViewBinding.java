/*
 * Attaches LoginActivity to its layout by finding seven views under a root view and assigning them
 * to the target. Four of them (password_check_rl, login_btn, register_tv, forgot_password_tv) get
 * debounced listeners that call target.onViewClicked. Those four are also held here, so unbind can
 * null the target's fields, detach the listeners, and refuse any later call.
 */
package com.syroro.hxh.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syroro.hxh.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here makes a second unbind throw.
   */
  private LoginActivity target;

  /**
   * Retains password_check_rl so its listener can be removed in unbind; the following three fields
   * hold the other clickable views.
   */
  private View view2131231217;

  private View view2131231211;

  private View view2131231222;

  private View view2131231206;

  /**
   * Root is the window's decor view, so the content layout must already be attached.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // phone_tv is checked as a TextView, and it gets no listener.
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'passwordEt'", EditText.class);
    // status_iv gets only a type check and no listener here, while password_check_rl just below is
    // clickable, so the target learns of taps on that container rather than on the icon.
    target.statusIv = Utils.findRequiredViewAsType(source, R.id.status_iv, "field 'statusIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.password_check_rl, "field 'passwordCheckRl' and method 'onViewClicked'");
    target.passwordCheckRl = Utils.castView(view, R.id.password_check_rl, "field 'passwordCheckRl'", RelativeLayout.class);
    view2131231217 = view;
    // The debounce flag is shared by all debounced views, so two quick taps across these four
    // views may yield a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call this handler, which has to branch on the passed view.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
    view2131231211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_tv, "field 'registerTv' and method 'onViewClicked'");
    target.registerTv = Utils.castView(view, R.id.register_tv, "field 'registerTv'", TextView.class);
    view2131231222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound last: if forgot_password_tv is missing, IllegalStateException is thrown after three
    // listeners are already attached to views that still point at the target.
    view = Utils.findRequiredView(source, R.id.forgot_password_tv, "field 'forgotPasswordTv' and method 'onViewClicked'");
    target.forgotPasswordTv = Utils.castView(view, R.id.forgot_password_tv, "field 'forgotPasswordTv'", TextView.class);
    view2131231206 = view;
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
    LoginActivity target = this.target;
    // Repeat calls fail fast with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneTv = null;
    target.passwordEt = null;
    target.statusIv = null;
    target.passwordCheckRl = null;
    target.loginBtn = null;
    target.registerTv = null;
    target.forgotPasswordTv = null;

    // Each listener captures target, so removing them keeps the retained views from holding the
    // activity after unbind.
    view2131231217.setOnClickListener(null);
    view2131231217 = null;
    view2131231211.setOnClickListener(null);
    view2131231211 = null;
    view2131231222.setOnClickListener(null);
    view2131231222 = null;
    view2131231206.setOnClickListener(null);
    view2131231206 = null;
  }
}
