/*
 * Binds PhoneActivity's back_rv, phone_et and submit_tv views into the target and gives back_rv
 * and submit_tv debounced listeners that call target.onViewClicked. unbind undoes all of this and
 * throws if it is called twice.
 */
package com.syroro.hxh.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syroro.hxh.R;

public class PhoneActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; the null check on it guards against a second unbind.
   */
  private PhoneActivity target;

  private View view2131230772;

  private View view2131231229;

  /**
   * Search root is the window's decor view, so the layout must already be set.
   */
  @UiThread
  public PhoneActivity_ViewBinding(PhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneActivity_ViewBinding(final PhoneActivity target, View source) {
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
    // phone_et gets only a type check, with no listener.
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onViewClicked'");
    // submit_tv only needs to be a TextView or a subclass of one; a Button at this id would also
    // pass.
    target.submitTv = Utils.castView(view, R.id.submit_tv, "field 'submitTv'", TextView.class);
    view2131231229 = view;
    // Both listeners share the global debounce flag and call the same handler, which has to tell
    // them apart by the view.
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
    PhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRv = null;
    target.phoneEt = null;
    target.submitTv = null;

    // Each listener captures target, so it is removed here to keep the views from holding the
    // activity.
    view2131230772.setOnClickListener(null);
    view2131230772 = null;
    view2131231229.setOnClickListener(null);
    view2131231229 = null;
  }
}
