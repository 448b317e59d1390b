/*
 * Binds SelectSaleActivity's back button and coupon list, routing back_rv clicks to the
 * no-argument onViewClicked, and clears both fields and the listener in unbind.
 */
package com.syroro.hxh.regular;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syroro.hxh.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class SelectSaleActivity_ViewBinding implements Unbinder {
	private SelectSaleActivity target;

	/**
	 * Kept only so unbind can remove back_rv's click listener.
	 */
	private View view2131296313;

	@UiThread
	public SelectSaleActivity_ViewBinding(SelectSaleActivity target) {
		// Searches the activity's whole window, so this must run after setContentView.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public SelectSaleActivity_ViewBinding(final SelectSaleActivity target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.back_rv, "field 'backRv' and method 'onViewClicked'");
		target.backRv = Utils.castView(view, R.id.back_rv, "field 'backRv'", RelativeLayout.class);
		view2131296313 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked();
			}
		});
		// sale_rv has no click binding, so no reference to it is kept here.
		target.saleRv = Utils.findRequiredViewAsType(source, R.id.sale_rv, "field 'saleRv'", EasyRecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		SelectSaleActivity target = this.target;
		// A second unbind finds target null and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.backRv = null;
		target.saleRv = null;

		view2131296313.setOnClickListener(null);
		view2131296313 = null;
	}
}
