/*
 * Binds VerifyGestureActivity's tip text, gesture container and login text from a root view, and
 * sends clicks on the login text to the activity's onViewClicked. unbind undoes this by clearing
 * the three fields and detaching the listener, and it may run only once per binding.
 */
package com.syroro.hxh.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syroro.hxh.R;

public class VerifyGestureActivity_ViewBinding implements Unbinder {
  private VerifyGestureActivity target;

  /**
   * Kept so that unbind can still remove the login view's click listener.
   */
  private View view2131230944;

  @UiThread
  public VerifyGestureActivity_ViewBinding(VerifyGestureActivity target) {
    // With no root given, the window's decor view is searched, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyGestureActivity_ViewBinding(final VerifyGestureActivity target, View source) {
    this.target = target;

    View view;
    target.textTip = Utils.findRequiredViewAsType(source, R.id.text_tip, "field 'textTip'", TextView.class);
    target.gestureContainer = Utils.findRequiredViewAsType(source, R.id.gesture_container, "field 'gestureContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.login_tv, "field 'loginTv' and method 'onViewClicked'");
    target.loginTv = Utils.castView(view, R.id.login_tv, "field 'loginTv'", TextView.class);
    view2131230944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyGestureActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTip = null;
    target.gestureContainer = null;
    target.loginTv = null;

    view2131230944.setOnClickListener(null);
    view2131230944 = null;
  }
}
