/*
 * Binds BuySuccessActivity. Title, tag and content TextViews, a content ImageView, a submit Button
 * and a back RelativeLayout go into its fields. The submit button and the back area forward their
 * clicks, with the tapped view, to onViewClicked(View). The display-only views get no listener.
 * Unbind, allowed once, nulls all six fields and removes the two listeners.
 */
package com.syroro.hxh.regular;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syroro.hxh.R;

public class BuySuccessActivity_ViewBinding implements Unbinder {
  private BuySuccessActivity target;

  private View view2131231228;

  private View view2131230772;

  @UiThread
  public BuySuccessActivity_ViewBinding(BuySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuySuccessActivity_ViewBinding(final BuySuccessActivity target, View source) {
    this.target = target;

    View view;
    // Plain display views go through findRequiredViewAsType, which looks up and type-checks in one
    // call.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tagTv = Utils.findRequiredViewAsType(source, R.id.tag_tv, "field 'tagTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    view2131231228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.contentIv = Utils.findRequiredViewAsType(source, R.id.content_iv, "field 'contentIv'", ImageView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    // The back area is bound after the content views; the order only decides which missing id is
    // reported first, since Utils throws on the first one.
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
    BuySuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so a second call fails fast.
    this.target = null;

    target.titleTv = null;
    target.tagTv = null;
    target.submitBtn = null;
    target.contentIv = null;
    target.contentTv = null;
    target.backRv = null;

    view2131231228.setOnClickListener(null);
    view2131231228 = null;
    view2131230772.setOnClickListener(null);
    view2131230772 = null;
  }
}
