/*
 * Binds an EntrustListActivity's recycler view, status layout, refresh layout, rocket image and
 * working-setting text to its fields. Clicks on the working-setting text reach workingSetting()
 * through a debouncing listener. The constructor searches the given source view, or the activity's
 * decor view, and throws if a required id is missing or of the wrong type. unbind clears the
 * fields, detaches the listener, and throws if called a second time.
 */
package com.ellazo.ylt.ui.module.entrust.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.ellazo.ylt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EntrustListActivity_ViewBinding implements Unbinder {
  private EntrustListActivity target;

  /**
   * Kept so that unbind can remove the click listener from the working-setting view.
   */
  private View tvWorkingSettingView;

  @UiThread
  public EntrustListActivity_ViewBinding(EntrustListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntrustListActivity_ViewBinding(final EntrustListActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The layout must use exactly these MultipleStatusView and SmartRefreshLayout classes at these
    // ids, or the typed lookup throws.
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    target.rocket = Utils.findRequiredViewAsType(source, R.id.rocket, "field 'rocket'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_working_setting, "field 'mTvWorkingSetting' and method 'workingSetting'");
    target.mTvWorkingSetting = Utils.castView(view, R.id.tv_working_setting, "field 'mTvWorkingSetting'", TextView.class);
    tvWorkingSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.workingSetting();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EntrustListActivity target = this.target;
    // Guards against a second unbind, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mLayoutStatus = null;
    target.mLayoutRefresh = null;
    target.rocket = null;
    target.mTvWorkingSetting = null;

    tvWorkingSettingView.setOnClickListener(null);
    tvWorkingSettingView = null;
  }
}
