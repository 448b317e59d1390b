/*
 * Binds WebViewActivity's back view, web view and two text views, sends back-view clicks to the
 * activity's no-argument onViewClicked, and undoes both in unbind. The web view is looked up as
 * MyWebView, so the layout's web element must be that class or the lookup throws at bind time.
 */
package com.syroro.hxh.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syroro.hxh.R;
import com.syroro.hxh.lib.MyWebView;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  /**
   * Held only so unbind can detach the click listener from the back view.
   */
  private View view2131230772;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_rv, "field 'backRv' and method 'onViewClicked'");
    target.backRv = Utils.castView(view, R.id.back_rv, "field 'backRv'", RelativeLayout.class);
    view2131230772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, since the back view is the only one with a listener
        // here.
        target.onViewClicked();
      }
    });
    target.myWebView = Utils.findRequiredViewAsType(source, R.id.web, "field 'myWebView'", MyWebView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.finTv = Utils.findRequiredViewAsType(source, R.id.fin_tv, "field 'finTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRv = null;
    target.myWebView = null;
    target.titleTv = null;
    target.finTv = null;

    // The listener holds the activity, so it is detached before the reference is dropped, leaving
    // nothing of the binding pointing at the activity.
    view2131230772.setOnClickListener(null);
    view2131230772 = null;
  }
}
