/*
 * Connects the views of the seek-customer screen to fields of HouseSeekCustomerActivity, routes
 * their events to its methods, and undoes all of this in unbind. The constructor looks up each
 * view by id under the source root and stores it in the target's field. For each interactive view
 * it also keeps a private reference so unbind can detach the listener later. Five check boxes
 * forward check changes, three layouts forward debounced clicks to one shared onViewClicked, and
 * the remaining views are only assigned. unbind may run once; a second call throws.
 */
package com.ellazo.ylt.ui.module.house.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.google.android.flexbox.FlexboxLayout;
import com.ellazo.ylt.R;

/**
 * Holds the target and the listener-bearing views between binding and unbind, so a single instance
 * serves exactly one bind/unbind cycle.
 */
public class HouseSeekCustomerActivity_ViewBinding implements Unbinder {
  /**
   * A null value here marks the binding as already cleared, which unbind checks before doing
   * anything.
   */
  private HouseSeekCustomerActivity target;

  /**
   * These eight view references exist only so unbind can remove the listeners it installs; until
   * then each one points at the same object as the matching target field.
   */
  private View buildingView;

  private View unitView;

  private View floorsView;

  private View areaView;

  private View priceView;

  private View selectScopeView;

  private View selectTimeView;

  private View selectMatchTypeView;

  @UiThread
  public HouseSeekCustomerActivity_ViewBinding(HouseSeekCustomerActivity target) {
    // The window's decor view is the search root, so this constructor should run after the
    // activity has set its layout, or the lookups find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseSeekCustomerActivity_ViewBinding(final HouseSeekCustomerActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing under source or the view has another type; the
    // quoted text only names the field and method for that error message.
    target.mRecyclerSeekCustomer = Utils.findRequiredViewAsType(source, R.id.recycler_seek_customer, "field 'mRecyclerSeekCustomer'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ck_house_building, "field 'mCbHouseBuilding' and method 'onBuildingMatchChanged'");
    target.mCbHouseBuilding = Utils.castView(view, R.id.ck_house_building, "field 'mCbHouseBuilding'", CheckBox.class);
    buildingView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Only the building box passes the button and its new state on; the four boxes below drop
        // both.
        target.onBuildingMatchChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_house_unit, "field 'mCbHouseUnit' and method 'onMatchItemCheckChanged'");
    target.mCbHouseUnit = Utils.castView(view, R.id.cb_house_unit, "field 'mCbHouseUnit'", CheckBox.class);
    unitView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Unit, floors, area and price all call this same no-argument handler, so the handler gets
        // no indication of which box changed or to what state.
        target.onMatchItemCheckChanged();
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_house_floors, "field 'mCbHouseFloors' and method 'onMatchItemCheckChanged'");
    target.mCbHouseFloors = Utils.castView(view, R.id.cb_house_floors, "field 'mCbHouseFloors'", CheckBox.class);
    floorsView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onMatchItemCheckChanged();
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_house_area, "field 'mCbHouseArea' and method 'onMatchItemCheckChanged'");
    target.mCbHouseArea = Utils.castView(view, R.id.cb_house_area, "field 'mCbHouseArea'", CheckBox.class);
    areaView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onMatchItemCheckChanged();
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_house_price, "field 'mCbHousePrice' and method 'onMatchItemCheckChanged'");
    target.mCbHousePrice = Utils.castView(view, R.id.cb_house_price, "field 'mCbHousePrice'", CheckBox.class);
    priceView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onMatchItemCheckChanged();
      }
    });
    // Assigned only, with no listener; the flex layout and the text views below have no event
    // handling here.
    target.mLayoutMatchItem = Utils.findRequiredViewAsType(source, R.id.layout_match_item, "field 'mLayoutMatchItem'", FlexboxLayout.class);
    target.mTvSelectScope = Utils.findRequiredViewAsType(source, R.id.tv_select_scope, "field 'mTvSelectScope'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_select_scope, "field 'mLinearSelectScope' and method 'onViewClicked'");
    target.mLinearSelectScope = Utils.castView(view, R.id.linear_select_scope, "field 'mLinearSelectScope'", LinearLayout.class);
    selectScopeView = view;
    // Butter Knife's debouncing listener ignores a click that arrives while a previous one is
    // still being handled. doClick receives the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The scope, time and match-type layouts all call onViewClicked, which can tell them apart
        // only by the view passed in.
        target.onViewClicked(p0);
      }
    });
    target.mTvSelectTime = Utils.findRequiredViewAsType(source, R.id.tv_select_time, "field 'mTvSelectTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_select_time, "field 'mLinearSelectTime' and method 'onViewClicked'");
    target.mLinearSelectTime = Utils.castView(view, R.id.linear_select_time, "field 'mLinearSelectTime'", LinearLayout.class);
    selectTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSelectMatchType = Utils.findRequiredViewAsType(source, R.id.tv_select_matchType, "field 'mTvSelectMatchType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_select_matchType, "field 'mLinearSelectMatchType' and method 'onViewClicked'");
    target.mLinearSelectMatchType = Utils.castView(view, R.id.linear_select_matchType, "field 'mLinearSelectMatchType'", LinearLayout.class);
    selectMatchTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last lookup, so a missing status view fails only after all the listeners above
    // are already attached.
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseSeekCustomerActivity target = this.target;
    // Reading and clearing target first makes a repeated unbind fail here, before any field or
    // listener is touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the activity from holding on to views after unbind.
    target.mRecyclerSeekCustomer = null;
    target.mCbHouseBuilding = null;
    target.mCbHouseUnit = null;
    target.mCbHouseFloors = null;
    target.mCbHouseArea = null;
    target.mCbHousePrice = null;
    target.mLayoutMatchItem = null;
    target.mTvSelectScope = null;
    target.mLinearSelectScope = null;
    target.mTvSelectTime = null;
    target.mLinearSelectTime = null;
    target.mTvSelectMatchType = null;
    target.mLinearSelectMatchType = null;
    target.mLayoutStatus = null;

    ((CompoundButton) buildingView).setOnCheckedChangeListener(null);
    // Each listener is removed before its reference is dropped, since this reference is the only
    // way left to reach the view. The cast matches the one used when the listener was set.
    buildingView = null;
    ((CompoundButton) unitView).setOnCheckedChangeListener(null);
    unitView = null;
    ((CompoundButton) floorsView).setOnCheckedChangeListener(null);
    floorsView = null;
    ((CompoundButton) areaView).setOnCheckedChangeListener(null);
    areaView = null;
    ((CompoundButton) priceView).setOnCheckedChangeListener(null);
    priceView = null;
    // Click listeners are removed the same way as the check listeners above, so no click reaches
    // the activity after unbind.
    selectScopeView.setOnClickListener(null);
    selectScopeView = null;
    selectTimeView.setOnClickListener(null);
    selectTimeView = null;
    selectMatchTypeView.setOnClickListener(null);
    selectMatchTypeView = null;
  }
}
