/*
 * Connects a HouseFafunEditActivity to the views of its layout, wires five click handlers, and
 * undoes all of it in unbind. The constructor looks up each view by id under a root view and
 * stores it in the activity's fields. For clickable views it also keeps the view here, so that
 * unbind can remove the listener later. Each listener forwards to a method on the activity through
 * a debouncing wrapper. An instance serves one bind and one unbind: after unbind the target is
 * gone, and a second unbind throws.
 */
package com.ellazo.ylt.ui.module.fafun.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.widget.UnitEditText;

/**
 * 法坊编辑
 */

public class HouseFafunEditActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null here marks the bindings as already
   * released.
   */
  private HouseFafunEditActivity target;

  /**
   * Kept only so that unbind can detach this view's click listener; the same holds for the four
   * view fields below.
   */
  private View viewTvHouseDirect;

  private View viewTvHouseFitment;

  private View viewBtnSave;

  private View viewTvGetTitleInfo;

  private View viewTvGetDescInfo;

  /**
   * Uses the window's decor view as the search root, so the ids are looked up across the whole
   * window content rather than inside one sub-view.
   */
  @UiThread
  public HouseFafunEditActivity_ViewBinding(HouseFafunEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. If an id is missing from the layout, or the view has a different
   * class, Butter Knife throws IllegalStateException naming the field given in the quoted text, so
   * the layout and these ids must change together.
   */
  @UiThread
  public HouseFafunEditActivity_ViewBinding(final HouseFafunEditActivity target, View source) {
    this.target = target;

    View view;
    target.mTvHouseIndoor = Utils.findRequiredViewAsType(source, R.id.tv_house_indoor, "field 'mTvHouseIndoor'", TextView.class);
    target.mTvHouseUnit = Utils.findRequiredViewAsType(source, R.id.tv_house_unit, "field 'mTvHouseUnit'", TextView.class);
    target.mTvLabelHousePrice = Utils.findRequiredViewAsType(source, R.id.tv_label_house_price, "field 'mTvLabelHousePrice'", TextView.class);
    target.mTvHousePriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_house_price_unit, "field 'mTvHousePriceUnit'", TextView.class);
    target.mTvLeftDirect = Utils.findRequiredViewAsType(source, R.id.tv_left_direct, "field 'mTvLeftDirect'", TextView.class);
    target.mTvLeftFitment = Utils.findRequiredViewAsType(source, R.id.tv_left_fitment, "field 'mTvLeftFitment'", TextView.class);
    target.mTvLeftCurrentFloor = Utils.findRequiredViewAsType(source, R.id.tv_left_current_floor, "field 'mTvLeftCurrentFloor'", TextView.class);
    target.mTvLeftArea = Utils.findRequiredViewAsType(source, R.id.tv_left_area, "field 'mTvLeftArea'", TextView.class);
    target.mTvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'mTvLeftTitle'", TextView.class);
    target.mTvLeftDesc = Utils.findRequiredViewAsType(source, R.id.tv_left_desc, "field 'mTvLeftDesc'", TextView.class);
    target.mTvLeftPrice = Utils.findRequiredViewAsType(source, R.id.tv_left_price, "field 'mTvLeftPrice'", TextView.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mNestedScrollView'", NestedScrollView.class);
    // For views that are both a field and a click target, the view is found once untyped, then
    // cast into the field and reused for the listener. The field and the clicked view are
    // therefore the same object.
    view = Utils.findRequiredView(source, R.id.tv_house_direct, "field 'mTvHouseDirect' and method 'onClickHouseDirect'");
    target.mTvHouseDirect = Utils.castView(view, R.id.tv_house_direct, "field 'mTvHouseDirect'", TextView.class);
    viewTvHouseDirect = view;
    // DebouncingOnClickListener lets one click through and drops further clicks on any such
    // listener until the main thread runs its next posted task. A quick double tap therefore
    // reaches onClickHouseDirect only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHouseDirect();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_house_fitment, "field 'mTvHouseFitment' and method 'onClickHouseFitment'");
    target.mTvHouseFitment = Utils.castView(view, R.id.tv_house_fitment, "field 'mTvHouseFitment'", TextView.class);
    viewTvHouseFitment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHouseFitment();
      }
    });
    target.mEditCurrentFloor = Utils.findRequiredViewAsType(source, R.id.edit_house_current_floor, "field 'mEditCurrentFloor'", UnitEditText.class);
    target.mEditHouseFloors = Utils.findRequiredViewAsType(source, R.id.edit_house_current_floors, "field 'mEditHouseFloors'", UnitEditText.class);
    target.mEitHouseArea = Utils.findRequiredViewAsType(source, R.id.edit_house_area, "field 'mEitHouseArea'", EditText.class);
    target.mEditHousePrice = Utils.findRequiredViewAsType(source, R.id.edit_house_price, "field 'mEditHousePrice'", EditText.class);
    target.mEditHouseTitle = Utils.findRequiredViewAsType(source, R.id.edit_house_title, "field 'mEditHouseTitle'", EditText.class);
    target.mLayoutIndoor = Utils.findRequiredView(source, R.id.layout_indoor, "field 'mLayoutIndoor'");
    target.mLayoutUnit = Utils.findRequiredView(source, R.id.layout_unit, "field 'mLayoutUnit'");
    target.mRecyclerHouseUnit = Utils.findRequiredViewAsType(source, R.id.recycler_house_unit, "field 'mRecyclerHouseUnit'", RecyclerView.class);
    target.mRecyclerHouseIndoor = Utils.findRequiredViewAsType(source, R.id.recycler_house_indoor, "field 'mRecyclerHouseIndoor'", RecyclerView.class);
    target.mEditHouseDesc = Utils.findRequiredViewAsType(source, R.id.edit_house_desc, "field 'mEditHouseDesc'", EditText.class);
    // The save button is bound only for its click, and the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClickHouseEditSave'");
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHouseEditSave();
      }
    });
    // The title and description helper views both call onViewClicked with the clicked view, so the
    // activity must tell them apart by that view, for example by its id.
    view = Utils.findRequiredView(source, R.id.tv_get_title_info, "method 'onViewClicked'");
    viewTvGetTitleInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_desc_info, "method 'onViewClicked'");
    viewTvGetDescInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must run only once, because a second call finds target null and throws IllegalStateException.
   * The target is read into a local before the field is cleared, so the remaining lines still work
   * on the activity while the binding already counts as released.
   */
  @Override
  @CallSuper
  public void unbind() {
    HouseFafunEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views of a layout that is
    // being torn down.
    target.mTvHouseIndoor = null;
    target.mTvHouseUnit = null;
    target.mTvLabelHousePrice = null;
    target.mTvHousePriceUnit = null;
    target.mTvLeftDirect = null;
    target.mTvLeftFitment = null;
    target.mTvLeftCurrentFloor = null;
    target.mTvLeftArea = null;
    target.mTvLeftTitle = null;
    target.mTvLeftDesc = null;
    target.mTvLeftPrice = null;
    target.mNestedScrollView = null;
    target.mTvHouseDirect = null;
    target.mTvHouseFitment = null;
    target.mEditCurrentFloor = null;
    target.mEditHouseFloors = null;
    target.mEitHouseArea = null;
    target.mEditHousePrice = null;
    target.mEditHouseTitle = null;
    target.mLayoutIndoor = null;
    target.mLayoutUnit = null;
    target.mRecyclerHouseUnit = null;
    target.mRecyclerHouseIndoor = null;
    target.mEditHouseDesc = null;

    // Each listener must be removed because the anonymous listeners hold the final target. A view
    // that outlives the binding would otherwise keep the activity reachable and could still call
    // into it.
    viewTvHouseDirect.setOnClickListener(null);
    viewTvHouseDirect = null;
    viewTvHouseFitment.setOnClickListener(null);
    viewTvHouseFitment = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
    viewTvGetTitleInfo.setOnClickListener(null);
    viewTvGetTitleInfo = null;
    viewTvGetDescInfo.setOnClickListener(null);
    viewTvGetDescInfo = null;
  }
}
