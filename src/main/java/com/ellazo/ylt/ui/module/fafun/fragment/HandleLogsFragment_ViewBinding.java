/*
 * Binds views from a HandleLogsFragment layout into the fragment's fields by resource id. It also
 * routes clicks on the network-anomaly view to the fragment's click method through a debouncing
 * listener. The constructor must run before the fragment uses those fields, and unbind clears them
 * and the listener exactly once.
 */
package com.ellazo.ylt.ui.module.fafun.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.widget.loadmore.LoadMoreListViewContainer;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class HandleLogsFragment_ViewBinding implements Unbinder {
  private HandleLogsFragment target;

  /**
   * Kept apart from the fragment's field so unbind can still detach the listener after the
   * fragment reference is gone.
   */
  private View layoutNetworkAnomalyView;

  @UiThread
  public HandleLogsFragment_ViewBinding(final HandleLogsFragment target, View source) {
    this.target = target;

    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
    target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", ListView.class);
    target.mLoadMoreListViewContainer = Utils.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'mLoadMoreListViewContainer'", LoadMoreListViewContainer.class);
    target.mLayoutEmpty = Utils.findRequiredView(source, R.id.layout_empty, "field 'mLayoutEmpty'");
    View view;
    // One lookup serves both the field and the click handler, and the description names both in
    // the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.layout_network_anomaly, "field 'mLayoutNetWorkAnomaly' and method 'click'");
    target.mLayoutNetWorkAnomaly = view;
    layoutNetworkAnomalyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click();
      }
    });
    target.mTvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'mTvError'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HandleLogsFragment target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPtrFrame = null;
    target.mListview = null;
    target.mLoadMoreListViewContainer = null;
    target.mLayoutEmpty = null;
    target.mLayoutNetWorkAnomaly = null;
    target.mTvError = null;

    // Detaching the listener stops it from keeping the captured fragment reachable through the
    // view.
    layoutNetworkAnomalyView.setOnClickListener(null);
    layoutNetworkAnomalyView = null;
  }
}
