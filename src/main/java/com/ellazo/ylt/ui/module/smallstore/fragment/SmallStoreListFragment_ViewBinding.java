/*
 * Attaches the view fields and click handlers of SmallStoreListFragment to views found by id under
 * a root view, and detaches them in unbind. The four linear_select_* rows and the shift-house
 * button send the clicked view to onViewClicked(View). The error panel calls refresh, the light-up
 * button calls clickLightupHouse, and the visitor image calls the no-argument onViewClicked. Each
 * clickable view is also kept in a private field so that unbind can remove its listener.
 */
package com.ellazo.ylt.ui.module.smallstore.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SmallStoreListFragment_ViewBinding implements Unbinder {
  private SmallStoreListFragment target;

  /**
   * Holds the row found for linear_select_time_sort. It and the other View fields below exist so
   * unbind can clear listeners, including on views that have no matching fragment field.
   */
  private View view2131298625;

  private View view2131298616;

  private View view2131298607;

  private View view2131298614;

  private View view2131299410;

  private View view2131296726;

  private View view2131296714;

  private View view2131297951;

  @UiThread
  public SmallStoreListFragment_ViewBinding(final SmallStoreListFragment target, View source) {
    this.target = target;

    // Each required lookup throws when the id is missing or the view is not of the expected type,
    // and its message names the field from the given description. A layout lacking any of these
    // views therefore fails at bind time.
    target.mSmallStoreRefresh = Utils.findRequiredViewAsType(source, R.id.layout_small_store_refresh, "field 'mSmallStoreRefresh'", SmartRefreshLayout.class);
    target.mRecyclerSmallStoreList = Utils.findRequiredViewAsType(source, R.id.recycler_small_store_list, "field 'mRecyclerSmallStoreList'", RecyclerView.class);
    target.mIncludeSmallStoreDefault = Utils.findRequiredView(source, R.id.include_small_store_default, "field 'mIncludeSmallStoreDefault'");
    target.mTvSelectTimeSort = Utils.findRequiredViewAsType(source, R.id.tv_select_time_sort, "field 'mTvSelectTimeSort'", TextView.class);
    // The view is looked up once, then both cast into the fragment field and given the listener,
    // so the field and the click source are the same object.
    view2131298625 = Utils.findRequiredView(source, R.id.linear_select_time_sort, "field 'mLinearSelectTimeSort' and method 'onViewClicked'");
    target.mLinearSelectTimeSort = Utils.castView(view2131298625, R.id.linear_select_time_sort, "field 'mLinearSelectTimeSort'", LinearLayout.class);
    // DebouncingOnClickListener drops clicks that arrive in quick succession before passing one on
    // to doClick. doClick forwards the clicked view p0 unchanged to onViewClicked.
    view2131298625.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSelectPriceSort = Utils.findRequiredViewAsType(source, R.id.tv_select_price_sort, "field 'mTvSelectPriceSort'", TextView.class);
    view2131298616 = Utils.findRequiredView(source, R.id.linear_select_price_sort, "field 'mLinearSelectPriceSort' and method 'onViewClicked'");
    target.mLinearSelectPriceSort = Utils.castView(view2131298616, R.id.linear_select_price_sort, "field 'mLinearSelectPriceSort'", LinearLayout.class);
    view2131298616.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSelectAreaSort = Utils.findRequiredViewAsType(source, R.id.tv_select_area_sort, "field 'mTvSelectAreaSort'", TextView.class);
    view2131298607 = Utils.findRequiredView(source, R.id.linear_select_area_sort, "field 'mLinearSelectAreaSort' and method 'onViewClicked'");
    target.mLinearSelectAreaSort = Utils.castView(view2131298607, R.id.linear_select_area_sort, "field 'mLinearSelectAreaSort'", LinearLayout.class);
    view2131298607.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSelectMore = Utils.findRequiredViewAsType(source, R.id.tv_select_more, "field 'mTvSelectMore'", TextView.class);
    view2131298614 = Utils.findRequiredView(source, R.id.linear_select_more, "field 'mLinearSelectMore' and method 'onViewClicked'");
    target.mLinearSelectMore = Utils.castView(view2131298614, R.id.linear_select_more, "field 'mLinearSelectMore'", LinearLayout.class);
    view2131298614.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The error panel is both a fragment field and a retry control: tapping it calls refresh with
    // no arguments.
    view2131299410 = Utils.findRequiredView(source, R.id.rela_err, "field 'mRelaError' and method 'refresh'");
    target.mRelaError = Utils.castView(view2131299410, R.id.rela_err, "field 'mRelaError'", RelativeLayout.class);
    view2131299410.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refresh();
      }
    });
    target.mLinearShiftHouse = Utils.findRequiredView(source, R.id.linear_shift_house, "field 'mLinearShiftHouse'");
    // No fragment field receives this button. The private reference here is the only one kept, so
    // unbind can remove its listener.
    view2131296726 = Utils.findRequiredView(source, R.id.button_shift_house, "method 'onViewClicked'");
    view2131296726.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view2131296714 = Utils.findRequiredView(source, R.id.button_light_up_house, "method 'clickLightupHouse'");
    view2131296714.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLightupHouse();
      }
    });
    // Unlike the rows above, this handler calls the no-argument overload of onViewClicked, so the
    // image itself is not passed on.
    view2131297951 = Utils.findRequiredView(source, R.id.img_visitor, "method 'onViewClicked'");
    view2131297951.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SmallStoreListFragment target = this.target;
    // target is cleared before the fields are nulled, so a second unbind throws instead of
    // touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmallStoreRefresh = null;
    target.mRecyclerSmallStoreList = null;
    target.mIncludeSmallStoreDefault = null;
    target.mTvSelectTimeSort = null;
    target.mLinearSelectTimeSort = null;
    target.mTvSelectPriceSort = null;
    target.mLinearSelectPriceSort = null;
    target.mTvSelectAreaSort = null;
    target.mLinearSelectAreaSort = null;
    target.mTvSelectMore = null;
    target.mLinearSelectMore = null;
    target.mRelaError = null;
    target.mLinearShiftHouse = null;

    // Removing each listener drops the anonymous classes that capture target, so the views no
    // longer hold the fragment. The View fields are then nulled as well.
    view2131298625.setOnClickListener(null);
    view2131298625 = null;
    view2131298616.setOnClickListener(null);
    view2131298616 = null;
    view2131298607.setOnClickListener(null);
    view2131298607 = null;
    view2131298614.setOnClickListener(null);
    view2131298614 = null;
    view2131299410.setOnClickListener(null);
    view2131299410 = null;
    view2131296726.setOnClickListener(null);
    view2131296726 = null;
    view2131296714.setOnClickListener(null);
    view2131296714 = null;
    view2131297951.setOnClickListener(null);
    view2131297951 = null;
  }
}
