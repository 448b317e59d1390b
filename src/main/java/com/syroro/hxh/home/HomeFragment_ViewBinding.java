/*
 * Connects HomeFragment's @BindView fields and its @OnClick handler to the inflated layout. The
 * constructor looks up each required view by id in source, casts it to the field's type and
 * assigns it on target. sale_ll, home_bid_btn and safe_ll also get a debounced click listener that
 * forwards to onViewClicked. unbind reverses this, nulling every field and detaching those three
 * listeners.
 */
package com.syroro.hxh.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gongwen.marqueen.SimpleMarqueeView;
import com.syroro.hxh.R;
import com.yyydjk.library.BannerLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * The three clickable views are kept here only so unbind can remove their listeners.
   */
  private View view2131231058;

  private View view2131230898;

  private View view2131231054;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.homeBidRateTv = Utils.findRequiredViewAsType(source, R.id.home_bid_rate_tv, "field 'homeBidRateTv'", TextView.class);
    target.homeBidLimitTv = Utils.findRequiredViewAsType(source, R.id.home_bid_limit_tv, "field 'homeBidLimitTv'", TextView.class);
    // This view is both a field and a click target, so it is looked up once as a plain View and
    // then cast, rather than fetched by type directly.
    view = Utils.findRequiredView(source, R.id.sale_ll, "field 'saleLl' and method 'onViewClicked'");
    target.saleLl = Utils.castView(view, R.id.sale_ll, "field 'saleLl'", LinearLayout.class);
    view2131231058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BannerLayout.class);
    target.saleIv = Utils.findRequiredViewAsType(source, R.id.sale_iv, "field 'saleIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.home_bid_btn, "field 'homeBidBtn' and method 'onViewClicked'");
    target.homeBidBtn = Utils.castView(view, R.id.home_bid_btn, "field 'homeBidBtn'", TextView.class);
    view2131230898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.homeBidRateSmallTv = Utils.findRequiredViewAsType(source, R.id.home_bid_rate_small_tv, "field 'homeBidRateSmallTv'", TextView.class);
    target.bannerSmallIv = Utils.findRequiredViewAsType(source, R.id.banner_small_iv, "field 'bannerSmallIv'", ImageView.class);
    target.marqueueV = Utils.findRequiredViewAsType(source, R.id.marqueue_v, "field 'marqueueV'", SimpleMarqueeView.class);
    target.saleAccountTv = Utils.findRequiredViewAsType(source, R.id.sale_account_tv, "field 'saleAccountTv'", TextView.class);
    // safe_ll has no field in the fragment; it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.safe_ll, "method 'onViewClicked'");
    view2131231054 = view;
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
    HomeFragment target = this.target;
    // target doubles as the bound flag: it is cleared before anything else, so a second unbind
    // call throws instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeBidRateTv = null;
    target.homeBidLimitTv = null;
    target.saleLl = null;
    target.banner = null;
    target.saleIv = null;
    target.homeBidBtn = null;
    target.homeBidRateSmallTv = null;
    target.bannerSmallIv = null;
    target.marqueueV = null;
    target.saleAccountTv = null;

    // Listeners are removed from the stored views so they no longer hold a reference back to the
    // fragment.
    view2131231058.setOnClickListener(null);
    view2131231058 = null;
    view2131230898.setOnClickListener(null);
    view2131230898 = null;
    view2131231054.setOnClickListener(null);
    view2131231054 = null;
  }
}
