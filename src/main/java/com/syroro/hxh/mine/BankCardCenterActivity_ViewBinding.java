/*
 * Connects BankCardCenterActivity's annotated fields to views in a root view and sends clicks on
 * the back and bind views to onViewClicked. The two numbered view fields keep those clickable
 * views so that unbind, which must run only once, can remove their listeners.
 */
package com.syroro.hxh.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syroro.hxh.R;

public class BankCardCenterActivity_ViewBinding implements Unbinder {

  private BankCardCenterActivity target;

  private View view2131230772;

  private View view2131230797;

  /**
   * Binds against the activity window's decor view.
   */
  @UiThread
  public BankCardCenterActivity_ViewBinding(BankCardCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardCenterActivity_ViewBinding(final BankCardCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and castView checks the type, so
    // an incomplete layout fails at bind time.
    view = Utils.findRequiredView(source, R.id.back_rv, "field 'backRv' and method 'onViewClicked'");
    target.backRv = Utils.castView(view, R.id.back_rv, "field 'backRv'", RelativeLayout.class);
    view2131230772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_card_btn, "field 'bindCardBtn' and method 'onViewClicked'");
    target.bindCardBtn = Utils.castView(view, R.id.bind_card_btn, "field 'bindCardBtn'", Button.class);
    view2131230797 = view;
    // The debouncing listener hands the clicked view to onViewClicked, whose switch on the view id
    // separates back from bind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The remaining views need no listener and are looked up with a type check only.
    target.noCardRl = Utils.findRequiredViewAsType(source, R.id.no_card_rl, "field 'noCardRl'", RelativeLayout.class);
    target.cardInfoLl = Utils.findRequiredViewAsType(source, R.id.card_info_ll, "field 'cardInfoLl'", LinearLayout.class);
    target.bankIconIv = Utils.findRequiredViewAsType(source, R.id.bank_icon_iv, "field 'bankIconIv'", ImageView.class);
    target.bankNameTv = Utils.findRequiredViewAsType(source, R.id.bank_name_tv, "field 'bankNameTv'", TextView.class);
    target.bankNumTv = Utils.findRequiredViewAsType(source, R.id.bank_num_tv, "field 'bankNumTv'", TextView.class);
    target.bankLimitTv = Utils.findRequiredViewAsType(source, R.id.bank_limit_tv, "field 'bankLimitTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardCenterActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRv = null;
    target.bindCardBtn = null;
    target.noCardRl = null;
    target.cardInfoLl = null;
    target.bankIconIv = null;
    target.bankNameTv = null;
    target.bankNumTv = null;
    target.bankLimitTv = null;

    // Removing both click listeners stops the views from holding the activity through target after
    // unbinding.
    view2131230772.setOnClickListener(null);
    view2131230772 = null;
    view2131230797.setOnClickListener(null);
    view2131230797 = null;
  }
}
