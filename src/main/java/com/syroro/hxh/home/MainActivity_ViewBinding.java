/*
 * Connects MainActivity's home, regular and mine containers, their icons and labels, and the yd
 * Banner to the activity's fields, and routes clicks back to the activity. The three containers
 * call onViewClicked with the clicked view, while yd calls the no-argument onViewClicked. unbind
 * clears all fields and listeners and can run only once per binding.
 */
package com.syroro.hxh.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syroro.hxh.R;
import com.youth.banner.Banner;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Each of these fields keeps one clickable view so that unbind can remove the listener set on
   * it.
   */
  private View view2131231209;

  private View view2131231028;

  private View view2131231215;

  private View view2131231233;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.homeIconIv = Utils.findRequiredViewAsType(source, R.id.home_icon_iv, "field 'homeIconIv'", ImageView.class);
    target.tabHomeTv = Utils.findRequiredViewAsType(source, R.id.tab_home_tv, "field 'tabHomeTv'", TextView.class);
    // findRequiredView throws IllegalStateException quoting the description text when the id is
    // absent, and castView throws if the view is not a RelativeLayout, so a layout change fails at
    // bind time.
    view = Utils.findRequiredView(source, R.id.home_rl, "field 'homeRl' and method 'onViewClicked'");
    target.homeRl = Utils.castView(view, R.id.home_rl, "field 'homeRl'", RelativeLayout.class);
    view2131231209 = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag among all its instances and
    // sets it again on the next main-thread message, so a second tap on any bound view arriving
    // before then is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets one handler serve all three containers.
        target.onViewClicked(p0);
      }
    });
    target.regularIconIv = Utils.findRequiredViewAsType(source, R.id.regular_icon_iv, "field 'regularIconIv'", ImageView.class);
    target.tabRegularTv = Utils.findRequiredViewAsType(source, R.id.tab_regular_tv, "field 'tabRegularTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.regular_rl, "field 'regularRl' and method 'onViewClicked'");
    target.regularRl = Utils.castView(view, R.id.regular_rl, "field 'regularRl'", RelativeLayout.class);
    view2131231028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mineIconIv = Utils.findRequiredViewAsType(source, R.id.mine_icon_iv, "field 'mineIconIv'", ImageView.class);
    target.tabMineTv = Utils.findRequiredViewAsType(source, R.id.tab_mine_tv, "field 'tabMineTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_rl, "field 'mineRl' and method 'onViewClicked'");
    target.mineRl = Utils.castView(view, R.id.mine_rl, "field 'mineRl'", RelativeLayout.class);
    view2131231215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yd, "field 'yd' and method 'onViewClicked'");
    target.yd = Utils.castView(view, R.id.yd, "field 'yd'", Banner.class);
    view2131231233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the containers, this click calls the overload that takes no view.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeIconIv = null;
    target.tabHomeTv = null;
    target.homeRl = null;
    target.regularIconIv = null;
    target.tabRegularTv = null;
    target.regularRl = null;
    target.mineIconIv = null;
    target.tabMineTv = null;
    target.mineRl = null;
    target.yd = null;

    // Each anonymous listener holds the activity, so removing them stops the views from
    // referencing it after unbind.
    view2131231209.setOnClickListener(null);
    view2131231209 = null;
    view2131231028.setOnClickListener(null);
    view2131231028 = null;
    view2131231215.setOnClickListener(null);
    view2131231215 = null;
    view2131231233.setOnClickListener(null);
    view2131231233 = null;
  }
}
