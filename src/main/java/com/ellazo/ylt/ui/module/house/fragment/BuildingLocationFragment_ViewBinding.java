/*
 * Binds BuildingLocationFragment's three layout views to its fields on construction and clears
 * them again in unbind.
 */
package com.ellazo.ylt.ui.module.house.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.TextureMapView;
import com.ellazo.ylt.R;

public class BuildingLocationFragment_ViewBinding implements Unbinder {
  private BuildingLocationFragment target;

  @UiThread
  public BuildingLocationFragment_ViewBinding(BuildingLocationFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type;
    // the quoted text names the field in that error.
    target.mViewBuildingMap = Utils.findRequiredViewAsType(source, R.id.view_building_map, "field 'mViewBuildingMap'", TextureMapView.class);
    target.mTvBuildingAddress = Utils.findRequiredViewAsType(source, R.id.tv_building_address, "field 'mTvBuildingAddress'", TextView.class);
    target.radioPoiType = Utils.findRequiredViewAsType(source, R.id.radio_poi_type, "field 'radioPoiType'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuildingLocationFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view hierarchy.
    target.mViewBuildingMap = null;
    target.mTvBuildingAddress = null;
    target.radioPoiType = null;
  }
}
