/*
 * Connects BalanceActivity's annotated fields to views found in a root view and routes clicks on
 * five of them to onViewClicked. The constructor fills every field in one pass and keeps each
 * clickable view in one of the five numbered view fields. Unbind later clears the activity's
 * fields and removes those listeners, so it must run at most once per binding.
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

public class BalanceActivity_ViewBinding implements Unbinder {

  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private BalanceActivity target;

  /**
   * Holds the back button so unbind can remove its click listener; the four fields that follow do
   * the same for the tab labels.
   */
  private View view2131230772;

  private View view2131230767;

  private View view2131231137;

  private View view2131231144;

  private View view2131230807;

  /**
   * Uses the activity window's decor view as the root for every lookup.
   */
  @UiThread
  public BalanceActivity_ViewBinding(BalanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup uses findRequiredView or findRequiredViewAsType, which throw when the id is absent
   * from source or the view has the wrong type, so a layout missing any of these ids fails here
   * rather than later.
   */
  @UiThread
  public BalanceActivity_ViewBinding(final BalanceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_rv, "field 'backRv' and method 'onViewClicked'");
    target.backRv = Utils.castView(view, R.id.back_rv, "field 'backRv'", RelativeLayout.class);
    view2131230772 = view;
    // DebouncingOnClickListener forwards the click to doClick while suppressing rapid repeat
    // clicks, so onViewClicked receives the clicked view, not this listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.waterRl = Utils.findRequiredViewAsType(source, R.id.water_rl, "field 'waterRl'", EasyRecyclerView.class);
    target.takeInWaterRl = Utils.findRequiredViewAsType(source, R.id.take_in_water_rl, "field 'takeInWaterRl'", EasyRecyclerView.class);
    target.takeOutWaterRl = Utils.findRequiredViewAsType(source, R.id.take_out_water_rl, "field 'takeOutWaterRl'", EasyRecyclerView.class);
    target.buyWaterRl = Utils.findRequiredViewAsType(source, R.id.buy_water_rl, "field 'buyWaterRl'", EasyRecyclerView.class);
    // Tab labels are looked up and wired the same way as the back button, all feeding the single
    // onViewClicked switch.
    view = Utils.findRequiredView(source, R.id.all_water_tv, "field 'allWaterTv' and method 'onViewClicked'");
    target.allWaterTv = Utils.castView(view, R.id.all_water_tv, "field 'allWaterTv'", TextView.class);
    view2131230767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The indicator views are bound as plain View, since render only changes their visibility.
    target.allWaterV = Utils.findRequiredView(source, R.id.all_water_v, "field 'allWaterV'");
    target.allWaterLl = Utils.findRequiredViewAsType(source, R.id.all_water_ll, "field 'allWaterLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.take_in_water_tv, "field 'takeInWaterTv' and method 'onViewClicked'");
    target.takeInWaterTv = Utils.castView(view, R.id.take_in_water_tv, "field 'takeInWaterTv'", TextView.class);
    view2131231137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.takeInWaterV = Utils.findRequiredView(source, R.id.take_in_water_v, "field 'takeInWaterV'");
    target.takeInWaterLl = Utils.findRequiredViewAsType(source, R.id.take_in_water_ll, "field 'takeInWaterLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.take_out_water_tv, "field 'takeOutWaterTv' and method 'onViewClicked'");
    target.takeOutWaterTv = Utils.castView(view, R.id.take_out_water_tv, "field 'takeOutWaterTv'", TextView.class);
    view2131231144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.takeOutWaterV = Utils.findRequiredView(source, R.id.take_out_water_v, "field 'takeOutWaterV'");
    target.takeOutWaterLl = Utils.findRequiredViewAsType(source, R.id.take_out_water_ll, "field 'takeOutWaterLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.buy_water_tv, "field 'buyWaterTv' and method 'onViewClicked'");
    target.buyWaterTv = Utils.castView(view, R.id.buy_water_tv, "field 'buyWaterTv'", TextView.class);
    view2131230807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.buyWaterV = Utils.findRequiredView(source, R.id.buy_water_v, "field 'buyWaterV'");
    target.buyWaterLl = Utils.findRequiredViewAsType(source, R.id.buy_water_ll, "field 'buyWaterLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the target into a local and nulling the field first means a repeated unbind throws
    // IllegalStateException instead of clearing twice.
    BalanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree.
    target.backRv = null;
    target.waterRl = null;
    target.takeInWaterRl = null;
    target.takeOutWaterRl = null;
    target.buyWaterRl = null;
    target.allWaterTv = null;
    target.allWaterV = null;
    target.allWaterLl = null;
    target.takeInWaterTv = null;
    target.takeInWaterV = null;
    target.takeInWaterLl = null;
    target.takeOutWaterTv = null;
    target.takeOutWaterV = null;
    target.takeOutWaterLl = null;
    target.buyWaterTv = null;
    target.buyWaterV = null;
    target.buyWaterLl = null;

    // Listeners are removed because each one holds the activity through target; afterwards the
    // stored views are released as well.
    view2131230772.setOnClickListener(null);
    view2131230772 = null;
    view2131230767.setOnClickListener(null);
    view2131230767 = null;
    view2131231137.setOnClickListener(null);
    view2131231137 = null;
    view2131231144.setOnClickListener(null);
    view2131231144 = null;
    view2131230807.setOnClickListener(null);
    view2131230807 = null;
  }
}
