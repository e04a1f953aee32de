/*
 * Binds the recycler and the add button of a BuildingUnitFragment layout through Butterknife and
 * routes add-button clicks to onTvAddClick. unbind clears both fields and the listener and may run
 * only once.
 */
package com.ellazo.ylt.ui.module.buildingrule.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class BuildingUnitFragment_ViewBinding implements Unbinder {
  private BuildingUnitFragment target;

  /**
   * Keeps the add-button view so that unbind can remove its click listener.
   */
  private View view2131822706;

  @UiThread
  public BuildingUnitFragment_ViewBinding(final BuildingUnitFragment target, View source) {
    this.target = target;

    View view;
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    // Found once as a plain View because tv_add is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'mTvAdd' and method 'onTvAddClick'");
    target.mTvAdd = Utils.castView(view, R.id.tv_add, "field 'mTvAdd'", ImageView.class);
    view2131822706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvAddClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuildingUnitFragment target = this.target;
    // Calling unbind a second time throws instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mTvAdd = null;

    view2131822706.setOnClickListener(null);
    view2131822706 = null;
  }
}
