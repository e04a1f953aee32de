/*
 * Binds the time sort popup's recycler view and content layout from its inflated content view into
 * the popup's fields. unbind nulls both fields once, and a second call throws.
 */
package com.ellazo.ylt.ui.module.workbench.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class CompactListSelectTimeSortWindow_ViewBinding implements Unbinder {
  private CompactListSelectTimeSortWindow target;

  @UiThread
  public CompactListSelectTimeSortWindow_ViewBinding(CompactListSelectTimeSortWindow target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mLinearContent = Utils.findRequiredViewAsType(source, R.id.linear_content, "field 'mLinearContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompactListSelectTimeSortWindow target = this.target;
    // Null target means unbind already ran, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mLinearContent = null;
  }
}
