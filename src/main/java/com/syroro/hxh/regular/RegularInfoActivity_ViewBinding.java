/*
 * Wires RegularInfoActivity's views and clicks when an instance is built, and undoes both in
 * unbind. The constructor looks up each view in the given root and stores fifteen of them in the
 * activity's fields. It also attaches debouncing click listeners to six views, and each listener
 * calls the activity's onViewClicked(View). The six clicked views are also kept here so unbind can
 * detach their listeners. Construction must come after the activity's layout is set, because every
 * lookup is required and throws if the view is absent.
 */
package com.syroro.hxh.regular;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.syroro.hxh.R;

public class RegularInfoActivity_ViewBinding implements Unbinder {
	/**
	 * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
	 */
	private RegularInfoActivity target;

	/**
	 * These six fields hold the views that got click listeners, kept only so unbind can clear
	 * them; info_tv, img_tv, risk_tv and record_tv have no activity field, so these are their only
	 * references here.
	 */
	private View view2131296313;
	private View view2131296349;
	private View view2131296693;
	private View view2131296542;
	private View view2131296697;
	private View view2131296683;

	@UiThread
	public RegularInfoActivity_ViewBinding(RegularInfoActivity target) {
		// Uses the window's decor view as the search root, so any view in the activity's window
		// can be found.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public RegularInfoActivity_ViewBinding(final RegularInfoActivity target, View source) {
		this.target = target;

		View view;
		target.bidRateTv = Utils.findRequiredViewAsType(source, R.id.bid_rate_tv, "field 'bidRateTv'", TextView.class);
		// back_rv is both stored in a field and clickable, so it is found once as a plain View and
		// then cast to RelativeLayout; the cast throws if the layout declares another type.
		view = Utils.findRequiredView(source, R.id.back_rv, "field 'backRv' and method 'onViewClicked'");
		target.backRv = Utils.castView(view, R.id.back_rv, "field 'backRv'", RelativeLayout.class);
		view2131296313 = view;
		// DebouncingOnClickListener drops clicks that follow too soon after one it has just passed
		// on, so a quick double tap yields one onViewClicked call.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// Every clickable view passes itself here, so the activity must tell the six
				// sources apart by view id.
				target.onViewClicked(p0);
			}
		});
		target.regularNameTv = Utils.findRequiredViewAsType(source, R.id.regular_name_tv, "field 'regularNameTv'", TextView.class);
		target.regularLimitTv = Utils.findRequiredViewAsType(source, R.id.regular_limit_tv, "field 'regularLimitTv'", TextView.class);
		target.regularAllMoneyTv = Utils.findRequiredViewAsType(source, R.id.regular_all_money_tv, "field 'regularAllMoneyTv'", SuperTextView.class);
		target.regularSpeedProgressTv = Utils.findRequiredViewAsType(source, R.id.regular_speed_progress_tv, "field 'regularSpeedProgressTv'", TextView.class);
		target.rateTypeTv = Utils.findRequiredViewAsType(source, R.id.rate_type_tv, "field 'rateTypeTv'", SuperTextView.class);
		target.moneyBackTypeTv = Utils.findRequiredViewAsType(source, R.id.money_back_type_tv, "field 'moneyBackTypeTv'", SuperTextView.class);
		target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'startTimeTv'", SuperTextView.class);
		target.stopTimeTv = Utils.findRequiredViewAsType(source, R.id.stop_time_tv, "field 'stopTimeTv'", SuperTextView.class);
		view = Utils.findRequiredView(source, R.id.buy_tv, "field 'buyTv' and method 'onViewClicked'");
		target.buyTv = Utils.castView(view, R.id.buy_tv, "field 'buyTv'", TextView.class);
		view2131296349 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.bidRateSmallTv = Utils.findRequiredViewAsType(source, R.id.bid_rate_small_tv, "field 'bidRateSmallTv'", TextView.class);
		target.bidProgress = Utils.findRequiredViewAsType(source, R.id.bid_progress, "field 'bidProgress'", ProgressBar.class);
		target.bidProgressTv = Utils.findRequiredViewAsType(source, R.id.bid_progress_tv, "field 'bidProgressTv'", TextView.class);
		target.investAccountTv = Utils.findRequiredViewAsType(source, R.id.invest_account_tv, "field 'investAccountTv'", TextView.class);
		// info_tv has no field in the activity; only its click is bound.
		view = Utils.findRequiredView(source, R.id.info_tv, "method 'onViewClicked'");
		view2131296693 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.img_tv, "method 'onViewClicked'");
		view2131296542 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.risk_tv, "method 'onViewClicked'");
		view2131296697 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.record_tv, "method 'onViewClicked'");
		view2131296683 = view;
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
		// Copies the target to a local before clearing the field, so the nulling below still
		// reaches the activity, while a repeated call sees null and throws.
		RegularInfoActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.bidRateTv = null;
		target.backRv = null;
		target.regularNameTv = null;
		target.regularLimitTv = null;
		target.regularAllMoneyTv = null;
		target.regularSpeedProgressTv = null;
		target.rateTypeTv = null;
		target.moneyBackTypeTv = null;
		target.startTimeTv = null;
		target.stopTimeTv = null;
		target.buyTv = null;
		target.bidRateSmallTv = null;
		target.bidProgress = null;
		target.bidProgressTv = null;
		target.investAccountTv = null;

		// Removing each listener drops the anonymous class's hold on the activity before the view
		// reference is released.
		view2131296313.setOnClickListener(null);
		view2131296313 = null;
		view2131296349.setOnClickListener(null);
		view2131296349 = null;
		view2131296693.setOnClickListener(null);
		view2131296693 = null;
		view2131296542.setOnClickListener(null);
		view2131296542 = null;
		view2131296697.setOnClickListener(null);
		view2131296697 = null;
		view2131296683.setOnClickListener(null);
		view2131296683 = null;
	}
}
