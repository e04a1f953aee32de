/*
 * Binds the consultant fragment's location text and map view to its fields, wires four views to
 * click handlers that take no arguments, and unbinds them again. Only the two fields are assigned;
 * the four clickable views are kept privately just so unbind can remove their listeners. Unlike
 * the activity binding, this class has only the constructor that takes an explicit root view. A
 * second unbind throws.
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

public class NewDishConsultantFragment_ViewBinding implements Unbinder {
  private NewDishConsultantFragment target;

  /**
   * Views that have no field in the fragment; these references are the only handle unbind has on
   * them.
   */
  private View showRuleView;

  private View locationCityView;

  private View locationPositionView;

  private View intakeBuildsView;

  @UiThread
  public NewDishConsultantFragment_ViewBinding(final NewDishConsultantFragment target,
      View source) {
    this.target = target;

    View view;
    target.showLocationInfor = Utils.findRequiredViewAsType(source, R.id.tv_show_location_infor, "field 'showLocationInfor'", TextView.class);
    target.newDishConsultantMapview = Utils.findRequiredViewAsType(source, R.id.tm_new_dish_consultant_mapview, "field 'newDishConsultantMapview'", TextureMapView.class);
    // The error label names only the method, because this view is bound to no field.
    view = Utils.findRequiredView(source, R.id.tv_show_new_dish_consultant_rule, "method 'showNewDishConsultantRule'");
    showRuleView = view;
    // Butter Knife's debouncing listener ignores a click that arrives while a previous one is
    // still being handled. The handlers take no view, so each clickable view needs its own method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showNewDishConsultantRule();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_location_current_city, "method 'clickLocationCity'");
    locationCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLocationCity();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_location_current_positon, "method 'clickLocationPosition'");
    locationPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLocationPosition();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_show_intake_builds, "method 'clickIntakeBuilds'");
    intakeBuildsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIntakeBuilds();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewDishConsultantFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the two fields stops the fragment from keeping the map and text views after unbind.
    target.showLocationInfor = null;
    target.newDishConsultantMapview = null;

    // Listeners are removed before the references are dropped, so no click reaches the fragment
    // afterwards.
    showRuleView.setOnClickListener(null);
    showRuleView = null;
    locationCityView.setOnClickListener(null);
    locationCityView = null;
    locationPositionView.setOnClickListener(null);
    locationPositionView = null;
    intakeBuildsView.setOnClickListener(null);
    intakeBuildsView = null;
  }
}
