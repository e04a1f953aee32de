/*
 * Connects the views of a HouseInfoEditActivity layout to that activity's fields, and sends taps
 * on its selector, close and submit views to the matching target methods. The constructors look up
 * each required id under one root view, cast the view where a typed field needs it, and attach a
 * click listener. unbind undoes this in reverse: it clears the target's fields, then detaches the
 * listeners through the view references kept in this object. unbind can run only once per binding.
 */
package com.ellazo.ylt.ui.module.house.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.widget.UnitEditText;

public class HouseInfoEditActivity_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and nulled at the start of unbind; a null value here is how unbind
     * detects a second call.
     */
    private HouseInfoEditActivity target;

    /**
     * Each view field below holds a view that was given a click listener, so unbind can detach
     * that listener later; views bound only into target fields need no entry here.
     */
    private View view2131301859;

    private View view2131296668;

    private View view2131301844;

    private View view2131301848;

    private View view2131301847;

    private View view2131301837;

    private View view2131301860;

    private View view2131301838;

    private View view2131296653;

    private View view2131297578;

    @UiThread
    public HouseInfoEditActivity_ViewBinding(HouseInfoEditActivity target) {
        // Uses the window's decor view as the root, so ids are searched in the whole window's view
        // tree; the content view must already be set, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HouseInfoEditActivity_ViewBinding(final HouseInfoEditActivity target, View source) {
        this.target = target;

        // This local is reused for every click-bound view: the view is cast into its target field,
        // kept in its own field for unbind, then given a listener.
        View view;
        target.mTvBuildingName = Utils.findRequiredViewAsType(source, R.id.tv_building_name, "field 'mTvBuildingName'", TextView.class);
        target.mTvHouseUsage = Utils.findRequiredViewAsType(source, R.id.tv_hosse_usage, "field 'mTvHouseUsage'", TextView.class);
        // Looked up once and then cast, because this one view needs both a typed target field and
        // a click listener.
        view = Utils.findRequiredView(source, R.id.tv_select_orientation, "field 'mTvSelectOrietation' and method 'selectHouseOrientation'");
        target.mTvSelectOrietation = Utils.castView(view, R.id.tv_select_orientation, "field 'mTvSelectOrietation'", TextView.class);
        view2131301859 = view;
        // The listener captures the final target, so the target stays referenced until unbind
        // removes the listener; the debouncing base class ignores further clicks until the click
        // being handled has finished.
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View p0){
                target.selectHouseOrientation();
            }
        });
        target.mFragmentOrientation = Utils.findRequiredViewAsType(source, R.id.fragment_orientation, "field 'mFragmentOrientation'", FrameLayout.class);
        target.mTvHouseCurrentFloorOptional = Utils.findRequiredViewAsType(source, R.id.tv_house_current_floor_optional, "field 'mTvHouseCurrentFloorOptional'", TextView.class);
        target.mFragmentFloor = Utils.findRequiredViewAsType(source, R.id.fragment_floor, "field 'mFragmentFloor'", FrameLayout.class);
        target.mEditHouseFloor = Utils.findRequiredViewAsType(source, R.id.edit_house_floor, "field 'mEditHouseFloor'", UnitEditText.class);
        // Bound as a plain View with no cast, so any view type under this id is accepted.
        target.mViewSplitFloor = Utils.findRequiredView(source, R.id.view_split_floor, "field 'mViewSplitFloor'");
        target.mEditHouseFloors = Utils.findRequiredViewAsType(source, R.id.edit_house_floors, "field 'mEditHouseFloors'", UnitEditText.class);
        target.mFragmentLadder = Utils.findRequiredViewAsType(source, R.id.fragment_ladder, "field 'mFragmentLadder'", FrameLayout.class);
        target.mEditHouseLadder = Utils.findRequiredViewAsType(source, R.id.edit_house_ladder, "field 'mEditHouseLadder'", UnitEditText.class);
        target.mEditHouseFamily = Utils.findRequiredViewAsType(source, R.id.edit_house_family, "field 'mEditHouseFamily'", UnitEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_select_fitment, "field 'mTvSelectFitment' and method 'selectHouseFitment'");
        target.mTvSelectFitment = Utils.castView(view, R.id.tv_select_fitment, "field 'mTvSelectFitment'", TextView.class);
        view2131301844 = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View p0){
                target.selectHouseFitment();
            }
        });
        target.mFragmentFitment = Utils.findRequiredViewAsType(source, R.id.fragment_fitment, "field 'mFragmentFitment'", FrameLayout.class);
        target.mFragmentPropertyRight = Utils.findRequiredViewAsType(source, R.id.fragment_property_right, "field 'mFragmentPropertyRight'", FrameLayout.class);
        target.mFragmentMortgaget = Utils.findRequiredViewAsType(source, R.id.fragment_mortgage, "field 'mFragmentMortgaget'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_select_house_property_right, "field 'mTvSelectHousePropertyRight' and method 'setSelectHousePropertyRight'");
        target.mTvSelectHousePropertyRight = Utils.castView(view, R.id.tv_select_house_property_right, "field 'mTvSelectHousePropertyRight'", TextView.class);
        view2131301848 = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View p0){
                target.setSelectHousePropertyRight();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_house_mortgage, "field 'mTvSelectHouseMortgage' and method 'setSelectHouseMortgage'");
        target.mTvSelectHouseMortgage = Utils.castView(view, R.id.tv_select_house_mortgage, "field 'mTvSelectHouseMortgage'", TextView.class);
        view2131301847 = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View p0){
                target.setSelectHouseMortgage();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_building_type, "field 'mTvSelectBuildingType' and method 'setSelectBuildingType'");
        target.mTvSelectBuildingType = Utils.castView(view, R.id.tv_select_building_type, "field 'mTvSelectBuildingType'", TextView.class);
        view2131301837 = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View p0){
                target.setSelectBuildingType();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_building_years, "field 'mTvSelectBuildingYears' and method 'setSelectBuildingYears'");
        target.mTvSelectBuildingYears = Utils.castView(view, R.id.tv_select_building_years, "field 'mTvSelectBuildingYears'", TextView.class);
        view2131301838 = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View p0){
                target.setSelectBuildingYears();
            }
        });
        target.mEditCheckCode = Utils.findRequiredViewAsType(source, R.id.edit_check_code, "field 'mEditCheckCode'", EditText.class);
        target.mEditPropertyRightCode = Utils.findRequiredViewAsType(source, R.id.edit_property_right_code, "field 'mEditPropertyRightCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_select_permission_type, "field 'mTvSelectPermissionType' and method 'setSelectPermissionType'");
        target.mTvSelectPermissionType = Utils.castView(view, R.id.tv_select_permission_type, "field 'mTvSelectPermissionType'", TextView.class);
        view2131301860 = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View p0){
                target.setSelectPermissionType();
            }
        });
        // The field is named for a valid date while the handler is setSelectBuildingExpiryDate;
        // both refer to the single view under btn_select_valid_date.
        view = Utils.findRequiredView(source, R.id.btn_select_valid_date, "field 'mTvSelectValidDate' and method 'setSelectBuildingExpiryDate'");
        target.mTvSelectValidDate = Utils.castView(view, R.id.btn_select_valid_date, "field 'mTvSelectValidDate'", TextView.class);
        view2131296653 = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View p0){
                target.setSelectBuildingExpiryDate();
            }
        });
        target.mFramentBuildType = Utils.findRequiredViewAsType(source, R.id.fragment_build_type, "field 'mFramentBuildType'", FrameLayout.class);
        target.mFramentBuildYear = Utils.findRequiredViewAsType(source, R.id.fram_build_year, "field 'mFramentBuildYear'", FrameLayout.class);
        // The close and submit views bind only a method, so no target field is assigned; their
        // views are still stored so that unbind can remove their listeners.
        view = Utils.findRequiredView(source, R.id.ibtn_close, "method 'closeDialogFragment'");
        view2131297578 = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View p0){
                target.closeDialogFragment();
            }
        });
        // Stored in the field declared second, although it is assigned last; only the pairing with
        // the same field in unbind matters.
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submitData'");
        view2131296668 = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View p0){
                target.submitData();
            }
        });
    }

    /**
     * Runs once, on the thread that owns the views; after it returns, every bound target field and
     * every stored view field is null. Subclasses that override it must call it through super, as
     * CallSuper requires.
     */
    @Override
    @CallSuper
    public void unbind(){
        HouseInfoEditActivity target = this.target;
        // A second call finds the target already null and throws instead of nulling the fields
        // again.
        if(target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before any field is touched, so any later call throws; the fields are then
        // reached through the local copy.
        this.target = null;

        // Nulling each bound field releases the views while the target object itself lives on;
        // target code that reads these fields after unbind gets null.
        target.mTvBuildingName = null;
        target.mTvHouseUsage = null;
        target.mTvSelectOrietation = null;
        target.mFragmentOrientation = null;
        target.mTvHouseCurrentFloorOptional = null;
        target.mFragmentFloor = null;
        target.mEditHouseFloor = null;
        target.mViewSplitFloor = null;
        target.mEditHouseFloors = null;
        target.mFragmentLadder = null;
        target.mEditHouseLadder = null;
        target.mEditHouseFamily = null;
        target.mTvSelectFitment = null;
        target.mFragmentFitment = null;
        target.mFragmentPropertyRight = null;
        target.mFragmentMortgaget = null;
        target.mTvSelectHousePropertyRight = null;
        target.mTvSelectHouseMortgage = null;
        target.mTvSelectBuildingType = null;
        target.mTvSelectBuildingYears = null;
        target.mEditCheckCode = null;
        target.mEditPropertyRightCode = null;
        target.mTvSelectPermissionType = null;
        target.mTvSelectValidDate = null;
        target.mFramentBuildType = null;
        target.mFramentBuildYear = null;

        // Removing each listener drops the anonymous listener, which holds the target, from its
        // view; the stored reference is then nulled as well.
        view2131301859.setOnClickListener(null);
        view2131301859 = null;
        view2131301844.setOnClickListener(null);
        view2131301844 = null;
        view2131301848.setOnClickListener(null);
        view2131301848 = null;
        view2131301847.setOnClickListener(null);
        view2131301847 = null;
        view2131301837.setOnClickListener(null);
        view2131301837 = null;
        view2131301838.setOnClickListener(null);
        view2131301838 = null;
        view2131301860.setOnClickListener(null);
        view2131301860 = null;
        view2131296653.setOnClickListener(null);
        view2131296653 = null;
        view2131297578.setOnClickListener(null);
        view2131297578 = null;
        view2131296668.setOnClickListener(null);
        view2131296668 = null;
    }
}
