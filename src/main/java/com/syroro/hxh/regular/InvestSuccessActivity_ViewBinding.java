/*
 * Binds InvestSuccessActivity's finish text and money text from a root view, and sends clicks on
 * the finish text to the activity's onClick. unbind clears both fields and detaches the listener,
 * and it may run only once.
 */
package com.syroro.hxh.regular;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syroro.hxh.R;

public class InvestSuccessActivity_ViewBinding implements Unbinder {
  private InvestSuccessActivity target;

  /**
   * Kept so that unbind can remove the finish view's click listener after the field is cleared.
   */
  private View view2131230925;

  @UiThread
  public InvestSuccessActivity_ViewBinding(InvestSuccessActivity target) {
    // With no root given, the window's decor view is searched, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvestSuccessActivity_ViewBinding(final InvestSuccessActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.invest_success_finish_tv, "field 'investSuccessFinishTv' and method 'onClick'");
    target.investSuccessFinishTv = Utils.castView(view, R.id.invest_success_finish_tv, "field 'investSuccessFinishTv'", TextView.class);
    view2131230925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.successMoneyTv = Utils.findRequiredViewAsType(source, R.id.success_money_tv, "field 'successMoneyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvestSuccessActivity target = this.target;
    // Calling unbind twice throws here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.investSuccessFinishTv = null;
    target.successMoneyTv = null;

    view2131230925.setOnClickListener(null);
    view2131230925 = null;
  }
}
