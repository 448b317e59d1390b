/*
 * Ties PasswordManagerActivity to its layout: six views are found under a root view, written to
 * the target's fields, and each one gets a debounced click listener forwarding to
 * target.onViewClicked. Because all six bound views are clickable, all six are also kept here.
 * unbind nulls the target's fields, removes each listener, and throws IllegalStateException on a
 * repeat call.
 */
package com.syroro.hxh.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.syroro.hxh.R;

public class PasswordManagerActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; the null is the only thing stopping a second unbind.
   */
  private PasswordManagerActivity target;

  /**
   * Holds back_rv so its listener can be removed later; each of the five View fields below holds
   * one SuperTextView row for the same reason.
   */
  private View view2131230772;

  private View view2131231208;

  private View view2131231204;

  private View view2131231223;

  private View view2131231205;

  private View view2131231224;

  /**
   * Uses the decor view as the search root, so the content layout must already be in the window.
   */
  @UiThread
  public PasswordManagerActivity_ViewBinding(PasswordManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordManagerActivity_ViewBinding(final PasswordManagerActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException from findRequiredView, naming the field and method
    // in its message.
    view = Utils.findRequiredView(source, R.id.back_rv, "field 'backRv' and method 'onViewClicked'");
    target.backRv = Utils.castView(view, R.id.back_rv, "field 'backRv'", RelativeLayout.class);
    view2131230772 = view;
    // The shared debounce flag means a second tap on any of these six views before the posted
    // re-enable runs is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // One handler for all six views, so the target has to work out which row was tapped from
        // the view passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gesture_password_switch_tv, "field 'gesturePasswordSwitchTv' and method 'onViewClicked'");
    // These five rows must be SuperTextView from com.allen.library or a subclass; any other type
    // makes castView throw.
    target.gesturePasswordSwitchTv = Utils.castView(view, R.id.gesture_password_switch_tv, "field 'gesturePasswordSwitchTv'", SuperTextView.class);
    view2131231208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_password_tv, "field 'findPasswordTv' and method 'onViewClicked'");
    target.findPasswordTv = Utils.castView(view, R.id.find_password_tv, "field 'findPasswordTv'", SuperTextView.class);
    view2131231204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_password_tv, "field 'resetPasswordTv' and method 'onViewClicked'");
    target.resetPasswordTv = Utils.castView(view, R.id.reset_password_tv, "field 'resetPasswordTv'", SuperTextView.class);
    view2131231223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_pay_password_tv, "field 'findPayPasswordTv' and method 'onViewClicked'");
    target.findPayPasswordTv = Utils.castView(view, R.id.find_pay_password_tv, "field 'findPayPasswordTv'", SuperTextView.class);
    view2131231205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last binding: a failure here leaves the first five listeners attached, and no binding object
    // is returned to remove them.
    view = Utils.findRequiredView(source, R.id.reset_pay_password_tv, "field 'resetPayPasswordTv' and method 'onViewClicked'");
    target.resetPayPasswordTv = Utils.castView(view, R.id.reset_pay_password_tv, "field 'resetPayPasswordTv'", SuperTextView.class);
    view2131231224 = view;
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
    PasswordManagerActivity target = this.target;
    // Repeat calls throw rather than acting on already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the views be collected even while the activity object stays alive.
    target.backRv = null;
    target.gesturePasswordSwitchTv = null;
    target.findPasswordTv = null;
    target.resetPasswordTv = null;
    target.findPayPasswordTv = null;
    target.resetPayPasswordTv = null;

    // Each listener captures target, so it is removed before the view reference is dropped.
    view2131230772.setOnClickListener(null);
    view2131230772 = null;
    view2131231208.setOnClickListener(null);
    view2131231208 = null;
    view2131231204.setOnClickListener(null);
    view2131231204 = null;
    view2131231223.setOnClickListener(null);
    view2131231223 = null;
    view2131231205.setOnClickListener(null);
    view2131231205 = null;
    view2131231224.setOnClickListener(null);
    view2131231224 = null;
  }
}
