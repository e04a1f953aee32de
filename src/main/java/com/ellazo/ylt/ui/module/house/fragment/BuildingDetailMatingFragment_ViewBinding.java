/*
 * Finds the bus line and surrounding facility text views under the fragment's root view and stores
 * them on its fields, then nulls them again on unbind. Lookups throw at once if an id is missing
 * or the view is not a TextView.
 */
package com.ellazo.ylt.ui.module.house.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class BuildingDetailMatingFragment_ViewBinding implements Unbinder {
  private BuildingDetailMatingFragment target;

  @UiThread
  public BuildingDetailMatingFragment_ViewBinding(BuildingDetailMatingFragment target,
      View source) {
    this.target = target;

    target.mTvBusLine = Utils.findRequiredViewAsType(source, R.id.tv_bus_line, "field 'mTvBusLine'", TextView.class);
    target.mTvSurroundingFacility = Utils.findRequiredViewAsType(source, R.id.tv_surrounding_facility, "field 'mTvSurroundingFacility'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuildingDetailMatingFragment target = this.target;
    // A binding can be unbound only once; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBusLine = null;
    target.mTvSurroundingFacility = null;
  }
}
