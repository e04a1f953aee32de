/*
 * Binds NoCardShareSaleDialog's share button and close icon to its click method through debouncing
 * listeners. Each view is kept so unbind can detach its listener later. Both listeners pass on the
 * clicked view, and click tells the two apart by ID.
 */
package com.ellazo.ylt.ui.module.house.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class NoCardShareSaleDialog_ViewBinding implements Unbinder {
	private NoCardShareSaleDialog target;

	private View view7f0906fa;
	private View view7f09028d;

	/**
	 * This constructor looks up views in the dialog's window decor view. That is the path
	 * ButterKnife.bind(this) takes from the dialog's constructor, after setContentView.
	 */
	@UiThread
	public NoCardShareSaleDialog_ViewBinding(NoCardShareSaleDialog target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public NoCardShareSaleDialog_ViewBinding(final NoCardShareSaleDialog target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.tv_btn_share_sale, "method 'click'");
		view7f0906fa = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.click(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.igv_close_no_contact, "method 'click'");
		view7f09028d = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.click(v);
			}
		});
	}

	@CallSuper
	@Override
	public void unbind() {
		// The dialog has no bound fields, so only the listener views need clearing. A second call
		// finds target null and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		target = null;

		view7f0906fa.setOnClickListener(null);
		view7f0906fa = null;
		view7f09028d.setOnClickListener(null);
		view7f09028d = null;
	}
}
