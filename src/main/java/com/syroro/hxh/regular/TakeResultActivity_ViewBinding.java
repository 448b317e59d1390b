/*
 * Binds TakeResultActivity: title and state TextViews, a state ImageView and a confirm Button
 * become fields, and only the button gets a debouncing listener. Unlike the other screens, that
 * listener calls a no-argument onViewClicked(), since only one view can trigger it.
 */
package com.syroro.hxh.regular;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syroro.hxh.R;

public class TakeResultActivity_ViewBinding implements Unbinder {
  private TakeResultActivity target;

  private View view2131231230;

  @UiThread
  public TakeResultActivity_ViewBinding(TakeResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeResultActivity_ViewBinding(final TakeResultActivity target, View source) {
    this.target = target;

    View view;
    // The three display views need no click handling.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.stateIv = Utils.findRequiredViewAsType(source, R.id.state_iv, "field 'stateIv'", ImageView.class);
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'stateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'onViewClicked'");
    target.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", Button.class);
    view2131231230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view p0 is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // As in the other bindings, a second unbind throws because target is already null.
    this.target = null;

    target.titleTv = null;
    target.stateIv = null;
    target.stateTv = null;
    target.sureBtn = null;

    view2131231230.setOnClickListener(null);
    view2131231230 = null;
  }
}
