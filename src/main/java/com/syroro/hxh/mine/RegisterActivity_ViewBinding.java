/*
 * Wires RegisterActivity to its layout. Twelve views are found under a root view and stored on the
 * target. Six of them (verify_code_btn, password_check_rl, agreement_tv, submit_btn, agreement_rl,
 * back_rv) get debounced listeners that all call target.onViewClicked. The six clickable views are
 * also kept here, so unbind can null the twelve target fields and remove the listeners; a repeated
 * unbind throws.
 */
package com.syroro.hxh.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syroro.hxh.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null makes unbind throw.
   */
  private RegisterActivity target;

  /**
   * Holds verify_code_btn so its listener can be removed; the next five View fields hold the other
   * clickable views for the same reason.
   */
  private View view2131231232;

  private View view2131231217;

  private View view2131231201;

  private View view2131231228;

  private View view2131231200;

  private View view2131230772;

  /**
   * Searches the decor view, so the content layout must already be attached to the window.
   */
  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // phone_tv is a TextView with no listener.
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.verify_code_btn, "field 'verifyCodeBtn' and method 'onViewClicked'");
    // verify_code_btn and submit_btn are checked only as TextView here, so a Button, which extends
    // TextView, also passes the cast.
    target.verifyCodeBtn = Utils.castView(view, R.id.verify_code_btn, "field 'verifyCodeBtn'", TextView.class);
    view2131231232 = view;
    // The shared debounce flag means taps on two of these views in quick succession can produce
    // one onViewClicked call instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners end here; the target must branch on the passed view to decide what to
        // do.
        target.onViewClicked(p0);
      }
    });
    target.verifyCodeEt = Utils.findRequiredViewAsType(source, R.id.verify_code_et, "field 'verifyCodeEt'", EditText.class);
    // status_iv gets no listener, while password_check_rl right after it does, so taps reach the
    // target through that container.
    target.statusIv = Utils.findRequiredViewAsType(source, R.id.status_iv, "field 'statusIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.password_check_rl, "field 'passwordCheckRl' and method 'onViewClicked'");
    target.passwordCheckRl = Utils.castView(view, R.id.password_check_rl, "field 'passwordCheckRl'", RelativeLayout.class);
    view2131231217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'passwordEt'", EditText.class);
    // introduce_et is a plain EditText binding with no listener.
    target.introduceEt = Utils.findRequiredViewAsType(source, R.id.introduce_et, "field 'introduceEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.agreement_tv, "field 'agreementTv' and method 'onViewClicked'");
    target.agreementTv = Utils.castView(view, R.id.agreement_tv, "field 'agreementTv'", TextView.class);
    view2131231201 = view;
    // agreement_tv and agreement_rl both have listeners to the same handler, so the target may get
    // a call from either.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    view2131231228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement_rl, "field 'agreementRl' and method 'onViewClicked'");
    target.agreementRl = Utils.castView(view, R.id.agreement_rl, "field 'agreementRl'", RelativeLayout.class);
    view2131231200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // agreement_icon is only bound; any change to it is left to the target.
    target.agreementIcon = Utils.findRequiredViewAsType(source, R.id.agreement_icon, "field 'agreementIcon'", ImageView.class);
    // back_rv is bound last, so if any earlier lookup throws, the back control never gets its
    // listener while the listeners set before the failure remain.
    view = Utils.findRequiredView(source, R.id.back_rv, "field 'backRv' and method 'onViewClicked'");
    target.backRv = Utils.castView(view, R.id.back_rv, "field 'backRv'", RelativeLayout.class);
    view2131230772 = view;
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
    RegisterActivity target = this.target;
    // Second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all twelve target fields, the six without listeners included.
    target.phoneTv = null;
    target.verifyCodeBtn = null;
    target.verifyCodeEt = null;
    target.statusIv = null;
    target.passwordCheckRl = null;
    target.passwordEt = null;
    target.introduceEt = null;
    target.agreementTv = null;
    target.submitBtn = null;
    target.agreementRl = null;
    target.agreementIcon = null;
    target.backRv = null;

    // Each listener captures target; removing it before dropping the field keeps a retained view
    // from holding the activity.
    view2131231232.setOnClickListener(null);
    view2131231232 = null;
    view2131231217.setOnClickListener(null);
    view2131231217 = null;
    view2131231201.setOnClickListener(null);
    view2131231201 = null;
    view2131231228.setOnClickListener(null);
    view2131231228 = null;
    view2131231200.setOnClickListener(null);
    view2131231200 = null;
    view2131230772.setOnClickListener(null);
    view2131230772 = null;
  }
}
