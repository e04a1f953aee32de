/*
 * Connects ExpertVillageFragment to its layout. It looks up the map view and the location info
 * text view, and it attaches click listeners to four more views; each listener calls one of the
 * fragment's handler methods. The clickable views are kept in fields so that unbind can detach
 * their listeners and drop every reference to the views and the target.
 */
package com.ellazo.ylt.ui.module.house.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.TextureMapView;
import com.ellazo.ylt.R;

public class ExpertVillageFragment_ViewBinding implements Unbinder {
  private ExpertVillageFragment target;

  /**
   * This field and the three below hold the clickable views only so that unbind can remove their
   * listeners. The fragment has no field for them.
   */
  private View view2131296661;

  private View view2131301952;

  private View view2131297841;

  private View view2131297842;

  @UiThread
  public ExpertVillageFragment_ViewBinding(final ExpertVillageFragment target, View source) {
    this.target = target;

    View view;
    target.mMapExpertVillage = Utils.findRequiredViewAsType(source, R.id.map_expert_village, "field 'mMapExpertVillage'", TextureMapView.class);
    target.mTvShowLocationInfo = Utils.findRequiredViewAsType(source, R.id.tv_expert_show_location_infor, "field 'mTvShowLocationInfo'", TextView.class);
    // findRequiredView throws if the id is absent, so all four clickable views must exist in the
    // layout.
    view = Utils.findRequiredView(source, R.id.btn_show_expert_village_rule, "method 'showExpertVillageRule'");
    view2131296661 = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a fast double tap
    // reaches showExpertVillageRule once. The same holds for the three listeners below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showExpertVillageRule();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_show_sale_builds, "method 'clickShowSaleBuilds'");
    view2131301952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShowSaleBuilds();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_location_current_city, "method 'clickLocationCity'");
    view2131297841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLocationCity();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_location_current_positon, "method 'clickLocationPosition'");
    view2131297842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLocationPosition();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertVillageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapExpertVillage = null;
    target.mTvShowLocationInfo = null;

    // Each listener is set to null before its view reference is dropped, so the views stop calling
    // into the cleared target.
    view2131296661.setOnClickListener(null);
    view2131296661 = null;
    view2131301952.setOnClickListener(null);
    view2131301952 = null;
    view2131297841.setOnClickListener(null);
    view2131297841 = null;
    view2131297842.setOnClickListener(null);
    view2131297842 = null;
  }
}
