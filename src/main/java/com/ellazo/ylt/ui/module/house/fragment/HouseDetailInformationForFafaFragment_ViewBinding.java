/*
 * Looks up the fragment's widgets in an inflated layout root, stores them in the fragment's
 * fields, and routes five clicks to fragment methods; unbind undoes all of it. The constructor
 * finds each view by R.id through Utils.findRequiredView or findRequiredViewAsType, which fail at
 * once if a view is missing or has the wrong type. Each clicked view is also kept in a private
 * view field so unbind can detach its listener. The binding must be built after the layout exists,
 * and unbind may run only once.
 */
package com.ellazo.ylt.ui.module.house.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class HouseDetailInformationForFafaFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private HouseDetailInformationForFafaFragment target;

  /**
   * This and the other four view fields hold only the views that got click listeners, whether or
   * not the fragment keeps a field for them.
   */
  private View view2131297583;

  private View view2131296568;

  private View view2131297588;

  private View view2131297582;

  private View view2131297581;

  @UiThread
  public HouseDetailInformationForFafaFragment_ViewBinding(
      final HouseDetailInformationForFafaFragment target, View source) {
    this.target = target;

    // Reused for each clickable lookup. It is fetched untyped so the same object can take the
    // listener and also be cast for the fragment field.
    View view;
    target.mTvBuildingName = Utils.findRequiredViewAsType(source, R.id.tv_building_name, "field 'mTvBuildingName'", TextView.class);
    target.mTvBuildingSection = Utils.findRequiredViewAsType(source, R.id.tv_building_section, "field 'mTvBuildingSection'", TextView.class);
    target.mTvHouseOrientation = Utils.findRequiredViewAsType(source, R.id.tv_house_orientation, "field 'mTvHouseOrientation'", TextView.class);
    target.mTvHouseFitment = Utils.findRequiredViewAsType(source, R.id.tv_house_fitment, "field 'mTvHouseFitment'", TextView.class);
    target.mTvHouseFloors = Utils.findRequiredViewAsType(source, R.id.tv_house_floors, "field 'mTvHouseFloors'", TextView.class);
    target.mTvHousePermissionType = Utils.findRequiredViewAsType(source, R.id.tv_house_permission_type, "field 'mTvHousePermissionType'", TextView.class);
    target.mTvHouseLadderDoors = Utils.findRequiredViewAsType(source, R.id.tv_house_ladder_doors, "field 'mTvHouseLadderDoors'", TextView.class);
    target.mTvHouseType = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'mTvHouseType'", TextView.class);
    target.mTvBuildingYears = Utils.findRequiredViewAsType(source, R.id.tv_building_years, "field 'mTvBuildingYears'", TextView.class);
    target.mTvHouseIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_house_introduce, "field 'mTvHouseIntroduce'", TextView.class);
    // The description names both the field and the method, so a lookup failure reports both uses
    // of this view.
    view = Utils.findRequiredView(source, R.id.ibtn_house_info_edit, "field 'mIbtnHouseInfoEdit' and method 'editHouseIntro'");
    target.mIbtnHouseInfoEdit = Utils.castView(view, R.id.ibtn_house_info_edit, "field 'mIbtnHouseInfoEdit'", ImageButton.class);
    view2131297582 = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread re-enables
    // clicks after the previous one. A fast double tap therefore calls editHouseIntro once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editHouseIntro();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_house_describe_edit, "field 'mIbtnHouseDescribeEdit' and method 'editHouseDescribe'");
    target.mIbtnHouseDescribeEdit = Utils.castView(view, R.id.ibtn_house_describe_edit, "field 'mIbtnHouseDescribeEdit'", ImageButton.class);
    view2131297581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editHouseDescribe();
      }
    });
    // Stored as a plain View with no cast, so any widget type with this id satisfies the binding.
    target.mLayoutJointInfo = Utils.findRequiredView(source, R.id.layout_joint_info, "field 'mLayoutJointInfo'");
    target.mTvJointName = Utils.findRequiredViewAsType(source, R.id.tv_joint_name, "field 'mTvJointName'", TextView.class);
    target.mLayoutOwnerInfo = Utils.findRequiredView(source, R.id.layout_owner_info, "field 'mLayoutOwnerInfo'");
    target.mTvOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_owner_name, "field 'mTvOwnerName'", TextView.class);
    target.mTvTrackTime = Utils.findRequiredViewAsType(source, R.id.tv_track_time, "field 'mTvTrackTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_house_describe, "field 'mBtnHouseDescribe' and method 'showHouseDescribe'");
    target.mBtnHouseDescribe = Utils.castView(view, R.id.btn_house_describe, "field 'mBtnHouseDescribe'", Button.class);
    view2131296568 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showHouseDescribe();
      }
    });
    // This button gets only a listener and has no fragment field. view2131297588 is the only
    // reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.ibtn_owner_hidden_call, "method 'onClickOwnerHiddenCall'");
    view2131297588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOwnerHiddenCall();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_joint_hidden_call, "method 'onClickJointHiddenCall'");
    view2131297583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickJointHiddenCall();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseDetailInformationForFafaFragment target = this.target;
    // A second unbind fails here instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds the fragment.
    this.target = null;

    // Nulling the fragment's view fields lets the destroyed view tree be released. Code that runs
    // after unbind then gets null instead of a stale widget.
    target.mTvBuildingName = null;
    target.mTvBuildingSection = null;
    target.mTvHouseOrientation = null;
    target.mTvHouseFitment = null;
    target.mTvHouseFloors = null;
    target.mTvHousePermissionType = null;
    target.mTvHouseLadderDoors = null;
    target.mTvHouseType = null;
    target.mTvBuildingYears = null;
    target.mTvHouseIntroduce = null;
    target.mIbtnHouseInfoEdit = null;
    target.mIbtnHouseDescribeEdit = null;
    target.mLayoutJointInfo = null;
    target.mTvJointName = null;
    target.mLayoutOwnerInfo = null;
    target.mTvOwnerName = null;
    target.mTvTrackTime = null;
    target.mBtnHouseDescribe = null;

    // The anonymous listeners capture target, so they are removed from each view before the
    // reference is dropped. Otherwise a surviving view would keep the fragment reachable.
    view2131297582.setOnClickListener(null);
    view2131297582 = null;
    view2131297581.setOnClickListener(null);
    view2131297581 = null;
    view2131296568.setOnClickListener(null);
    view2131296568 = null;
    view2131297588.setOnClickListener(null);
    view2131297588 = null;
    view2131297583.setOnClickListener(null);
    view2131297583 = null;
  }
}
