/*
 * Looks up the progress text, the circular progress view and the image of LoadingActivity's layout
 * and stores them in its fields, and unbind sets those fields back to null; no listeners are
 * attached, so unbinding only drops references.
 */
package com.syroro.hxh.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syroro.hxh.R;
import com.white.progressview.CircleProgressView;

public class LoadingActivity_ViewBinding implements Unbinder {
  private LoadingActivity target;

  @UiThread
  public LoadingActivity_ViewBinding(LoadingActivity target) {
    // The one-argument form searches the window's decor view, so it can run only after the
    // activity's content view is set; otherwise the required lookups below throw
    // IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoadingActivity_ViewBinding(LoadingActivity target, View source) {
    this.target = target;

    target.progressTv = Utils.findRequiredViewAsType(source, R.id.progress_tv, "field 'progressTv'", TextView.class);
    target.loadingProgress = Utils.findRequiredViewAsType(source, R.id.loading_progress, "field 'loadingProgress'", CircleProgressView.class);
    target.loadingImgIv = Utils.findRequiredViewAsType(source, R.id.loading_img_iv, "field 'loadingImgIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadingActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressTv = null;
    target.loadingProgress = null;
    target.loadingImgIv = null;
  }
}
