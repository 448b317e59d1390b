/*
 * Constructing it looks up each view in the given root, fills the activity's fields and attaches
 * debouncing click listeners. unbind nulls those fields and removes the listeners. The three
 * clicked views are also held here, because record_tv has no activity field and unbind needs all
 * three to clear them.
 */
package com.syroro.hxh.regular;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syroro.hxh.R;

/**
 * Binds TakeInActivity's seven views. back_rv, take_in_btn and record_tv all go to
 * onViewClicked(View), which switches on the view id.
 */
public class TakeInActivity_ViewBinding implements Unbinder {
	/**
	 * Set to null by unbind; a second unbind sees null and throws.
	 */
	private TakeInActivity target;

	/**
	 * These three fields hold the clicked views for back_rv, take_in_btn and record_tv, so unbind
	 * can detach their listeners.
	 */
	private View view2131296313;
	private View view2131296348;
	private View view2131231221;

	@UiThread
	public TakeInActivity_ViewBinding(TakeInActivity target) {
		// Searches the activity's whole window, so this must run after setContentView.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public TakeInActivity_ViewBinding(final TakeInActivity target, View source) {
		this.target = target;

		View view;
		// Required lookups throw if the layout lacks the view, and castView throws if back_rv is
		// not a RelativeLayout.
		view = Utils.findRequiredView(source, R.id.back_rv, "field 'backRv' and method 'onViewClicked'");
		target.backRv = Utils.castView(view, R.id.back_rv, "field 'backRv'", RelativeLayout.class);
		view2131296313 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.bankIconIv = Utils.findRequiredViewAsType(source, R.id.bank_icon_iv, "field 'bankIconIv'", ImageView.class);
		target.bankNumTv = Utils.findRequiredViewAsType(source, R.id.bank_num_tv, "field 'bankNumTv'", TextView.class);
		target.bankQuotaTv = Utils.findRequiredViewAsType(source, R.id.bank_quota_tv, "field 'bankQuotaTv'", TextView.class);
		target.takeInEt = Utils.findRequiredViewAsType(source, R.id.take_in_et, "field 'takeInEt'", EditText.class);
		view = Utils.findRequiredView(source, R.id.take_in_btn, "field 'takeInBtn' and method 'onViewClicked'");
		target.takeInBtn = Utils.castView(view, R.id.take_in_btn, "field 'takeInBtn'", Button.class);
		view2131296348 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
         // Display-only view with no click binding, so no reference to it is kept here.
         target.bankNameTv=Utils.findRequiredViewAsType(source,R.id.bank_name_tv,"field 'bankNameTv'",TextView.class);
		// record_tv is only clickable; the activity has no field for it.
		view = Utils.findRequiredView(source, R.id.record_tv, "method 'onViewClicked'");
		view2131231221 = view;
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
		TakeInActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.backRv = null;
		target.bankIconIv = null;
		target.bankNumTv = null;
		target.bankQuotaTv = null;
		target.takeInEt = null;
		target.takeInBtn = null;
		target.bankNameTv=null;

		// Removing each listener drops the anonymous class's reference to the activity before the
		// view reference is cleared.
		view2131296313.setOnClickListener(null);
		view2131296313 = null;
		view2131296348.setOnClickListener(null);
		view2131296348 = null;
		view2131231221.setOnClickListener(null);
		view2131231221 = null;
	}
}
