/*
 * Binds the five views of ExpireCustomerFragment and sends clicks on the customer type row to
 * onViewClicked. unbind clears every bound field and detaches that listener.
 */
package com.ellazo.ylt.ui.module.house.fragment;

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

public class ExpireCustomerFragment_ViewBinding implements Unbinder {
  private ExpireCustomerFragment target;

  /**
   * Holds the customer type row only so that unbind can remove its click listener.
   */
  private View view2131298367;

  @UiThread
  public ExpireCustomerFragment_ViewBinding(final ExpireCustomerFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_customer_intro, "field 'mRecyclerView'", RecyclerView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    // One lookup serves both the mLinCustomerType field and the click binding. castView then
    // checks that the view is a LinearLayout and throws an exception naming the field if it is
    // not.
    view = Utils.findRequiredView(source, R.id.lin_customer_type, "field 'mLinCustomerType' and method 'onViewClicked'");
    target.mLinCustomerType = Utils.castView(view, R.id.lin_customer_type, "field 'mLinCustomerType'", LinearLayout.class);
    view2131298367 = view;
    // The debouncing listener drops clicks that come in quick succession, so a fast double tap
    // calls onViewClicked once.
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
    ExpireCustomerFragment target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mLayoutStatus = null;
    target.mLayoutRefresh = null;
    target.mTvType = null;
    target.mLinCustomerType = null;

    // The listener is removed before the reference is dropped, so the row no longer calls into the
    // cleared fragment.
    view2131298367.setOnClickListener(null);
    view2131298367 = null;
  }
}
