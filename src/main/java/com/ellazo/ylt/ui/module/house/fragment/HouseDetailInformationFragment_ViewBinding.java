/*
 * Connects the views of a HouseDetailInformationFragment's layout to that fragment's fields, sends
 * taps on eight of those views to fragment methods, and undoes all of this in unbind. The
 * constructor looks up each view by id under the given root. It casts a view when the fragment
 * field has a narrower type, and gives every clickable view a debouncing click listener. Each view
 * that gets a listener is also stored in a private field here, so that unbind can detach the
 * listener later. The constructor runs first, and unbind may succeed only once per instance.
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

public class HouseDetailInformationFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and a second unbind call detects that null.
   */
  private HouseDetailInformationFragment target;

  /**
   * Kept only so unbind can clear this view's click listener; the fragment gets the same view as
   * mIbtnHouseInfoEdit.
   */
  private View houseInfoEditView;

  private View houseDescribeEditView;

  private View houseDescribeButton;

  private View systemCodeView;

  private View houseCodeView;

  private View entrustBookView;

  /**
   * The owner and joint call buttons have no matching fragment field, so these two fields are the
   * only references this class keeps for removing their listeners.
   */
  private View ownerHiddenCallView;

  private View jointHiddenCallView;

  /**
   * Runs on the main thread, as the annotation requires. Utils throws when an id is not found
   * under source, and its error names the quoted description, so a layout missing any of these ids
   * fails here instead of leaving a field null.
   */
  @UiThread
  public HouseDetailInformationFragment_ViewBinding(HouseDetailInformationFragment target,
      View source) {
    this.target = target;

    // Scratch variable, reused for each view that needs both a field and a listener.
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
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    target.mTvHouseIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_house_introduce, "field 'mTvHouseIntroduce'", TextView.class);
    target.mTvCheckCode = Utils.findRequiredViewAsType(source, R.id.tv_check_code, "field 'mTvCheckCode'", TextView.class);
    target.mTvEffectiveDate = Utils.findRequiredViewAsType(source, R.id.tv_effective_date, "field 'mTvEffectiveDate'", TextView.class);
    // A view that gets a listener is first fetched untyped and then cast with castView, so the
    // same instance is stored both in the narrower ImageButton field and in the local listener
    // field.
    view = Utils.findRequiredView(source, R.id.ibtn_house_info_edit, "field 'mIbtnHouseInfoEdit' and method 'editHouseIntro'");
    target.mIbtnHouseInfoEdit = Utils.castView(view, R.id.ibtn_house_info_edit, "field 'mIbtnHouseInfoEdit'", ImageButton.class);
    houseInfoEditView = view;
    // DebouncingOnClickListener drops a click that follows another before the main thread
    // re-enables clicks, so a quick double tap runs editHouseIntro once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editHouseIntro();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_house_describe_edit, "field 'mIbtnHouseDescribeEdit' and method 'editHouseDescribe'");
    target.mIbtnHouseDescribeEdit = Utils.castView(view, R.id.ibtn_house_describe_edit, "field 'mIbtnHouseDescribeEdit'", ImageButton.class);
    houseDescribeEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editHouseDescribe();
      }
    });
    // No cast is applied here, so the fragment receives the View exactly as the lookup returns it.
    target.mLayoutJointInfo = Utils.findRequiredView(source, R.id.layout_joint_info, "field 'mLayoutJointInfo'");
    target.mTvJointName = Utils.findRequiredViewAsType(source, R.id.tv_joint_name, "field 'mTvJointName'", TextView.class);
    target.mLayoutOwnerInfo = Utils.findRequiredView(source, R.id.layout_owner_info, "field 'mLayoutOwnerInfo'");
    target.mTvOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_owner_name, "field 'mTvOwnerName'", TextView.class);
    target.mTvTrackTime = Utils.findRequiredViewAsType(source, R.id.tv_track_time, "field 'mTvTrackTime'", TextView.class);
    target.mTvHouseStatus = Utils.findRequiredViewAsType(source, R.id.tv_house_status, "field 'mTvHouseStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_house_describe, "field 'mBtnHouseDescribe' and method 'showHouseDescribe'");
    target.mBtnHouseDescribe = Utils.castView(view, R.id.btn_house_describe, "field 'mBtnHouseDescribe'", Button.class);
    houseDescribeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showHouseDescribe();
      }
    });
    // This view and the house code view both call copyText with the tapped view p0, so one handler
    // can read whichever of mTvSytemCode or mTvHouseCode was tapped.
    view = Utils.findRequiredView(source, R.id.tv_system_code, "field 'mTvSytemCode' and method 'copyText'");
    target.mTvSytemCode = Utils.castView(view, R.id.tv_system_code, "field 'mTvSytemCode'", TextView.class);
    systemCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copyText(p0);
      }
    });
    target.mTvLableSytemCode = Utils.findRequiredViewAsType(source, R.id.tv_label_system_code, "field 'mTvLableSytemCode'", TextView.class);
    // Same pattern as the system code view: the fragment gets the TextView and copyText receives
    // it on tap.
    view = Utils.findRequiredView(source, R.id.tv_house_code, "field 'mTvHouseCode' and method 'copyText'");
    target.mTvHouseCode = Utils.castView(view, R.id.tv_house_code, "field 'mTvHouseCode'", TextView.class);
    houseCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copyText(p0);
      }
    });
    target.mTvLableHouseCode = Utils.findRequiredViewAsType(source, R.id.tv_label_house_code, "field 'mTvLableHouseCode'", TextView.class);
    // Tapping the entrust book text calls seeEntrustBook with no argument.
    view = Utils.findRequiredView(source, R.id.tv_entrust_book, "field 'mTvEntrustBook' and method 'seeEntrustBook'");
    target.mTvEntrustBook = Utils.castView(view, R.id.tv_entrust_book, "field 'mTvEntrustBook'", TextView.class);
    entrustBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seeEntrustBook();
      }
    });
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mPriceCn = Utils.findRequiredViewAsType(source, R.id.tv_price_cn, "field 'mPriceCn'", TextView.class);
    // Only a listener is bound here. The description names a method but no field, so the fragment
    // never gets a reference to this button.
    view = Utils.findRequiredView(source, R.id.ibtn_owner_hidden_call, "method 'onClickOwnerHiddenCall'");
    ownerHiddenCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOwnerHiddenCall();
      }
    });
    // The joint call button follows the owner call button's pattern: it gets a listener but no
    // fragment field.
    view = Utils.findRequiredView(source, R.id.ibtn_joint_hidden_call, "method 'onClickJointHiddenCall'");
    jointHiddenCallView = view;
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
    HouseDetailInformationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to the old views. Any later use of
    // these fields then fails with a NullPointerException instead of reaching stale views.
    target.mTvBuildingName = null;
    target.mTvBuildingSection = null;
    target.mTvHouseOrientation = null;
    target.mTvHouseFitment = null;
    target.mTvHouseFloors = null;
    target.mTvHousePermissionType = null;
    target.mTvHouseLadderDoors = null;
    target.mTvHouseType = null;
    target.mTvBuildingYears = null;
    target.mTvStartTime = null;
    target.mTvHouseIntroduce = null;
    target.mTvCheckCode = null;
    target.mTvEffectiveDate = null;
    target.mIbtnHouseInfoEdit = null;
    target.mIbtnHouseDescribeEdit = null;
    target.mLayoutJointInfo = null;
    target.mTvJointName = null;
    target.mLayoutOwnerInfo = null;
    target.mTvOwnerName = null;
    target.mTvTrackTime = null;
    target.mTvHouseStatus = null;
    target.mBtnHouseDescribe = null;
    target.mTvSytemCode = null;
    target.mTvLableSytemCode = null;
    target.mTvHouseCode = null;
    target.mTvLableHouseCode = null;
    target.mTvEntrustBook = null;
    target.mTvPrice = null;
    target.mPriceCn = null;

    // Each anonymous listener captured the constructor's target, so removing the listener drops
    // that fragment reference from the view. The private field is cleared afterward.
    houseInfoEditView.setOnClickListener(null);
    houseInfoEditView = null;
    houseDescribeEditView.setOnClickListener(null);
    houseDescribeEditView = null;
    houseDescribeButton.setOnClickListener(null);
    houseDescribeButton = null;
    systemCodeView.setOnClickListener(null);
    systemCodeView = null;
    houseCodeView.setOnClickListener(null);
    houseCodeView = null;
    entrustBookView.setOnClickListener(null);
    entrustBookView = null;
    ownerHiddenCallView.setOnClickListener(null);
    ownerHiddenCallView = null;
    jointHiddenCallView.setOnClickListener(null);
    jointHiddenCallView = null;
  }
}
