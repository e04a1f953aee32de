/*
 * Connects the views of an inflated NewHouseListFragment layout to the fragment's fields and click
 * handlers. The constructor finds each required view by id, casts it where the field has a
 * specific type, and gives some views a debouncing click listener that calls a fragment method.
 * Every view given a listener is also kept in a private field. unbind uses those fields to detach
 * the listeners after it nulls the fragment's view fields. Any view added with a click handler
 * must get a matching tracking field and a matching line in unbind.
 */
package com.ellazo.ylt.ui.module.newhouse.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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

public class NewHouseListFragment_ViewBinding implements Unbinder {
  private NewHouseListFragment target;

  /**
   * The tracking fields hold only views that have a click listener, so unbind can clear each one.
   * Views bound only as fields, such as mTvTip, have no tracking field.
   */
  private View layoutStatusView;

  private View linearSelectRegionView;

  private View linearSelectTypeView;

  private View linearSelectPriceView;

  private View linearSelectSourceView;

  private View linearSearchBuildView;

  private View imgDeleteView;

  private View ibtnBackView;

  private View btnChooseView;

  @UiThread
  public NewHouseListFragment_ViewBinding(final NewHouseListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step, throwing if the id is missing from
    // source or the view has a different class.
    target.mTvSelectRegion = Utils.findRequiredViewAsType(source, R.id.tv_select_region, "field 'mTvSelectRegion'", TextView.class);
    target.mTvSelectType = Utils.findRequiredViewAsType(source, R.id.tv_select_type, "field 'mTvSelectType'", TextView.class);
    target.mTvSelectPrice = Utils.findRequiredViewAsType(source, R.id.tv_select_price, "field 'mTvSelectPrice'", TextView.class);
    target.mTvSelectMore = Utils.findRequiredViewAsType(source, R.id.tv_select_more, "field 'mTvSelectMore'", TextView.class);
    target.mRecyclerHouseIntro = Utils.findRequiredViewAsType(source, R.id.recycler_house_intro, "field 'mRecyclerHouseIntro'", RecyclerView.class);
    // The status view is both a field and a click target: a tap anywhere on it calls refreshData.
    view = Utils.findRequiredView(source, R.id.layout_status, "field 'mLayoutStatus' and method 'refreshData'");
    target.mLayoutStatus = Utils.castView(view, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    layoutStatusView = view;
    // Butter Knife's debouncing listener ignores a click that comes while an earlier one is still
    // pending, so a fast double tap calls refreshData once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refreshData();
      }
    });
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    // The four filter rows all call onViewClicked with the clicked view. The fragment has to tell
    // them apart by the view's id.
    view = Utils.findRequiredView(source, R.id.linear_select_region, "field 'mLinearSelectRegion' and method 'onViewClicked'");
    target.mLinearSelectRegion = Utils.castView(view, R.id.linear_select_region, "field 'mLinearSelectRegion'", LinearLayout.class);
    linearSelectRegionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_select_type, "field 'mLinearSelectType' and method 'onViewClicked'");
    target.mLinearSelectType = Utils.castView(view, R.id.linear_select_type, "field 'mLinearSelectType'", LinearLayout.class);
    linearSelectTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_select_price, "field 'mLinearSelectPrice' and method 'onViewClicked'");
    target.mLinearSelectPrice = Utils.castView(view, R.id.linear_select_price, "field 'mLinearSelectPrice'", LinearLayout.class);
    linearSelectPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_select_source, "field 'mLinearSelectSource' and method 'onViewClicked'");
    target.mLinearSelectSource = Utils.castView(view, R.id.linear_select_source, "field 'mLinearSelectSource'", LinearLayout.class);
    linearSelectSourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    // R.id.frame is bound as a plain View with no cast, so any widget type in the layout is
    // accepted.
    target.mViewChooseBuild = Utils.findRequiredView(source, R.id.frame, "field 'mViewChooseBuild'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The search row's field is typed RelativeLayout, so the layout must use that class here or
    // castView throws.
    view = Utils.findRequiredView(source, R.id.linear_search_build, "field 'mLinearSearchBuild' and method 'gotoSearchActivity'");
    target.mLinearSearchBuild = Utils.castView(view, R.id.linear_search_build, "field 'mLinearSearchBuild'", RelativeLayout.class);
    linearSearchBuildView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoSearchActivity();
      }
    });
    target.mTvSearchText = Utils.findRequiredViewAsType(source, R.id.tv_search_text, "field 'mTvSearchText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'mImgDelete' and method 'deleteText'");
    target.mImgDelete = Utils.castView(view, R.id.img_delete, "field 'mImgDelete'", ImageView.class);
    imgDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteText();
      }
    });
    // ibtn_back and btn_choose have no field on the fragment, only a click handler. They still get
    // tracking fields so unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.ibtn_back, "method 'onViewClicked'");
    ibtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_choose, "method 'onViewClicked'");
    btnChooseView = view;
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
    NewHouseListFragment target = this.target;
    // Calling unbind twice throws. target is cleared first so a repeat call is caught before any
    // view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSelectRegion = null;
    target.mTvSelectType = null;
    target.mTvSelectPrice = null;
    target.mTvSelectMore = null;
    target.mRecyclerHouseIntro = null;
    target.mLayoutStatus = null;
    target.mLayoutRefresh = null;
    target.mLinearSelectRegion = null;
    target.mLinearSelectType = null;
    target.mLinearSelectPrice = null;
    target.mLinearSelectSource = null;
    target.mTvTip = null;
    target.mViewChooseBuild = null;
    target.mTvTitle = null;
    target.mLinearSearchBuild = null;
    target.mTvSearchText = null;
    target.mImgDelete = null;

    // Detaching listeners after nulling the fields means a view that outlives the fragment no
    // longer holds a reference back to it through its click listener.
    layoutStatusView.setOnClickListener(null);
    layoutStatusView = null;
    linearSelectRegionView.setOnClickListener(null);
    linearSelectRegionView = null;
    linearSelectTypeView.setOnClickListener(null);
    linearSelectTypeView = null;
    linearSelectPriceView.setOnClickListener(null);
    linearSelectPriceView = null;
    linearSelectSourceView.setOnClickListener(null);
    linearSelectSourceView = null;
    linearSearchBuildView.setOnClickListener(null);
    linearSearchBuildView = null;
    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;
    ibtnBackView.setOnClickListener(null);
    ibtnBackView = null;
    btnChooseView.setOnClickListener(null);
    btnChooseView = null;
  }
}
