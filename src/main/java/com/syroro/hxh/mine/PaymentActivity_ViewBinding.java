/*
 * Connects PaymentActivity's annotated fields and click handler to views in its layout. The
 * constructor looks up each id under a root view, casts it to the field's type and stores it on
 * the activity. The four clickable views also get a listener that forwards to onViewClicked and
 * are kept in fields here. unbind reverses this by nulling the activity's fields and detaching
 * those listeners, and it may be called only once.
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

public class PaymentActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private PaymentActivity target;

  /**
   * The back view and the three tab containers are held here so unbind can remove their click
   * listeners after the activity's fields are cleared.
   */
  private View view2131230772;

  private View view2131231159;

  private View view2131231163;

  private View view2131230946;

  @UiThread
  public PaymentActivity_ViewBinding(PaymentActivity target) {
    // Binding an activity uses its window's decor view as the search root, so every id must
    // already exist in the content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception that names the field and method when the id is missing,
    // rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.back_rv, "field 'backRv' and method 'onViewClicked'");
    target.backRv = Utils.castView(view, R.id.back_rv, "field 'backRv'", RelativeLayout.class);
    view2131230772 = view;
    // DebouncingOnClickListener drops further clicks until the next frame, so a quick double tap
    // on a tab or on back reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.thisMonthTv = Utils.findRequiredViewAsType(source, R.id.this_month_tv, "field 'thisMonthTv'", TextView.class);
    // Indicator views are bound as plain View with no cast, since their fields are declared as
    // View.
    target.thisMonthV = Utils.findRequiredView(source, R.id.this_month_v, "field 'thisMonthV'");
    view = Utils.findRequiredView(source, R.id.this_month_ll, "field 'thisMonthLl' and method 'onViewClicked'");
    target.thisMonthLl = Utils.castView(view, R.id.this_month_ll, "field 'thisMonthLl'", LinearLayout.class);
    view2131231159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.threeMonthTv = Utils.findRequiredViewAsType(source, R.id.three_month_tv, "field 'threeMonthTv'", TextView.class);
    target.threeMonthV = Utils.findRequiredView(source, R.id.three_month_v, "field 'threeMonthV'");
    view = Utils.findRequiredView(source, R.id.three_month_ll, "field 'threeMonthLl' and method 'onViewClicked'");
    target.threeMonthLl = Utils.castView(view, R.id.three_month_ll, "field 'threeMonthLl'", LinearLayout.class);
    view2131231163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.longTv = Utils.findRequiredViewAsType(source, R.id.long_tv, "field 'longTv'", TextView.class);
    target.longV = Utils.findRequiredView(source, R.id.long_v, "field 'longV'");
    view = Utils.findRequiredView(source, R.id.long_ll, "field 'longLl' and method 'onViewClicked'");
    target.longLl = Utils.castView(view, R.id.long_ll, "field 'longLl'", LinearLayout.class);
    view2131230946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.thisMonthRv = Utils.findRequiredViewAsType(source, R.id.this_month_rv, "field 'thisMonthRv'", EasyRecyclerView.class);
    target.threeMonthRv = Utils.findRequiredViewAsType(source, R.id.three_month_rv, "field 'threeMonthRv'", EasyRecyclerView.class);
    target.longRv = Utils.findRequiredViewAsType(source, R.id.long_rv, "field 'longRv'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentActivity target = this.target;
    // A second call throws here because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRv = null;
    target.thisMonthTv = null;
    target.thisMonthV = null;
    target.thisMonthLl = null;
    target.threeMonthTv = null;
    target.threeMonthV = null;
    target.threeMonthLl = null;
    target.longTv = null;
    target.longV = null;
    target.longLl = null;
    target.thisMonthRv = null;
    target.threeMonthRv = null;
    target.longRv = null;

    // Listeners are cleared so these views no longer hold references that lead back to the
    // activity.
    view2131230772.setOnClickListener(null);
    view2131230772 = null;
    view2131231159.setOnClickListener(null);
    view2131231159 = null;
    view2131231163.setOnClickListener(null);
    view2131231163 = null;
    view2131230946.setOnClickListener(null);
    view2131230946 = null;
  }
}
