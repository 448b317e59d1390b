/*
 * Binds BindCardActivity's form: the back view, bank picker row, bank name label, card number,
 * phone and verify code inputs, and the verify-code and submit buttons. The back view, bank
 * picker, verify-code button and submit button each forward their clicks, with the clicked view,
 * to the same onViewClicked(View), which therefore has to tell them apart. unbind nulls every
 * field, detaches the four listeners, and throws if called a second time.
 */
package com.syroro.hxh.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syroro.hxh.R;

public class BindCardActivity_ViewBinding implements Unbinder {
  private BindCardActivity target;

  /**
   * There is one field per clickable view, kept only so unbind can remove its listener; the inputs
   * and the bank name label get none.
   */
  private View view2131230772;

  private View view2131231225;

  private View view2131231232;

  private View view2131231228;

  @UiThread
  public BindCardActivity_ViewBinding(BindCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindCardActivity_ViewBinding(final BindCardActivity target, View source) {
    this.target = target;

    View view;
    // Both lookups throw IllegalStateException when the id is missing or the view has another
    // type, naming the field in the message, so a renamed layout id fails when the activity binds.
    view = Utils.findRequiredView(source, R.id.back_rv, "field 'backRv' and method 'onViewClicked'");
    target.backRv = Utils.castView(view, R.id.back_rv, "field 'backRv'", RelativeLayout.class);
    view2131230772 = view;
    // All DebouncingOnClickListener instances share one enabled flag. A quick second tap on any of
    // the four views, before the main thread re-enables it, is ignored, which also stops a double
    // tap on submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bankNameTv = Utils.findRequiredViewAsType(source, R.id.bank_name_tv, "field 'bankNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_bank_ll, "field 'selectBankLl' and method 'onViewClicked'");
    target.selectBankLl = Utils.castView(view, R.id.select_bank_ll, "field 'selectBankLl'", LinearLayout.class);
    view2131231225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The inputs are only stored in fields, with no listener attached.
    target.cardNumEt = Utils.findRequiredViewAsType(source, R.id.card_num_et, "field 'cardNumEt'", EditText.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.verifyCodeEt = Utils.findRequiredViewAsType(source, R.id.verify_code_et, "field 'verifyCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.verify_code_btn, "field 'verifyCodeBtn' and method 'onViewClicked'");
    target.verifyCodeBtn = Utils.castView(view, R.id.verify_code_btn, "field 'verifyCodeBtn'", Button.class);
    view2131231232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    view2131231228 = view;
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
    BindCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRv = null;
    target.bankNameTv = null;
    target.selectBankLl = null;
    target.cardNumEt = null;
    target.phoneEt = null;
    target.verifyCodeEt = null;
    target.verifyCodeBtn = null;
    target.submitBtn = null;

    // Each stored view loses its listener before the reference is dropped, so no listener keeps
    // the activity reachable from its views.
    view2131230772.setOnClickListener(null);
    view2131230772 = null;
    view2131231225.setOnClickListener(null);
    view2131231225 = null;
    view2131231232.setOnClickListener(null);
    view2131231232 = null;
    view2131231228.setOnClickListener(null);
    view2131231228 = null;
  }
}
