/*
 * Binds the views of the RegularBuyActivity layout to the activity's fields and sends clicks on
 * four of them to the activity's onViewClicked. The constructor looks up each view by id under a
 * source view, casts it to the field's type and assigns it. It also keeps the four clickable views
 * in its own fields. unbind clears the activity's fields, then uses those kept references to
 * remove the click listeners. It can run only once per binding.
 */
package com.syroro.hxh.regular;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.syroro.hxh.R;

public class RegularBuyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected and rejected.
   */
  private RegularBuyActivity target;

  /**
   * This field and the three below hold the clickable views, so unbind can still reach them after
   * it has nulled the activity's fields.
   */
  private View view2131230772;

  private View view2131231132;

  private View view2131231089;

  private View view2131230804;

  @UiThread
  public RegularBuyActivity_ViewBinding(RegularBuyActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegularBuyActivity_ViewBinding(final RegularBuyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails instead of returning null when the id is absent, so a layout without
    // one of these views breaks at bind time rather than at first use.
    view = Utils.findRequiredView(source, R.id.back_rv, "field 'backRv' and method 'onViewClicked'");
    target.backRv = Utils.castView(view, R.id.back_rv, "field 'backRv'", RelativeLayout.class);
    view2131230772 = view;
    // ButterKnife's debouncing listener ignores a rapid second click until the first has been
    // handled, which keeps a double tap from opening a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clickable views share one handler, which gets the clicked view so the activity can
        // branch on its id.
        target.onViewClicked(p0);
      }
    });
    // Views that take no clicks are found and cast in one step and are not kept in this object.
    target.regularNameTv = Utils.findRequiredViewAsType(source, R.id.regular_name_tv, "field 'regularNameTv'", TextView.class);
    target.balanceTv = Utils.findRequiredViewAsType(source, R.id.balance_tv, "field 'balanceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.take_in_btn, "field 'takeInBtn' and method 'onViewClicked'");
    target.takeInBtn = Utils.castView(view, R.id.take_in_btn, "field 'takeInBtn'", TextView.class);
    view2131231132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.canBuyTv = Utils.findRequiredViewAsType(source, R.id.can_buy_tv, "field 'canBuyTv'", TextView.class);
    target.buyMoneyEt = Utils.findRequiredViewAsType(source, R.id.buy_money_et, "field 'buyMoneyEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.select_sale_tv, "field 'selectSaleTv' and method 'onViewClicked'");
    target.selectSaleTv = Utils.castView(view, R.id.select_sale_tv, "field 'selectSaleTv'", SuperTextView.class);
    view2131231089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.willProfitTv = Utils.findRequiredViewAsType(source, R.id.will_profit_tv, "field 'willProfitTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buy_tv, "field 'buyTv' and method 'onViewClicked'");
    target.buyTv = Utils.castView(view, R.id.buy_tv, "field 'buyTv'", TextView.class);
    view2131230804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bidProgress = Utils.findRequiredViewAsType(source, R.id.bid_progress, "field 'bidProgress'", ProgressBar.class);
    target.investAccountTv = Utils.findRequiredViewAsType(source, R.id.invest_account_tv, "field 'investAccountTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegularBuyActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding these views after unbinding.
    target.backRv = null;
    target.regularNameTv = null;
    target.balanceTv = null;
    target.takeInBtn = null;
    target.canBuyTv = null;
    target.buyMoneyEt = null;
    target.selectSaleTv = null;
    target.willProfitTv = null;
    target.buyTv = null;
    target.bidProgress = null;
    target.investAccountTv = null;

    // Removing the listeners drops the inner classes that reference the activity.
    view2131230772.setOnClickListener(null);
    view2131230772 = null;
    view2131231132.setOnClickListener(null);
    view2131231132 = null;
    view2131231089.setOnClickListener(null);
    view2131231089 = null;
    view2131230804.setOnClickListener(null);
    view2131230804 = null;
  }
}
