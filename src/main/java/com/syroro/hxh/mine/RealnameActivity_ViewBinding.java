/*
 * Binds RealnameActivity's layout. back_rv, name_et, id_num_et and submit_btn are found under a
 * root view and stored on the target. back_rv and submit_btn get debounced listeners calling
 * target.onViewClicked and are retained here. unbind clears the four fields and two listeners and
 * throws if repeated.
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

public class RealnameActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which relies on the null here to reject a second call.
   */
  private RealnameActivity target;

  private View view2131230772;

  private View view2131231228;

  /**
   * Uses the decor view, so setContentView must already have placed the layout in the window.
   */
  @UiThread
  public RealnameActivity_ViewBinding(RealnameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealnameActivity_ViewBinding(final RealnameActivity target, View source) {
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
    // name_et and id_num_et are checked as EditText; no listener is attached to either.
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
    target.idNumEt = Utils.findRequiredViewAsType(source, R.id.id_num_et, "field 'idNumEt'", EditText.class);
    // submit_btn must be a Button or a subclass, otherwise castView throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    view2131231228 = view;
    // The debounce flag is shared across instances, so a fast second tap on back_rv or submit_btn
    // is dropped until the posted re-enable runs.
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
    RealnameActivity target = this.target;
    // A repeat unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRv = null;
    target.nameEt = null;
    target.idNumEt = null;
    target.submitBtn = null;

    // The listeners hold target, so they are cleared before the view references are dropped.
    view2131230772.setOnClickListener(null);
    view2131230772 = null;
    view2131231228.setOnClickListener(null);
    view2131231228 = null;
  }
}
