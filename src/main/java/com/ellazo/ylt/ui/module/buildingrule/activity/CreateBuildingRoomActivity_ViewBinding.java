/*
 * Wires CreateBuildingRoomActivity's view fields and click handling to its inflated layout with
 * Butter Knife. The constructor looks up each required view by id inside a root view, casts it to
 * the field's type and stores it on the activity. For the ten clickable views it also keeps its
 * own reference and installs a debouncing listener that forwards to the activity's single
 * onViewClicked. unbind reverses this once: it nulls the activity's fields, removes the listeners
 * and drops its own references, and a second call throws.
 */
package com.ellazo.ylt.ui.module.buildingrule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.widget.CommonShapeButton;
import com.ellazo.ylt.ui.widget.UnitEditText;

public class CreateBuildingRoomActivity_ViewBinding implements Unbinder {
  private CreateBuildingRoomActivity target;

  /**
   * This field and the nine like it below keep the clickable views so unbind can detach their
   * listeners after the activity's fields have been cleared.
   */
  private View tvRuleView;

  private View tvGroupRuleView;

  private View tvOtherView;

  private View tvLandLimitView;

  private View tvBuildTypeView;

  private View tvLandTypeView;

  private View tvRightsLimitView;

  private View tvBuildYearView;

  private View clNextView;

  private View tvHouseUseageView;

  @UiThread
  public CreateBuildingRoomActivity_ViewBinding(CreateBuildingRoomActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateBuildingRoomActivity_ViewBinding(final CreateBuildingRoomActivity target,
      View source) {
    this.target = target;

    View view;
    // Finds the view by id and casts it to the given class; the quoted text only names the field
    // in the exception raised if the id is absent or the type does not match.
    target.mTvInfloorCount = Utils.findRequiredViewAsType(source, R.id.tv_infloor_count, "field 'mTvInfloorCount'", UnitEditText.class);
    target.mTvFloorCount = Utils.findRequiredViewAsType(source, R.id.tv_floor_count, "field 'mTvFloorCount'", UnitEditText.class);
    // Views that need both a field and a listener are looked up once as a plain View, cast
    // separately for the field, and the uncast reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_rule, "field 'mTvRule' and method 'onViewClicked'");
    target.mTvRule = Utils.castView(view, R.id.tv_rule, "field 'mTvRule'", TextView.class);
    tvRuleView = view;
    // The listener holds the final target, and Butter Knife's debouncing listener ignores a click
    // arriving just after another; all ten handlers call the same method, so onViewClicked must
    // tell them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_group_rule, "field 'mTvGroupRule' and method 'onViewClicked'");
    target.mTvGroupRule = Utils.castView(view, R.id.tv_group_rule, "field 'mTvGroupRule'", TextView.class);
    tvGroupRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvNoDataTip = Utils.findRequiredViewAsType(source, R.id.tv_no_data_tip, "field 'mTvNoDataTip'", TextView.class);
    target.mTvFloor1 = Utils.findRequiredViewAsType(source, R.id.tv_floor1, "field 'mTvFloor1'", TextView.class);
    target.mTvFloor2 = Utils.findRequiredViewAsType(source, R.id.tv_floor2, "field 'mTvFloor2'", TextView.class);
    target.mTvFloor3 = Utils.findRequiredViewAsType(source, R.id.tv_floor3, "field 'mTvFloor3'", TextView.class);
    target.mTvFloor4 = Utils.findRequiredViewAsType(source, R.id.tv_floor4, "field 'mTvFloor4'", TextView.class);
    target.mLlFloor = Utils.findRequiredViewAsType(source, R.id.ll_floor, "field 'mLlFloor'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_other, "field 'mTvOther' and method 'onViewClicked'");
    target.mTvOther = Utils.castView(view, R.id.tv_other, "field 'mTvOther'", TextView.class);
    tvOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_land_limit, "field 'mTvLandLimit' and method 'onViewClicked'");
    target.mTvLandLimit = Utils.castView(view, R.id.tv_land_limit, "field 'mTvLandLimit'", TextView.class);
    tvLandLimitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_build_type, "field 'mTvBuildType' and method 'onViewClicked'");
    target.mTvBuildType = Utils.castView(view, R.id.tv_build_type, "field 'mTvBuildType'", TextView.class);
    tvBuildTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_land_type, "field 'mTvLandType' and method 'onViewClicked'");
    target.mTvLandType = Utils.castView(view, R.id.tv_land_type, "field 'mTvLandType'", TextView.class);
    tvLandTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rights_limit, "field 'mTvRightsLimit' and method 'onViewClicked'");
    target.mTvRightsLimit = Utils.castView(view, R.id.tv_rights_limit, "field 'mTvRightsLimit'", TextView.class);
    tvRightsLimitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_build_year, "field 'mTvBuildYear' and method 'onViewClicked'");
    target.mTvBuildYear = Utils.castView(view, R.id.tv_build_year, "field 'mTvBuildYear'", TextView.class);
    tvBuildYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Stored without a cast because findRequiredView returns a View, so this field and the other
    // plain-View fields below must be declared as View or a supertype.
    target.mLlOhter = Utils.findRequiredView(source, R.id.ll_other, "field 'mLlOhter'");
    view = Utils.findRequiredView(source, R.id.cl_next, "field 'mClNext' and method 'onViewClicked'");
    target.mClNext = Utils.castView(view, R.id.cl_next, "field 'mClNext'", CommonShapeButton.class);
    clNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mLlUnitName = Utils.findRequiredView(source, R.id.ll_unit_name, "field 'mLlUnitName'");
    target.mTvUnitTip = Utils.findRequiredViewAsType(source, R.id.tv_unit_tip, "field 'mTvUnitTip'", TextView.class);
    target.mEtUnitName = Utils.findRequiredViewAsType(source, R.id.et_unit_name, "field 'mEtUnitName'", UnitEditText.class);
    target.mLlBottom = Utils.findRequiredView(source, R.id.ll_bottom, "field 'mLlBottom'");
    target.mLlTi = Utils.findRequiredView(source, R.id.ll_ti, "field 'mLlTi'");
    // The field names do not follow the ids here: mEtTi and mEtHu come from tv_ti and tv_hu, so a
    // layout change must keep these ids even though the fields read as edit texts.
    target.mEtTi = Utils.findRequiredViewAsType(source, R.id.tv_ti, "field 'mEtTi'", UnitEditText.class);
    target.mEtHu = Utils.findRequiredViewAsType(source, R.id.tv_hu, "field 'mEtHu'", UnitEditText.class);
    // Last binding of the constructor; every view above is required, so a missing id stops
    // construction before later fields are set.
    view = Utils.findRequiredView(source, R.id.tv_house_useage, "field 'mTvHouseUseage' and method 'onViewClicked'");
    target.mTvHouseUseage = Utils.castView(view, R.id.tv_house_useage, "field 'mTvHouseUseage'", TextView.class);
    tvHouseUseageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local and nulls the member first, so a repeated unbind is caught by
    // the check and throws instead of clearing twice.
    CreateBuildingRoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field means any activity code touching these views after unbind sees
    // null rather than a detached view.
    target.mTvInfloorCount = null;
    target.mTvFloorCount = null;
    target.mTvRule = null;
    target.mTvGroupRule = null;
    target.mTvNoDataTip = null;
    target.mTvFloor1 = null;
    target.mTvFloor2 = null;
    target.mTvFloor3 = null;
    target.mTvFloor4 = null;
    target.mLlFloor = null;
    target.mTvOther = null;
    target.mTvLandLimit = null;
    target.mTvBuildType = null;
    target.mTvLandType = null;
    target.mTvRightsLimit = null;
    target.mTvBuildYear = null;
    target.mLlOhter = null;
    target.mClNext = null;
    target.mViewLine = null;
    target.mLlUnitName = null;
    target.mTvUnitTip = null;
    target.mEtUnitName = null;
    target.mLlBottom = null;
    target.mLlTi = null;
    target.mEtTi = null;
    target.mEtHu = null;
    target.mTvHouseUseage = null;

    // Removing each listener also releases the anonymous listener that captured the activity, so
    // the views no longer keep the activity reachable; the references are then nulled.
    tvRuleView.setOnClickListener(null);
    tvRuleView = null;
    tvGroupRuleView.setOnClickListener(null);
    tvGroupRuleView = null;
    tvOtherView.setOnClickListener(null);
    tvOtherView = null;
    tvLandLimitView.setOnClickListener(null);
    tvLandLimitView = null;
    tvBuildTypeView.setOnClickListener(null);
    tvBuildTypeView = null;
    tvLandTypeView.setOnClickListener(null);
    tvLandTypeView = null;
    tvRightsLimitView.setOnClickListener(null);
    tvRightsLimitView = null;
    tvBuildYearView.setOnClickListener(null);
    tvBuildYearView = null;
    clNextView.setOnClickListener(null);
    clNextView = null;
    tvHouseUseageView.setOnClickListener(null);
    tvHouseUseageView = null;
  }
}
