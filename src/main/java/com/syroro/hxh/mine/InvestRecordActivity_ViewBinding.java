/*
 * Binds InvestRecordActivity's fields and clicks to its layout for ButterKnife, which the activity
 * triggers through ButterKnife.bind(this). The constructor finds each view by id, checks its type,
 * stores it in the activity field and gives the four clickable views a debounced listener that
 * calls onViewClicked. It keeps references to those four so unbind can detach the listeners, clear
 * the fields and refuse a second call.
 */
package com.syroro.hxh.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syroro.hxh.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class InvestRecordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as "already cleared".
   */
  private InvestRecordActivity target;

  /**
   * These four fields hold the clickable views (back, and the three tab headers) only so unbind
   * can remove their listeners.
   */
  private View view2131230772;

  private View view2131231147;

  private View view2131231033;

  private View view2131230879;

  @UiThread
  public InvestRecordActivity_ViewBinding(InvestRecordActivity target) {
    // The window's decor view is the search root, so every lookup covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvestRecordActivity_ViewBinding(final InvestRecordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the layout lacks the id, so a missing view
    // fails at bind time.
    view = Utils.findRequiredView(source, R.id.back_rv, "field 'backRv' and method 'onViewClicked'");
    // castView throws if the view found is not a RelativeLayout, naming the field in the message.
    target.backRv = Utils.castView(view, R.id.back_rv, "field 'backRv'", RelativeLayout.class);
    view2131230772 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tenderIngTv = Utils.findRequiredViewAsType(source, R.id.tender_ing_tv, "field 'tenderIngTv'", TextView.class);
    // The underline is kept as a plain View, so no cast is needed.
    target.tenderIngV = Utils.findRequiredView(source, R.id.tender_ing_v, "field 'tenderIngV'");
    view = Utils.findRequiredView(source, R.id.tender_ing_ll, "field 'tenderIngLl' and method 'onViewClicked'");
    target.tenderIngLl = Utils.castView(view, R.id.tender_ing_ll, "field 'tenderIngLl'", LinearLayout.class);
    view2131231147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.repaymentIngTv = Utils.findRequiredViewAsType(source, R.id.repayment_ing_tv, "field 'repaymentIngTv'", TextView.class);
    target.repaymentIngV = Utils.findRequiredView(source, R.id.repayment_ing_v, "field 'repaymentIngV'");
    view = Utils.findRequiredView(source, R.id.repayment_ing_ll, "field 'repaymentIngLl' and method 'onViewClicked'");
    target.repaymentIngLl = Utils.castView(view, R.id.repayment_ing_ll, "field 'repaymentIngLl'", LinearLayout.class);
    view2131231033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finishTv = Utils.findRequiredViewAsType(source, R.id.finish_tv, "field 'finishTv'", TextView.class);
    target.finishV = Utils.findRequiredView(source, R.id.finish_v, "field 'finishV'");
    view = Utils.findRequiredView(source, R.id.finish_ll, "field 'finishLl' and method 'onViewClicked'");
    target.finishLl = Utils.castView(view, R.id.finish_ll, "field 'finishLl'", LinearLayout.class);
    view2131230879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three lists take no click listener, so they are not stored for unbind.
    target.investTenderIngRv = Utils.findRequiredViewAsType(source, R.id.invest_tender_ing_rv, "field 'investTenderIngRv'", EasyRecyclerView.class);
    target.investRepaymentIngRv = Utils.findRequiredViewAsType(source, R.id.invest_repayment_ing_rv, "field 'investRepaymentIngRv'", EasyRecyclerView.class);
    target.investFinishRv = Utils.findRequiredViewAsType(source, R.id.invest_finish_rv, "field 'investFinishRv'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvestRecordActivity target = this.target;
    // Calling unbind a second time throws instead of failing later on a null view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding the views after unbinding.
    target.backRv = null;
    target.tenderIngTv = null;
    target.tenderIngV = null;
    target.tenderIngLl = null;
    target.repaymentIngTv = null;
    target.repaymentIngV = null;
    target.repaymentIngLl = null;
    target.finishTv = null;
    target.finishV = null;
    target.finishLl = null;
    target.investTenderIngRv = null;
    target.investRepaymentIngRv = null;
    target.investFinishRv = null;

    // The listeners capture the activity, so each is detached before its view reference is
    // dropped.
    view2131230772.setOnClickListener(null);
    view2131230772 = null;
    view2131231147.setOnClickListener(null);
    view2131231147 = null;
    view2131231033.setOnClickListener(null);
    view2131231033 = null;
    view2131230879.setOnClickListener(null);
    view2131230879 = null;
  }
}
