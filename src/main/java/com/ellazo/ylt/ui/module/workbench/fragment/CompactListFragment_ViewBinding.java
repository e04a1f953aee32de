/*
 * Binds the views of a fragment's inflated layout into the fragment's fields and routes taps on
 * six of them to its handlers, then undoes this on unbind. The constructor looks up each required
 * view by id, casts it, stores it on the target and, for the clickable ones, keeps a private
 * reference and installs a debouncing listener calling clear, toSearchBuild or OnClick. unbind may
 * run only once after construction; it clears the target's fields and detaches every listener, and
 * a second call throws.
 */
package com.ellazo.ylt.ui.module.workbench.fragment;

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

public class CompactListFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null here is the marker that bindings were already cleared.
   */
  private CompactListFragment target;

  /**
   * Private copies of the clickable views, needed because unbind nulls the target's fields before
   * it removes the listeners.
   */
  private View imgDeleteView;
  private View linearSearchBuildView;
  private View linearSelectTimeSortView;
  private View linearSelectSerialSortView;
  private View linearSelectAuditSortView;
  private View linearSelectMoreView;

  @UiThread
  public CompactListFragment_ViewBinding(final CompactListFragment target, View source) {
    // Stored first so unbind can find the target even though every lookup below may throw on a
    // missing view.
    this.target = target;

    View view;
    // Throws IllegalStateException, quoting the description string, if the id is absent from
    // source or the view is not a TextView, so a layout change fails here at bind time rather than
    // later.
    target.mTvSearchText = Utils.findRequiredViewAsType(source, R.id.tv_search_text, "field 'mTvSearchText'", TextView.class);
    // Lookup and cast are split so the same uncast View can be kept in imgDeleteView and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'mImgDelete' and method 'clear'");
    target.mImgDelete = Utils.castView(view, R.id.img_delete, "field 'mImgDelete'", ImageView.class);
    imgDeleteView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a quick double tap calls clear once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clear();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_search_build, "field 'mLinearSearchBuild' and method 'toSearchBuild'");
    target.mLinearSearchBuild = Utils.castView(view, R.id.linear_search_build, "field 'mLinearSearchBuild'", RelativeLayout.class);
    linearSearchBuildView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toSearchBuild();
      }
    });
    target.mTvSelectTimeSort = Utils.findRequiredViewAsType(source, R.id.tv_select_time_sort, "field 'mTvSelectTimeSort'", TextView.class);
    // Each of the four sort and filter rows calls the same OnClick, passing the tapped view so the
    // fragment can tell the rows apart by its id.
    view = Utils.findRequiredView(source, R.id.linear_select_time_sort, "field 'mLinearSelectTimeSort' and method 'OnClick'");
    target.mLinearSelectTimeSort = Utils.castView(view, R.id.linear_select_time_sort, "field 'mLinearSelectTimeSort'", LinearLayout.class);
    linearSelectTimeSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.mTvSelectSerialSort = Utils.findRequiredViewAsType(source, R.id.tv_select_serial_sort, "field 'mTvSelectSerialSort'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_select_serial_sort, "field 'mLinearSelectSerialSort' and method 'OnClick'");
    target.mLinearSelectSerialSort = Utils.castView(view, R.id.linear_select_serial_sort, "field 'mLinearSelectSerialSort'", LinearLayout.class);
    linearSelectSerialSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.mTvSelectAuditSort = Utils.findRequiredViewAsType(source, R.id.tv_select_audit_sort, "field 'mTvSelectAuditSort'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_select_audit_sort, "field 'mLinearSelectAuditSort' and method 'OnClick'");
    target.mLinearSelectAuditSort = Utils.castView(view, R.id.linear_select_audit_sort, "field 'mLinearSelectAuditSort'", LinearLayout.class);
    linearSelectAuditSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.mTvSelectMore = Utils.findRequiredViewAsType(source, R.id.tv_select_more, "field 'mTvSelectMore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_select_more, "field 'mLinearSelectMore' and method 'OnClick'");
    target.mLinearSelectMore = Utils.castView(view, R.id.linear_select_more, "field 'mLinearSelectMore'", LinearLayout.class);
    linearSelectMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // These views only fill fields and get no listener, so no private reference is kept for them.
    target.mRecyclerHouseIntro = Utils.findRequiredViewAsType(source, R.id.recycler_house_intro, "field 'mRecyclerHouseIntro'", RecyclerView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
  }

  /**
   * Subclasses that override unbind must call this version or the listeners stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local and checking for null turns a repeated unbind into a clear
    // IllegalStateException instead of a silent no-op.
    CompactListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from keeping this layout's views alive once it no
    // longer uses them.
    target.mTvSearchText = null;
    target.mImgDelete = null;
    target.mLinearSearchBuild = null;
    target.mTvSelectTimeSort = null;
    target.mLinearSelectTimeSort = null;
    target.mTvSelectSerialSort = null;
    target.mLinearSelectSerialSort = null;
    target.mTvSelectAuditSort = null;
    target.mLinearSelectAuditSort = null;
    target.mTvSelectMore = null;
    target.mLinearSelectMore = null;
    target.mRecyclerHouseIntro = null;
    target.mLayoutStatus = null;
    target.mLayoutRefresh = null;

    // Each anonymous listener captures target, so leaving it set would keep the view holding a
    // reference to the fragment after unbind.
    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;
    linearSearchBuildView.setOnClickListener(null);
    linearSearchBuildView = null;
    linearSelectTimeSortView.setOnClickListener(null);
    linearSelectTimeSortView = null;
    linearSelectSerialSortView.setOnClickListener(null);
    linearSelectSerialSortView = null;
    linearSelectAuditSortView.setOnClickListener(null);
    linearSelectAuditSortView = null;
    linearSelectMoreView.setOnClickListener(null);
    linearSelectMoreView = null;
  }
}
