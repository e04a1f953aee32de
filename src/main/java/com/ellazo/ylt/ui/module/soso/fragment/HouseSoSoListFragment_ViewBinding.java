/*
 * Binds the views of a house search list fragment's layout to its fields with Butter Knife, and
 * routes their clicks and text changes to the fragment's methods. The constructor looks up each
 * required view in the source view and stores it on the target. It also keeps every view that got
 * a listener in a field of its own. unbind must be called once; afterwards the fragment's view
 * fields are null and the listeners are detached, and a second call throws.
 */
package com.ellazo.ylt.ui.module.soso.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.ellazo.ylt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the fragment and the views that carry listeners, so unbind can detach exactly what the
 * constructor attached.
 */
public class HouseSoSoListFragment_ViewBinding implements Unbinder {
	private HouseSoSoListFragment target;

	/**
	 * Kept so unbind can pass this same watcher instance to removeTextChangedListener; a new
	 * instance would not be found and removed.
	 */
	private TextWatcher searchTextWatcher;

	private View searchTextView;

	/**
	 * This view has a click handler but no matching fragment field, so this is its only stored
	 * reference.
	 */
	private View filterTypeClickView;

	private View regionClickView;
	private View priceClickView;
	private View areaClickView;
	private View moreClickView;
	private View moreButtonClickView;
	private View deleteClickView;
	private View searchBuildClickView;

	/**
	 * Runs on the UI thread. Each lookup throws if the id is missing from source or the view has
	 * the wrong type, and the quoted text names the field or method in that error.
	 */
	@UiThread
	public HouseSoSoListFragment_ViewBinding(final HouseSoSoListFragment target, View source) {
		this.target = target;

		target.mRecyclerHouseIntro = Utils.findRequiredViewAsType(source, R.id.recycler_house_intro, "field 'mRecyclerHouseIntro'", RecyclerView.class);
		target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
		target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
		target.mTvSelectRegion = Utils.findRequiredViewAsType(source, R.id.tv_select_region, "field 'mTvSelectRegion'", TextView.class);
		// The view is first fetched untyped because the same instance is both cast into the field
		// and given a click listener; the description names both uses for the error message.
		View view = Utils.findRequiredView(source, R.id.linear_select_region, "field 'mLinearSelectRegion' and method 'onViewClicked'");
		target.mLinearSelectRegion = Utils.castView(view, R.id.linear_select_region, "field 'mLinearSelectRegion'", LinearLayout.class);
		regionClickView = view;
		// The region, price, area and more filter headers all call the same onViewClicked with the
		// clicked view, so the fragment tells them apart by the view it receives. The debouncing
		// listener drops a click that arrives while an earlier one is still being handled.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.mTvSelectPrice = Utils.findRequiredViewAsType(source, R.id.tv_select_price, "field 'mTvSelectPrice'", TextView.class);
		view = Utils.findRequiredView(source, R.id.linear_select_price, "field 'mLinearSelectPrice' and method 'onViewClicked'");
		target.mLinearSelectPrice = Utils.castView(view, R.id.linear_select_price, "field 'mLinearSelectPrice'", LinearLayout.class);
		priceClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.mTvSelectArea = Utils.findRequiredViewAsType(source, R.id.tv_select_area, "field 'mTvSelectArea'", TextView.class);
		view = Utils.findRequiredView(source, R.id.linear_select_area, "field 'mLinearSelectArea' and method 'onViewClicked'");
		target.mLinearSelectArea = Utils.castView(view, R.id.linear_select_area, "field 'mLinearSelectArea'", LinearLayout.class);
		areaClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.mTvSelectMore = Utils.findRequiredViewAsType(source, R.id.tv_select_more, "field 'mTvSelectMore'", TextView.class);
		view = Utils.findRequiredView(source, R.id.linear_select_more, "field 'mLinearSelectMore' and method 'onViewClicked'");
		target.mLinearSelectMore = Utils.castView(view, R.id.linear_select_more, "field 'mLinearSelectMore'", LinearLayout.class);
		moreClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.ibtn_more, "field 'mIbtnMore' and method 'onClickMore'");
		target.mIbtnMore = Utils.castView(view, R.id.ibtn_more, "field 'mIbtnMore'", ImageButton.class);
		moreButtonClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickMore();
			}
		});
		// This is the only view given a text watcher; the reused local is cast to TextView when
		// the watcher is added.
		view = Utils.findRequiredView(source, R.id.tv_search_text, "field 'mTvSearchText' and method 'setHint'");
		target.mTvSearchText = Utils.castView(view, R.id.tv_search_text, "field 'mTvSearchText'", TextView.class);
		searchTextView = view;
		searchTextWatcher = new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

			}

			@Override
			public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {

			}

			@Override
			public void afterTextChanged(Editable p0) {
				// After every edit the new text is passed to setHint as a CharSequence; castParam
				// throws an error naming both methods if the cast fails.
				target.setHint(Utils.castParam(p0, "afterTextChanged", 0, "setHint", 0, CharSequence.class));
			}
		};
		((TextView) view).addTextChangedListener(searchTextWatcher);
		view = Utils.findRequiredView(source, R.id.img_delete, "field 'mImgDelete' and method 'deletKeyword'");
		target.mImgDelete = Utils.castView(view, R.id.img_delete, "field 'mImgDelete'", ImageView.class);
		deleteClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.deletKeyword();
			}
		});
		view = Utils.findRequiredView(source, R.id.linear_search_build, "field 'mLinearSearchBuild' and method 'toSearchBuild'");
		target.mLinearSearchBuild = Utils.castView(view, R.id.linear_search_build, "field 'mLinearSearchBuild'", RelativeLayout.class);
		searchBuildClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.toSearchBuild();
			}
		});
		target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
		// Bound only for its click; the filter-type label is the separate mTvType field above.
		view = Utils.findRequiredView(source, R.id.lin_filter_type, "method 'selectedFilterType'");
		filterTypeClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.selectedFilterType();
			}
		});
	}

	/**
	 * A subclass overriding this must call super so these bindings are still released.
	 */
	@CallSuper
	@Override
	public void unbind() {
		HouseSoSoListFragment target = this.target;
		// Clearing target before anything else makes a repeated unbind fail here instead of
		// calling methods on listener fields that are already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling the fragment's fields lets the old views be released while the fragment object
		// itself lives on.
		target.mRecyclerHouseIntro = null;
		target.mLayoutRefresh = null;
		target.mLayoutStatus = null;
		target.mTvSelectRegion = null;
		target.mLinearSelectRegion = null;
		target.mTvSelectPrice = null;
		target.mLinearSelectPrice = null;
		target.mTvSelectArea = null;
		target.mLinearSelectArea = null;
		target.mTvSelectMore = null;
		target.mLinearSelectMore = null;
		target.mIbtnMore = null;
		target.mTvSearchText = null;
		target.mImgDelete = null;
		target.mLinearSearchBuild = null;
		target.mTvType = null;

		// Removing each listener drops the anonymous class's reference to the fragment, so a view
		// kept elsewhere does not keep the fragment alive.
		regionClickView.setOnClickListener(null);
		regionClickView = null;
		priceClickView.setOnClickListener(null);
		priceClickView = null;
		areaClickView.setOnClickListener(null);
		areaClickView = null;
		moreClickView.setOnClickListener(null);
		moreClickView = null;
		moreButtonClickView.setOnClickListener(null);
		moreButtonClickView = null;
		((TextView) searchTextView).removeTextChangedListener(searchTextWatcher);
		// The watcher is removed from the view before both references are cleared, because removal
		// needs the same instance.
		searchTextWatcher = null;
		searchTextView = null;
		deleteClickView.setOnClickListener(null);
		deleteClickView = null;
		searchBuildClickView.setOnClickListener(null);
		searchBuildClickView = null;
		filterTypeClickView.setOnClickListener(null);
		filterTypeClickView = null;
	}
}
