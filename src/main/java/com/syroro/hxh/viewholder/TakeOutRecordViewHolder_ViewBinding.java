/*
 * Assigns, and later clears, the three SuperTextView fields of a TakeOutRecordViewHolder from a
 * given view. The constructor fills them with ButterKnife's findRequiredViewAsType, which throws
 * an IllegalStateException naming the quoted field when an id is missing or has the wrong type.
 * unbind nulls the fields and the stored target.
 */
package com.syroro.hxh.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.syroro.hxh.R;

public class TakeOutRecordViewHolder_ViewBinding implements Unbinder {
  private TakeOutRecordViewHolder target;

  @UiThread
  public TakeOutRecordViewHolder_ViewBinding(TakeOutRecordViewHolder target, View source) {
    this.target = target;

    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", SuperTextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", SuperTextView.class);
    target.timeBalanceTv = Utils.findRequiredViewAsType(source, R.id.time_balance_tv, "field 'timeBalanceTv'", SuperTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeOutRecordViewHolder target = this.target;
    // A second unbind finds the target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusTv = null;
    target.moneyTv = null;
    target.timeBalanceTv = null;
  }
}
