/*
 * Connects ChooseHouseListFragment to its layout: the constructor looks up each bound view by id,
 * stores it in the fragment's fields, and attaches click listeners and a text watcher that call
 * back into the fragment. Views that carry a listener are also kept here so unbind can detach
 * exactly what was attached. unbind may run only once; afterwards the fragment's view fields are
 * null.
 */
package com.ellazo.ylt.ui.module.house.fragment;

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

public class ChooseHouseListFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; null after unbind, which is how a repeated unbind is detected.
   */
  private ChooseHouseListFragment target;

  /**
   * Views that got listeners are held here so unbind can still reach them after the fragment's own
   * fields are cleared.
   */
  private View linearSelectTimeSortView;

  private View linearSelectPriceSortView;

  private View linearSelectAreaSortView;

  private View linearSelectMoreView;

  private View imgBtnMineView;

  private View searchTextView;

  /**
   * The same watcher instance is needed later for removeTextChangedListener, which removes by
   * identity.
   */
  private TextWatcher searchTextWatcher;

  private View imgDeleteView;

  private View linearSearchBuildView;

  @UiThread
  public ChooseHouseListFragment_ViewBinding(final ChooseHouseListFragment target, View source) {
    this.target = target;

    // Reused for each view needing both a field and a listener: found once, cast into the field,
    // saved for unbind, then given its listener.
    View view;
    // findRequiredViewAsType throws with the quoted field name if the id is absent or the view has
    // another type.
    target.mRecyclerHouseIntro = Utils.findRequiredViewAsType(source, R.id.recycler_house_intro, "field 'mRecyclerHouseIntro'", RecyclerView.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    target.mTvSelectTimeSort = Utils.findRequiredViewAsType(source, R.id.tv_select_time_sort, "field 'mTvSelectTimeSort'", TextView.class);
    // The description names both the field and the handler, so a missing view reports both in the
    // error.
    view = Utils.findRequiredView(source, R.id.linear_select_time_sort, "field 'mLinearSelectTimeSort' and method 'onViewClicked'");
    target.mLinearSelectTimeSort = Utils.castView(view, R.id.linear_select_time_sort, "field 'mLinearSelectTimeSort'", LinearLayout.class);
    linearSelectTimeSortView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // processed, so a quick double tap calls onViewClicked once; the clicked view is passed so the
    // handler can tell the rows apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSelectPriceSort = Utils.findRequiredViewAsType(source, R.id.tv_select_price_sort, "field 'mTvSelectPriceSort'", TextView.class);
    // The price, area and more rows share the single onViewClicked handler with the time row, told
    // apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.linear_select_price_sort, "field 'mLinearSelectPriceSort' and method 'onViewClicked'");
    target.mLinearSelectPriceSort = Utils.castView(view, R.id.linear_select_price_sort, "field 'mLinearSelectPriceSort'", LinearLayout.class);
    linearSelectPriceSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSelectAreaSort = Utils.findRequiredViewAsType(source, R.id.tv_select_area_sort, "field 'mTvSelectAreaSort'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_select_area_sort, "field 'mLinearSelectAreaSort' and method 'onViewClicked'");
    target.mLinearSelectAreaSort = Utils.castView(view, R.id.linear_select_area_sort, "field 'mLinearSelectAreaSort'", LinearLayout.class);
    linearSelectAreaSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSelectMore = Utils.findRequiredViewAsType(source, R.id.tv_select_more, "field 'mTvSelectMore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_select_more, "field 'mLinearSelectMore' and method 'onViewClicked'");
    target.mLinearSelectMore = Utils.castView(view, R.id.linear_select_more, "field 'mLinearSelectMore'", LinearLayout.class);
    linearSelectMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    // This button calls clickMineOptional, which takes no view argument.
    view = Utils.findRequiredView(source, R.id.ibtn_mine, "field 'mImgBtnMine' and method 'clickMineOptional'");
    target.mImgBtnMine = Utils.castView(view, R.id.ibtn_mine, "field 'mImgBtnMine'", ImageButton.class);
    imgBtnMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMineOptional();
      }
    });
    // Text changes in the search field, rather than clicks, drive setHint.
    view = Utils.findRequiredView(source, R.id.tv_search_text, "field 'mTvSearchText' and method 'setHint'");
    target.mTvSearchText = Utils.castView(view, R.id.tv_search_text, "field 'mTvSearchText'", TextView.class);
    searchTextView = view;
    // Only afterTextChanged forwards; the other two callbacks are empty, so setHint is called once
    // per edit with the resulting text.
    searchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // castParam checks the Editable against CharSequence before passing it on, throwing with
        // the listener and handler names if the type does not match.
        target.setHint(Utils.castParam(p0, "afterTextChanged", 0, "setHint", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(searchTextWatcher);
    // The delete icon also routes to onViewClicked, alongside the four sort rows.
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'mImgDelete' and method 'onViewClicked'");
    target.mImgDelete = Utils.castView(view, R.id.img_delete, "field 'mImgDelete'", ImageView.class);
    imgDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search row is bound as a RelativeLayout and calls toSearchBuild on click.
    view = Utils.findRequiredView(source, R.id.linear_search_build, "field 'mLinearSearchBuild' and method 'toSearchBuild'");
    target.mLinearSearchBuild = Utils.castView(view, R.id.linear_search_build, "field 'mLinearSearchBuild'", RelativeLayout.class);
    linearSearchBuildView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSearchBuild();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseHouseListFragment target = this.target;
    // Calling unbind twice throws, since target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are cleared first, so any use of them after unbind meets null.
    target.mRecyclerHouseIntro = null;
    target.mLayoutRefresh = null;
    target.mTvSelectTimeSort = null;
    target.mLinearSelectTimeSort = null;
    target.mTvSelectPriceSort = null;
    target.mLinearSelectPriceSort = null;
    target.mTvSelectAreaSort = null;
    target.mLinearSelectAreaSort = null;
    target.mTvSelectMore = null;
    target.mLinearSelectMore = null;
    target.mLayoutStatus = null;
    target.mImgBtnMine = null;
    target.mTvSearchText = null;
    target.mImgDelete = null;
    target.mLinearSearchBuild = null;

    // Each kept view has its click listener set to null and its reference dropped, so the views
    // stop pointing back to the fragment through the anonymous listeners.
    linearSelectTimeSortView.setOnClickListener(null);
    linearSelectTimeSortView = null;
    linearSelectPriceSortView.setOnClickListener(null);
    linearSelectPriceSortView = null;
    linearSelectAreaSortView.setOnClickListener(null);
    linearSelectAreaSortView = null;
    linearSelectMoreView.setOnClickListener(null);
    linearSelectMoreView = null;
    imgBtnMineView.setOnClickListener(null);
    imgBtnMineView = null;
    ((TextView) searchTextView).removeTextChangedListener(searchTextWatcher);
    // The watcher was removed from the search view just above, before both references are dropped,
    // because removal needs that same instance.
    searchTextWatcher = null;
    searchTextView = null;
    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;
    linearSearchBuildView.setOnClickListener(null);
    linearSearchBuildView = null;
  }
}
