/*
 * Connects a NewDishConsultantDialog to its layout. The constructor looks up each required view by
 * resource ID, stores it in the dialog's fields, and wires three views to dialog methods through
 * debouncing click listeners. The views that carry listeners are also kept in this object's own
 * fields so that unbind can detach them later. unbind reverses the binding: it clears the dialog's
 * sixteen view fields and the three listeners, and it may run only once per binding.
 */
package com.ellazo.ylt.ui.module.house.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.widget.SeekBarIndicated;

public class NewDishConsultantDialog_ViewBinding implements Unbinder {
	private NewDishConsultantDialog target;

	/**
	 * These hold the views that were given click listeners, and exist only so unbind can remove
	 * those listeners. Each anonymous listener captures target, so a listener left attached would
	 * keep the dialog reachable from its view.
	 */
	private View view7f0900fe;
	private View view7f090314;
	private View view7f09023f;

	/**
	 * This constructor binds against the dialog's window decor view, so the dialog's content view
	 * must already be set when it runs; otherwise the required lookups fail.
	 */
	@UiThread
	public NewDishConsultantDialog_ViewBinding(NewDishConsultantDialog target) {
		this(target, target.getWindow().getDecorView());
	}

	/**
	 * Every lookup is required. A missing ID, or a view of the wrong class, throws during
	 * construction instead of leaving a dialog field null.
	 */
	@UiThread
	public NewDishConsultantDialog_ViewBinding(final NewDishConsultantDialog target, View source) {
		this.target = target;

		View view;
		target.consultantBidStatePic = Utils
				.findRequiredViewAsType(source, R.id.consultant_bid_state_pic, "field 'consultantBidStatePic'", ImageView.class);
		target.consultantBidStateContent = Utils
				.findRequiredViewAsType(source, R.id.consultant_bid_state_content, "field 'consultantBidStateContent'", TextView.class);
		target.consultantLastOfferPrice = Utils.findRequiredViewAsType(source, R.id.si_consultant_last_offer_price,
				"field 'consultantLastOfferPrice'", SeekBarIndicated.class);
		target.mLlOnlyPersonalHomebean = Utils
				.findRequiredViewAsType(source, R.id.ll_only_personal_homebean, "field 'mLlOnlyPersonalHomebean'", LinearLayout.class);
		target.mTvOnlyPersonalBeans = Utils
				.findRequiredViewAsType(source, R.id.tv_only_personal_beans, "field 'mTvOnlyPersonalBeans'", TextView.class);
		target.consultantAccountbalance = Utils
				.findRequiredViewAsType(source, R.id.consultant_account_balance, "field 'consultantAccountbalance'", TextView.class);
		target.showConsultantInfor = Utils
				.findRequiredViewAsType(source, R.id.rv_consultant_infors, "field 'showConsultantInfor'", RecyclerView.class);
		target.mStatueChange = Utils
				.findRequiredViewAsType(source, R.id.expert_village_statue_change, "field 'mStatueChange'", TextView.class);
		target.mShowMaxprice = Utils.findRequiredViewAsType(source, R.id.tv_show_maxprice, "field 'mShowMaxprice'", TextView.class);
		target.mTvShowMinPrice = Utils.findRequiredViewAsType(source, R.id.tv_show_minprice, "field 'mTvShowMinPrice'", TextView.class);
		// This button is both a field and a click target, so a single findRequiredView result is
		// cast for the field and also kept for the listener. Its debounced clicks call
		// consultantCancel, as the lookup description states.
		view = Utils.findRequiredView(source, R.id.consultant_offer_price, "field 'mConsultantOfferPrice' and method 'consultantCancel'");
		target.mConsultantOfferPrice = Utils.castView(view, R.id.consultant_offer_price, "field 'mConsultantOfferPrice'", Button.class);
		view7f0900fe = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.consultantCancel();
			}
		});
		// This is the second view that is both a field and a click target; its clicks go to
		// clickNewDishCOnsultant.
		view = Utils.findRequiredView(source, R.id.tv_show_new_dish_consultant, "field 'mTvShowNewDishConsultant' and method 'clickNewDishCOnsultant'");
		target.mTvShowNewDishConsultant = Utils.castView(view, R.id.tv_show_new_dish_consultant, "field 'mTvShowNewDishConsultant'", TextView.class);
		view7f090314 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.clickNewDishCOnsultant();
			}
		});
		target.mFlOriginalPrice = Utils
				.findRequiredViewAsType(source, R.id.fl_original_price, "field 'mFlOriginalPrice'", FrameLayout.class);
		target.mTvOriginalPrice = Utils
				.findRequiredViewAsType(source, R.id.tv_original_price, "field 'mTvOriginalPrice'", TextView.class);
		target.mTvVipMember = Utils.findRequiredViewAsType(source, R.id.tv_vip_member, "field 'mTvVipMember'", TextView.class);
		target.mTvBuildName = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'mTvBuildName'", TextView.class);
		// This view has no field in the dialog. It is bound only as a click target for
		// consultantCancelDialog, so unbind has no dialog field to clear for it, only its
		// listener.
		view = Utils.findRequiredView(source, R.id.consultant_cancel_dialog, "method 'consultantCancelDialog'");
		view7f09023f = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.consultantCancelDialog();
			}
		});
	}

	@CallSuper
	@Override
	public void unbind() {
		// target is copied to a local and this.target is nulled before the fields are cleared. A
		// second unbind therefore hits the null check and throws IllegalStateException instead of
		// running twice.
		NewDishConsultantDialog target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.consultantBidStatePic = null;
		target.consultantBidStateContent = null;
		target.consultantLastOfferPrice = null;
		target.mLlOnlyPersonalHomebean = null;
		target.mTvOnlyPersonalBeans = null;
		target.consultantAccountbalance = null;
		target.showConsultantInfor = null;
		target.mStatueChange = null;
		target.mShowMaxprice = null;
		target.mTvShowMinPrice = null;
		target.mConsultantOfferPrice = null;
		target.mTvShowNewDishConsultant = null;
		target.mFlOriginalPrice = null;
		target.mTvOriginalPrice = null;
		target.mTvVipMember = null;
		target.mTvBuildName = null;

		// Removing each listener drops the view's reference to the anonymous listener, and through
		// it the reference to the dialog; the holder field is then nulled as well.
		view7f0900fe.setOnClickListener(null);
		view7f0900fe = null;
		view7f090314.setOnClickListener(null);
		view7f090314 = null;
		view7f09023f.setOnClickListener(null);
		view7f09023f = null;
	}
}
