/*
 * Links BuildingDetailIntroFragment's view fields to the views in its inflated layout, wires two
 * click handlers, and undoes all of it on unbind. The constructor looks up each id under source,
 * casts it and stores it on the fragment. A missing id or a wrong type throws at once, with the
 * field name in the message. unbind clears every field and listener so the fragment keeps no view
 * references after its view is gone, and it may run only once per binding.
 */
package com.ellazo.ylt.ui.module.house.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.house.widget.ChartView;

public class BuildingDetailIntroFragment_ViewBinding implements Unbinder {
  private BuildingDetailIntroFragment target;

  /**
   * Kept so unbind can detach the expand icon's click listener; the same view also fills
   * mImgExpand.
   */
  private View view2131297789;

  /**
   * The rule view has a click handler but no field on the fragment, so this is the only reference
   * unbind has to it.
   */
  private View view2131296900;

  @UiThread
  public BuildingDetailIntroFragment_ViewBinding(final BuildingDetailIntroFragment target,
      View source) {
    this.target = target;

    View view;
    target.mTvHouseTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_title, "field 'mTvHouseTitle'", TextView.class);
    target.mTvBuildAddress = Utils.findRequiredViewAsType(source, R.id.tv_build_address, "field 'mTvBuildAddress'", TextView.class);
    target.mChartView = Utils.findRequiredViewAsType(source, R.id.chart_view, "field 'mChartView'", ChartView.class);
    target.mTvBuildNameCicle = Utils.findRequiredViewAsType(source, R.id.tv_build_name_cicle, "field 'mTvBuildNameCicle'", TextView.class);
    target.mTvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'mTvRegion'", TextView.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    target.mTvAverageUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_average_unit_price, "field 'mTvAverageUnitPrice'", TextView.class);
    target.mTvComparedToLastMonth = Utils.findRequiredViewAsType(source, R.id.tv_compared_to_last_month, "field 'mTvComparedToLastMonth'", TextView.class);
    target.mTvComparedToLastYear = Utils.findRequiredViewAsType(source, R.id.tv_compared_to_last_year, "field 'mTvComparedToLastYear'", TextView.class);
    target.mLinChart = Utils.findRequiredViewAsType(source, R.id.lin_chart, "field 'mLinChart'", LinearLayout.class);
    // The expand icon is found once as a plain View and then cast for the field, so the field and
    // the listener share a single lookup.
    view = Utils.findRequiredView(source, R.id.img_expand, "field 'mImgExpand' and method 'chartExpand'");
    target.mImgExpand = Utils.castView(view, R.id.img_expand, "field 'mImgExpand'", ImageView.class);
    view2131297789 = view;
    // The debouncing listener keeps quick repeated taps from calling chartExpand several times
    // over.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chartExpand();
      }
    });
    target.mTvRoofCount = Utils.findRequiredViewAsType(source, R.id.tv_roof_count, "field 'mTvRoofCount'", TextView.class);
    // Only the click method is bound for this id, so the lookup message names no field.
    view = Utils.findRequiredView(source, R.id.csb_rule, "method 'onRuleClick'");
    view2131296900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRuleClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuildingDetailIntroFragment target = this.target;
    // target is nulled before the fields are cleared, so this check trips on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHouseTitle = null;
    target.mTvBuildAddress = null;
    target.mChartView = null;
    target.mTvBuildNameCicle = null;
    target.mTvRegion = null;
    target.mTvCity = null;
    target.mTvAverageUnitPrice = null;
    target.mTvComparedToLastMonth = null;
    target.mTvComparedToLastYear = null;
    target.mLinChart = null;
    target.mImgExpand = null;
    target.mTvRoofCount = null;

    // Listeners are removed before the references are dropped, so the views no longer reach the
    // fragment through the anonymous listener classes.
    view2131297789.setOnClickListener(null);
    view2131297789 = null;
    view2131296900.setOnClickListener(null);
    view2131296900 = null;
  }
}
