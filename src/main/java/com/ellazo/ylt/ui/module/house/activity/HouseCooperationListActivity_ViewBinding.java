/*
 * Binds HouseCooperationListActivity's views from its layout and routes their clicks back to the
 * activity. The constructor looks up each view by resource id and stores it in an activity field.
 * For the clickable rows it also installs a debounced listener and keeps the view in a private
 * field. unbind reverses this: it clears the activity's view fields, detaches each listener and
 * forgets the views, and it may run only once per binding.
 */
package com.ellazo.ylt.ui.module.house.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.ellazo.ylt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HouseCooperationListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind call is detected.
   */
  private HouseCooperationListActivity target;

  /**
   * These five views are kept only so unbind can remove their listeners later, even after the
   * activity's own fields have been cleared.
   */
  private View linearSelectTimeSortView;
  private View linearSelectStatusSortView;
  private View linearSelectSourceSortView;
  private View linCloseView;
  private View linCheckNotificationView;

  @UiThread
  public HouseCooperationListActivity_ViewBinding(HouseCooperationListActivity target) {
    // Searches the whole window's decor view, so it only works after the activity has set its
    // content view; otherwise the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseCooperationListActivity_ViewBinding(final HouseCooperationListActivity target,
      View source) {
    this.target = target;

    // Reused holder for each clickable view, first as the raw lookup result and then as the
    // listener's owner.
    View view;
    // A required lookup throws an exception whose message includes the quoted description when the
    // id is missing or the view has another type, so the layout and the field must be changed
    // together.
    target.mTvSelectTimeSort = Utils.findRequiredViewAsType(source, R.id.rb_select_time_sort, "field 'mTvSelectTimeSort'", CheckedTextView.class);
    view = Utils.findRequiredView(source, R.id.linear_select_time_sort, "field 'mLinearSelectTimeSort' and method 'onClick'");
    target.mLinearSelectTimeSort = Utils.castView(view, R.id.linear_select_time_sort, "field 'mLinearSelectTimeSort'", LinearLayout.class);
    linearSelectTimeSortView = view;
    // After one click, the debounced listener ignores further clicks until the main thread handles
    // the re-enable that click posted, so a quick double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three sort rows call the same onClick and pass the tapped view along, so that method
        // must tell them apart from the view it receives, for example by its id.
        target.onClick(p0);
      }
    });
    target.mTvSelectStatusSort = Utils.findRequiredViewAsType(source, R.id.rb_select_status_sort, "field 'mTvSelectStatusSort'", CheckedTextView.class);
    view = Utils.findRequiredView(source, R.id.linear_select_status_sort, "field 'mLinearSelectStatusSort' and method 'onClick'");
    target.mLinearSelectStatusSort = Utils.castView(view, R.id.linear_select_status_sort, "field 'mLinearSelectStatusSort'", LinearLayout.class);
    linearSelectStatusSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvSelectSourceSort = Utils.findRequiredViewAsType(source, R.id.rb_select_source_sort, "field 'mTvSelectSourceSort'", CheckedTextView.class);
    view = Utils.findRequiredView(source, R.id.linear_select_source_sort, "field 'mLinearSelectSourceSort' and method 'onClick'");
    target.mLinearSelectSourceSort = Utils.castView(view, R.id.linear_select_source_sort, "field 'mLinearSelectSourceSort'", LinearLayout.class);
    linearSelectSourceSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list, status view, refresh layout and notification text have no click handlers; they are
    // only looked up and stored.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    target.mSlList = Utils.findRequiredViewAsType(source, R.id.sl_list, "field 'mSlList'", SmartRefreshLayout.class);
    target.mTvCheckNotification = Utils.findRequiredViewAsType(source, R.id.tv_check_notification, "field 'mTvCheckNotification'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_close, "field 'mLinClose' and method 'onCloseViewClicked'");
    target.mLinClose = Utils.castView(view, R.id.lin_close, "field 'mLinClose'", LinearLayout.class);
    linCloseView = view;
    // Unlike the sort rows, the close row's handler discards the clicked view and calls a method
    // that takes no arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_check_notification, "field 'mLinCheckNotification' and method 'onViewClicked'");
    target.mLinCheckNotification = Utils.castView(view, R.id.lin_check_notification, "field 'mLinCheckNotification'", LinearLayout.class);
    linCheckNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Stored as a plain View, so no cast is made, and it gets no listener.
    target.mLlFilter = Utils.findRequiredView(source, R.id.ll_filter, "field 'mLlFilter'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseCooperationListActivity target = this.target;
    // A second call throws instead of doing nothing, which catches double unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views once the binding ends.
    target.mTvSelectTimeSort = null;
    target.mLinearSelectTimeSort = null;
    target.mTvSelectStatusSort = null;
    target.mLinearSelectStatusSort = null;
    target.mTvSelectSourceSort = null;
    target.mLinearSelectSourceSort = null;
    target.mRvList = null;
    target.mLayoutStatus = null;
    target.mSlList = null;
    target.mTvCheckNotification = null;
    target.mLinClose = null;
    target.mLinCheckNotification = null;
    target.mLlFilter = null;

    // Each anonymous listener captures the target activity, so removing it breaks the link from
    // the view back to the activity. These fields are non-null here because the constructor either
    // set all five or threw.
    linearSelectTimeSortView.setOnClickListener(null);
    linearSelectTimeSortView = null;
    linearSelectStatusSortView.setOnClickListener(null);
    linearSelectStatusSortView = null;
    linearSelectSourceSortView.setOnClickListener(null);
    linearSelectSourceSortView = null;
    linCloseView.setOnClickListener(null);
    linCloseView = null;
    linCheckNotificationView.setOnClickListener(null);
    linCheckNotificationView = null;
  }
}
