/*
 * Binds MineFragment's views from a root view supplied by the caller. Seventeen views are found by
 * id and stored in the target. Eight of them, take_in_btn, take_out_btn, message_center_ll and
 * five more *_ll views, get debounced listeners that call target.onViewClicked. The other nine,
 * login_btn and register_btn among them, are assigned without a listener, so any click handling
 * for those must be set by the target itself. unbind nulls all seventeen target fields, detaches
 * the eight listeners, and throws if repeated.
 */
package com.syroro.hxh.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.syroro.hxh.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind nulls it; that null is the guard against a second unbind.
   */
  private MineFragment target;

  /**
   * Retains take_in_btn only so unbind can clear its listener; the seven View fields after it do
   * the same for the other clickable ids.
   */
  private View view2131231132;

  private View view2131231231;

  private View view2131231214;

  private View view2131231207;

  private View view2131231210;

  private View view2131231216;

  private View view2131231220;

  private View view2131231226;

  /**
   * The only constructor, so the caller must pass a root that contains every id below, or
   * findRequiredView throws IllegalStateException.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // user_no_log_rl and user_logd_ll (bound last) are both checked as LinearLayout.
    target.userNoLogRl = Utils.findRequiredViewAsType(source, R.id.user_no_log_rl, "field 'userNoLogRl'", LinearLayout.class);
    // login_btn gets a Button type check but no listener from this class.
    target.loginBtn = Utils.findRequiredViewAsType(source, R.id.login_btn, "field 'loginBtn'", Button.class);
    // register_btn must be a SuperButton from com.allen.library or a subclass, or castView throws
    // IllegalStateException.
    target.registerBtn = Utils.findRequiredViewAsType(source, R.id.register_btn, "field 'registerBtn'", SuperButton.class);
    // These four TextViews and sale_iv are bound for the target's use; nothing in this class sets
    // their content.
    target.balanceTv = Utils.findRequiredViewAsType(source, R.id.balance_tv, "field 'balanceTv'", TextView.class);
    target.assetTv = Utils.findRequiredViewAsType(source, R.id.asset_tv, "field 'assetTv'", TextView.class);
    target.allProfitTv = Utils.findRequiredViewAsType(source, R.id.all_profit_tv, "field 'allProfitTv'", TextView.class);
    target.waitGetTv = Utils.findRequiredViewAsType(source, R.id.wait_get_tv, "field 'waitGetTv'", TextView.class);
    target.saleIv = Utils.findRequiredViewAsType(source, R.id.sale_iv, "field 'saleIv'", ImageView.class);
    // First clickable view; each clickable one follows the same steps of lookup, cast, retain,
    // then listener.
    view = Utils.findRequiredView(source, R.id.take_in_btn, "field 'takeInBtn' and method 'onViewClicked'");
    target.takeInBtn = Utils.castView(view, R.id.take_in_btn, "field 'takeInBtn'", Button.class);
    view2131231132 = view;
    // DebouncingOnClickListener shares one enabled flag, so a tap on take_in_btn and a quick tap
    // on take_out_btn before the posted re-enable runs produce one call, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners end in this method, which has to tell the views apart from its
        // argument.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.take_out_btn, "field 'takeOutBtn' and method 'onViewClicked'");
    target.takeOutBtn = Utils.castView(view, R.id.take_out_btn, "field 'takeOutBtn'", Button.class);
    view2131231231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_center_ll, "field 'messageCenterLl' and method 'onViewClicked'");
    // message_center_ll is type-checked as an ImageView, so the element at that id must be an
    // ImageView or a subclass of one.
    target.messageCenterLl = Utils.castView(view, R.id.message_center_ll, "field 'messageCenterLl'", ImageView.class);
    view2131231214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fund_details_ll, "field 'fundDetailsLl' and method 'onViewClicked'");
    // fund_details_ll, invest_record_ll, my_sale_ll, payment_ll and set_ll are all checked as
    // LinearLayout.
    target.fundDetailsLl = Utils.castView(view, R.id.fund_details_ll, "field 'fundDetailsLl'", LinearLayout.class);
    view2131231207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invest_record_ll, "field 'investRecordLl' and method 'onViewClicked'");
    target.investRecordLl = Utils.castView(view, R.id.invest_record_ll, "field 'investRecordLl'", LinearLayout.class);
    view2131231210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_sale_ll, "field 'mySaleLl' and method 'onViewClicked'");
    target.mySaleLl = Utils.castView(view, R.id.my_sale_ll, "field 'mySaleLl'", LinearLayout.class);
    view2131231216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_ll, "field 'paymentLl' and method 'onViewClicked'");
    target.paymentLl = Utils.castView(view, R.id.payment_ll, "field 'paymentLl'", LinearLayout.class);
    view2131231220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_ll, "field 'setLl' and method 'onViewClicked'");
    target.setLl = Utils.castView(view, R.id.set_ll, "field 'setLl'", LinearLayout.class);
    view2131231226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up after every listener is set: if user_logd_ll is missing, the constructor throws
    // with eight listeners attached and several target fields filled, and no binding object is
    // returned to undo them.
    target.userLogdLl = Utils.findRequiredViewAsType(source, R.id.user_logd_ll, "field 'userLogdLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // Throws on the second call; the next line clears target before any field work starts.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all seventeen target fields, the nine without listeners included.
    target.userNoLogRl = null;
    target.loginBtn = null;
    target.registerBtn = null;
    target.balanceTv = null;
    target.assetTv = null;
    target.allProfitTv = null;
    target.waitGetTv = null;
    target.saleIv = null;
    target.takeInBtn = null;
    target.takeOutBtn = null;
    target.messageCenterLl = null;
    target.fundDetailsLl = null;
    target.investRecordLl = null;
    target.mySaleLl = null;
    target.paymentLl = null;
    target.setLl = null;
    target.userLogdLl = null;

    // Each listener holds target, so clearing them keeps a retained view from holding the fragment
    // after unbind.
    view2131231132.setOnClickListener(null);
    view2131231132 = null;
    view2131231231.setOnClickListener(null);
    view2131231231 = null;
    view2131231214.setOnClickListener(null);
    view2131231214 = null;
    view2131231207.setOnClickListener(null);
    view2131231207 = null;
    view2131231210.setOnClickListener(null);
    view2131231210 = null;
    view2131231216.setOnClickListener(null);
    view2131231216 = null;
    view2131231220.setOnClickListener(null);
    view2131231220 = null;
    view2131231226.setOnClickListener(null);
    view2131231226 = null;
  }
}
