// Generated code from Butter Knife. Do not modify!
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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Wires an ExpireHouseFragment's view fields and its single click handler to the views under
 * source, and clears them again in unbind.
 */
public class ExpireHouseFragment_ViewBinding implements Unbinder {
  private ExpireHouseFragment target;

  /**
   * Holds the lin_house_type view so unbind can take its click listener off again.
   */
  private View view2131297558;

  @UiThread
  public ExpireHouseFragment_ViewBinding(final ExpireHouseFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from source or has the wrong type, and
    // names the field in the message.
    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_house_intro, "field 'mRecyclerView'", RecyclerView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    // lin_house_type is looked up once and used both as the mLinHouseType field and as the click
    // target.
    view = Utils.findRequiredView(source, R.id.lin_house_type, "field 'mLinHouseType' and method 'onViewClicked'");
    target.mLinHouseType = Utils.castView(view, R.id.lin_house_type, "field 'mLinHouseType'", LinearLayout.class);
    view2131297558 = view;
    // The debouncing listener drops repeat taps that arrive before the first click has been
    // handled, so onViewClicked is not run twice for a double tap.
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
    ExpireHouseFragment target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding on to views that are about to be
    // destroyed.
    target.mRecyclerView = null;
    target.mLayoutStatus = null;
    target.mLayoutRefresh = null;
    target.mTvType = null;
    target.mLinHouseType = null;

    // Removing the listener drops its reference to the fragment, which it captured as target.
    view2131297558.setOnClickListener(null);
    view2131297558 = null;
  }
}
