/*
 * Connects SaleActivity to its layout, with the activity's decor view as the search root when
 * given only the activity. The constructor looks up each view, stores it in the activity's field,
 * and for the six clickable views attaches a listener that forwards to onViewClicked. unbind
 * undoes all of this: it clears the activity's fields, then detaches the listeners through the six
 * view fields kept for that purpose.
 */
package com.syroro.hxh.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syroro.hxh.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class SaleActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private SaleActivity target;

  /**
   * Each of these six fields holds one clickable view found in the constructor. It is kept only so
   * unbind can remove that view's listener.
   */
  private View view2131230772;

  private View view2131231058;

  private View view2131231066;

  private View view2131231060;

  private View view2131230895;

  private View view2131230828;

  @UiThread
  public SaleActivity_ViewBinding(SaleActivity target) {
    // The one-argument form binds against the activity's window decor view, so every id is
    // searched for in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleActivity_ViewBinding(final SaleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, with the field and method named in the message,
    // so a layout without back_rv fails here rather than later. castView then checks the view is a
    // RelativeLayout.
    view = Utils.findRequiredView(source, R.id.back_rv, "field 'backRv' and method 'onViewClicked'");
    target.backRv = Utils.castView(view, R.id.back_rv, "field 'backRv'", RelativeLayout.class);
    view2131230772 = view;
    // DebouncingOnClickListener drops a click that follows another too closely. It passes the rest
    // to onViewClicked with the clicked view, whose id selects the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step. The tag views stay plain View
    // because SaleActivity only changes their visibility.
    target.saleTv = Utils.findRequiredViewAsType(source, R.id.sale_tv, "field 'saleTv'", TextView.class);
    target.saleTagV = Utils.findRequiredView(source, R.id.sale_tag_v, "field 'saleTagV'");
    view = Utils.findRequiredView(source, R.id.sale_ll, "field 'saleLl' and method 'onViewClicked'");
    target.saleLl = Utils.castView(view, R.id.sale_ll, "field 'saleLl'", LinearLayout.class);
    view2131231058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.saleUsedTv = Utils.findRequiredViewAsType(source, R.id.sale_used_tv, "field 'saleUsedTv'", TextView.class);
    target.saleUsedTagV = Utils.findRequiredView(source, R.id.sale_used_tag_v, "field 'saleUsedTagV'");
    view = Utils.findRequiredView(source, R.id.sale_used_ll, "field 'saleUsedLl' and method 'onViewClicked'");
    target.saleUsedLl = Utils.castView(view, R.id.sale_used_ll, "field 'saleUsedLl'", LinearLayout.class);
    view2131231066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.saleOverdueTv = Utils.findRequiredViewAsType(source, R.id.sale_overdue_tv, "field 'saleOverdueTv'", TextView.class);
    target.saleOverdueTagV = Utils.findRequiredView(source, R.id.sale_overdue_tag_v, "field 'saleOverdueTagV'");
    view = Utils.findRequiredView(source, R.id.sale_overdue_ll, "field 'saleOverdueLl' and method 'onViewClicked'");
    target.saleOverdueLl = Utils.castView(view, R.id.sale_overdue_ll, "field 'saleOverdueLl'", LinearLayout.class);
    view2131231060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // List and panel views are only stored here; SaleActivity attaches layout managers and
    // adapters to them.
    target.saleRv = Utils.findRequiredViewAsType(source, R.id.sale_rv, "field 'saleRv'", EasyRecyclerView.class);
    target.saleUsedRv = Utils.findRequiredViewAsType(source, R.id.sale_used_rv, "field 'saleUsedRv'", EasyRecyclerView.class);
    target.overdueLl = Utils.findRequiredViewAsType(source, R.id.overdue_ll, "field 'overdueLl'", LinearLayout.class);
    target.inciteTv = Utils.findRequiredViewAsType(source, R.id.incite_tv, "field 'inciteTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.get_record_tv, "field 'getRecordTv' and method 'onViewClicked'");
    target.getRecordTv = Utils.castView(view, R.id.get_record_tv, "field 'getRecordTv'", TextView.class);
    view2131230895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cashback_record_tv, "field 'cashbackRecordTv' and method 'onViewClicked'");
    target.cashbackRecordTv = Utils.castView(view, R.id.cashback_record_tv, "field 'cashbackRecordTv'", TextView.class);
    view2131230828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.getRecordRv = Utils.findRequiredViewAsType(source, R.id.get_record_rv, "field 'getRecordRv'", EasyRecyclerView.class);
    target.getRecordLl = Utils.findRequiredViewAsType(source, R.id.get_record_ll, "field 'getRecordLl'", LinearLayout.class);
    target.cashbackRecordRv = Utils.findRequiredViewAsType(source, R.id.cashback_record_rv, "field 'cashbackRecordRv'", EasyRecyclerView.class);
    target.cashbackRecordLl = Utils.findRequiredViewAsType(source, R.id.cashback_record_ll, "field 'cashbackRecordLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to its views; code that uses them
    // after unbind will find null.
    target.backRv = null;
    target.saleTv = null;
    target.saleTagV = null;
    target.saleLl = null;
    target.saleUsedTv = null;
    target.saleUsedTagV = null;
    target.saleUsedLl = null;
    target.saleOverdueTv = null;
    target.saleOverdueTagV = null;
    target.saleOverdueLl = null;
    target.saleRv = null;
    target.saleUsedRv = null;
    target.overdueLl = null;
    target.inciteTv = null;
    target.getRecordTv = null;
    target.cashbackRecordTv = null;
    target.getRecordRv = null;
    target.getRecordLl = null;
    target.cashbackRecordRv = null;
    target.cashbackRecordLl = null;

    // Removing the listeners means the views no longer call back into the activity.
    view2131230772.setOnClickListener(null);
    view2131230772 = null;
    view2131231058.setOnClickListener(null);
    view2131231058 = null;
    view2131231066.setOnClickListener(null);
    view2131231066 = null;
    view2131231060.setOnClickListener(null);
    view2131231060 = null;
    view2131230895.setOnClickListener(null);
    view2131230895 = null;
    view2131230828.setOnClickListener(null);
    view2131230828 = null;
  }
}
