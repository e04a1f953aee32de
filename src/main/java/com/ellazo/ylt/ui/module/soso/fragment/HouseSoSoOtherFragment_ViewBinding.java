// Generated code from Butter Knife. Do not modify!
package com.ellazo.ylt.ui.module.soso.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ellazo.ylt.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Sets the target's view field from the source view at construction and clears it again in unbind.
 */
public class HouseSoSoOtherFragment_ViewBinding implements Unbinder {
  private HouseSoSoOtherFragment target;

  @UiThread
  public HouseSoSoOtherFragment_ViewBinding(HouseSoSoOtherFragment target, View source) {
    this.target = target;

    // Butter Knife fails at once if no view with this id exists in source or it is not a
    // RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseSoSoOtherFragment target = this.target;
    // The first unbind clears target, so a second call throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
