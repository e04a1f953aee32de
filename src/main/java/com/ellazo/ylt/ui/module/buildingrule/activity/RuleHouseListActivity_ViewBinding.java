/*
 * Binds RuleHouseListActivity's five view fields from its layout and routes clicks on the
 * house-type toggle to onViewClicked(). Only the toggle gets a listener, so it alone is kept in a
 * private field for unbind to detach.
 */
package com.ellazo.ylt.ui.module.buildingrule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.ellazo.ylt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RuleHouseListActivity_ViewBinding implements Unbinder {
  private RuleHouseListActivity target;

  private View view2131298385;

  @UiThread
  public RuleHouseListActivity_ViewBinding(RuleHouseListActivity target) {
    // Uses the decor view as the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RuleHouseListActivity_ViewBinding(final RuleHouseListActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    // One lookup serves both the mLlHouseType field and the click listener; a missing id throws
    // here.
    view = Utils.findRequiredView(source, R.id.lin_house_type, "field 'mLlHouseType' and method 'onViewClicked'");
    target.mLlHouseType = view;
    view2131298385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This calls the version of onViewClicked that takes no View, since only one view is wired
        // to it.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RuleHouseListActivity target = this.target;
    // Calling unbind a second time throws instead of touching views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mLayoutStatus = null;
    target.mLayoutRefresh = null;
    target.mTvType = null;
    target.mLlHouseType = null;

    // Detaching the listener drops the reference it holds to the activity.
    view2131298385.setOnClickListener(null);
    view2131298385 = null;
  }
}
