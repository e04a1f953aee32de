/*
 * Binds the views in the fragment's layout to HouseAddFragment's fields and routes clicks on
 * linear_add_new and lin_house_type to addNewDate and onViewClicked. The constructor looks up each
 * required view and throws if one is missing or has the wrong type. unbind clears those fields and
 * detaches both click listeners, which is why the fragment checks its views for null. Clicks go
 * through DebouncingOnClickListener, which drops repeat clicks that arrive in quick succession.
 */
package com.ellazo.ylt.ui.module.workloadstatistics.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.ellazo.ylt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HouseAddFragment_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind, and a second unbind is detected through this null.
   */
  private HouseAddFragment target;

  /**
   * The clickable views are kept here so unbind can remove their listeners.
   */
  private View view2131298466;

  private View view2131298385;

  @UiThread
  public HouseAddFragment_ViewBinding(final HouseAddFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    // A single lookup serves both the mLinearAddNew field and its click handler.
    view = Utils.findRequiredView(source, R.id.linear_add_new, "field 'mLinearAddNew' and method 'addNewDate'");
    target.mLinearAddNew = Utils.castView(view, R.id.linear_add_new, "field 'mLinearAddNew'", LinearLayout.class);
    view2131298466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewDate();
      }
    });
    target.mTvTopText = Utils.findRequiredViewAsType(source, R.id.tv_top_text, "field 'mTvTopText'", TextView.class);
    // lin_house_type is only clicked and never stored as a fragment field.
    view = Utils.findRequiredView(source, R.id.lin_house_type, "method 'onViewClicked'");
    view2131298385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseAddFragment target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mLayoutStatus = null;
    target.mLayoutRefresh = null;
    target.mTvNumber = null;
    target.mTvType = null;
    target.mLinearAddNew = null;
    target.mTvTopText = null;

    // Removing the listeners drops their references to the fragment once it is unbound.
    view2131298466.setOnClickListener(null);
    view2131298466 = null;
    view2131298385.setOnClickListener(null);
    view2131298385 = null;
  }
}
