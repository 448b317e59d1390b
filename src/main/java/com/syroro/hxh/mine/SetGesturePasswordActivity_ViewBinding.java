/*
 * Connects SetGesturePasswordActivity's annotated fields to views found by id under a root view,
 * and routes back_rv clicks through a debouncing listener to onViewClicked. unbind releases the
 * fields and that listener, and a second unbind throws IllegalStateException because target is
 * already null.
 */
package com.syroro.hxh.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syroro.hxh.R;

public class SetGesturePasswordActivity_ViewBinding implements Unbinder {
  private SetGesturePasswordActivity target;

  private View backRvView;

  @UiThread
  public SetGesturePasswordActivity_ViewBinding(SetGesturePasswordActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetGesturePasswordActivity_ViewBinding(final SetGesturePasswordActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_rv, "field 'backRv' and method 'onViewClicked'");
    target.backRv = Utils.castView(view, R.id.back_rv, "field 'backRv'", RelativeLayout.class);
    // Kept so unbind can detach the click listener later.
    backRvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.textTip = Utils.findRequiredViewAsType(source, R.id.text_tip, "field 'textTip'", TextView.class);
    target.gestureContainer = Utils.findRequiredViewAsType(source, R.id.gesture_container, "field 'gestureContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetGesturePasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRv = null;
    target.textTip = null;
    target.gestureContainer = null;

    // Detaching the listener drops its reference to the activity.
    backRvView.setOnClickListener(null);
    backRvView = null;
  }
}
