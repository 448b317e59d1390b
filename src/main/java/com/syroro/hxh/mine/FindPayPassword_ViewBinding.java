/*
 * Wires the FindPayPassword screen to its layout. Eight views are found under a root view and
 * written into the target's fields. back_rv, verify_code_btn, status_iv and submit_btn each get a
 * debounced listener that calls target.onViewClicked, and those four views are held here as well.
 * unbind reverses all of this and throws if it is called a second time.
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

public class FindPayPassword_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind; that cleared value is what blocks a
   * repeat call.
   */
  private FindPayPassword target;

  /**
   * Kept only for unbind, which must remove the listener from this back_rv view; the next three
   * fields serve the same purpose.
   */
  private View view2131230772;

  private View view2131231232;

  private View view2131231227;

  private View view2131231228;

  /**
   * Uses the decor view as the root, so the content layout must be in the window before this runs.
   */
  @UiThread
  public FindPayPassword_ViewBinding(FindPayPassword target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindPayPassword_ViewBinding(final FindPayPassword target, View source) {
    this.target = target;

    View view;
    // First lookup: if password_check_rl is missing or is not a RelativeLayout, construction stops
    // here with IllegalStateException and nothing is bound.
    target.passwordCheckRl = Utils.findRequiredViewAsType(source, R.id.password_check_rl, "field 'passwordCheckRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.back_rv, "field 'backRv' and method 'onViewClicked'");
    target.backRv = Utils.castView(view, R.id.back_rv, "field 'backRv'", RelativeLayout.class);
    view2131230772 = view;
    // Because the debounce flag is shared, a tap on verify_code_btn that comes before the
    // re-enable from a back_rv tap has run is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same method; choosing an action per view is
        // left to the target.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.verify_code_btn, "field 'verifyCodeBtn' and method 'onViewClicked'");
    // The view at verify_code_btn must be a Button or a subclass, or castView throws
    // IllegalStateException.
    target.verifyCodeBtn = Utils.castView(view, R.id.verify_code_btn, "field 'verifyCodeBtn'", Button.class);
    view2131231232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.verifyCodeEt = Utils.findRequiredViewAsType(source, R.id.verify_code_et, "field 'verifyCodeEt'", EditText.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.status_iv, "field 'statusIv' and method 'onViewClicked'");
    target.statusIv = Utils.castView(view, R.id.status_iv, "field 'statusIv'", ImageView.class);
    view2131231227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'passwordEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    view2131231228 = view;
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
    FindPayPassword target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields lets the views be collected even while the screen object stays
    // alive.
    target.passwordCheckRl = null;
    target.backRv = null;
    target.verifyCodeBtn = null;
    target.verifyCodeEt = null;
    target.phoneEt = null;
    target.statusIv = null;
    target.passwordEt = null;
    target.submitBtn = null;

    // The listeners hold target as a captured final, so detaching them removes the path from a
    // surviving view back to the screen; the field is dropped afterwards.
    view2131230772.setOnClickListener(null);
    view2131230772 = null;
    view2131231232.setOnClickListener(null);
    view2131231232 = null;
    view2131231227.setOnClickListener(null);
    view2131231227 = null;
    view2131231228.setOnClickListener(null);
    view2131231228 = null;
  }
}
