/*
 * Edits the layout of one unit, or of the units of blocks about to be created, against a unit
 * object held by the presenter. The presenter fills the form through showUnit and reports the
 * result through onSaved. Each choice dialog writes its field into the unit at once, while the
 * typed name and four counts are written back only when cl_next is pressed. showPreview reads the
 * rule codes from the unit and the floor and household counts from the fields. It runs on load, on
 * every change to those two counts, and after each choice.
 */
package com.ellazo.ylt.ui.module.buildingrule.activity;

import android.content.Context;
import android.content.Intent;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.ui.module.buildingrule.model.BuildRoofDetailsModel;
import com.ellazo.ylt.ui.module.buildingrule.model.CheckBuildTemplateModel;
import com.ellazo.ylt.ui.module.buildingrule.presenter.CreateBuildingRoomContract;
import com.ellazo.ylt.ui.module.buildingrule.presenter.CreateBuildingRoomPresenter;
import com.ellazo.ylt.ui.widget.CommonShapeButton;
import com.ellazo.ylt.ui.widget.UnitEditText;

import java.util.ArrayList;
import java.util.Calendar;

import javax.inject.Inject;

/**
 * 设置房间: a unit's floors above and below ground, lifts and rooms per floor (梯户), how its rooms
 * are named (with a preview of the first and last rooms of its top and bottom floors), and its
 * other facts.
 */
public class CreateBuildingRoomActivity extends FrameActivity implements CreateBuildingRoomContract.View {
    public static final String INTENT_PARAMS_IS_EDIT = "INTENT_PARAMS_IS_EDIT";
    public static final String INTENT_PARAMS_UNIT = "INTENT_PARAMS_UNIT";
    public static final String INTENT_PARAMS_TEMPLATE = "INTENT_PARAMS_TEMPLATE";
    /**
     * This key and the two after it are put only by navigateToCreateRoofs; a plain unit edit
     * leaves them unset.
     */
    public static final String INTENT_PARAMS_ROOF_NAMES = "INTENT_PARAMS_ROOF_NAMES";
    public static final String INTENT_PARAMS_UNIT_NAMES = "INTENT_PARAMS_UNIT_NAMES";
    public static final String INTENT_PARAMS_PRINCIPAL = "INTENT_PARAMS_PRINCIPAL";

    @BindView(R.id.tv_infloor_count)
    UnitEditText mTvInfloorCount;
    @BindView(R.id.tv_floor_count)
    UnitEditText mTvFloorCount;
    @BindView(R.id.tv_rule)
    TextView mTvRule;
    @BindView(R.id.tv_group_rule)
    TextView mTvGroupRule;
    @BindView(R.id.tv_no_data_tip)
    TextView mTvNoDataTip;
    @BindView(R.id.tv_floor1)
    TextView mTvFloor1;
    @BindView(R.id.tv_floor2)
    TextView mTvFloor2;
    @BindView(R.id.tv_floor3)
    TextView mTvFloor3;
    @BindView(R.id.tv_floor4)
    TextView mTvFloor4;
    @BindView(R.id.ll_floor)
    LinearLayout mLlFloor;
    @BindView(R.id.tv_other)
    TextView mTvOther;
    @BindView(R.id.tv_land_limit)
    TextView mTvLandLimit;
    @BindView(R.id.tv_build_type)
    TextView mTvBuildType;
    @BindView(R.id.tv_land_type)
    TextView mTvLandType;
    @BindView(R.id.tv_rights_limit)
    TextView mTvRightsLimit;
    @BindView(R.id.tv_build_year)
    TextView mTvBuildYear;
    @BindView(R.id.ll_other)
    View mLlOhter;
    @BindView(R.id.cl_next)
    CommonShapeButton mClNext;
    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.ll_unit_name)
    View mLlUnitName;
    @BindView(R.id.tv_unit_tip)
    TextView mTvUnitTip;
    @BindView(R.id.et_unit_name)
    UnitEditText mEtUnitName;
    @BindView(R.id.ll_bottom)
    View mLlBottom;
    @BindView(R.id.ll_ti)
    View mLlTi;
    @BindView(R.id.tv_ti)
    UnitEditText mEtTi;
    @BindView(R.id.tv_hu)
    UnitEditText mEtHu;
    @BindView(R.id.tv_house_useage)
    TextView mTvHouseUseage;

    @Inject
    @Presenter
    CreateBuildingRoomPresenter mPresenter;

    /**
     * Opens the rooms of a unit: a change of it (isEdit), or a new unit of its block.
     */
    public static Intent navigateToCreateBuildingRoomActivity(Context context, boolean isEdit,
                                                              BuildRoofDetailsModel.BuildUnit unit, CheckBuildTemplateModel template) {
        Intent intent = new Intent(context, CreateBuildingRoomActivity.class);
        intent.putExtra(INTENT_PARAMS_IS_EDIT, isEdit);
        // These putExtra calls compile only if BuildUnit and CheckBuildTemplateModel are
        // Serializable or Parcelable, since those are the Intent overloads that take such objects.
        intent.putExtra(INTENT_PARAMS_UNIT, unit);
        intent.putExtra(INTENT_PARAMS_TEMPLATE, template);
        return intent;
    }

    /**
     * Opens the rooms of the blocks about to be created: each block gets the units named, all
     * laid out as set here.
     */
    public static Intent navigateToCreateRoofs(Context context, CheckBuildTemplateModel template, ArrayList<String> roofNames,
                                               ArrayList<String> unitNames, int principalArchiveId) {
        // Starts from a new, blank BuildUnit with isEdit false; putStringArrayListExtra and
        // putExtra each return the Intent, which lets the calls chain.
        return navigateToCreateBuildingRoomActivity(context, false, new BuildRoofDetailsModel.BuildUnit(), template)
                .putStringArrayListExtra(INTENT_PARAMS_ROOF_NAMES, roofNames)
                .putStringArrayListExtra(INTENT_PARAMS_UNIT_NAMES, unitNames)
                .putExtra(INTENT_PARAMS_PRINCIPAL, principalArchiveId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_building_room);
        getActionBarToolbar();
        setTitle("设置房间");
        // One watcher serves both fields the preview depends on; the underground floor and lift
        // counts do not feed roomName and are not watched.
        TextWatcher preview = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showPreview();
            }
        };
        mTvFloorCount.addTextChangedListener(preview);
        mEtHu.addTextChangedListener(preview);
    }

    @Override
    public void showUnit(BuildRoofDetailsModel.BuildUnit unit, boolean askUnitName) {
        // askUnitName only shows or hides the name row; the name is copied from the unit either
        // way.
        mLlUnitName.setVisibility(askUnitName ? View.VISIBLE : View.GONE);
        mEtUnitName.setText(unit.getBuildUnitName());
        // A count of 0 or less shows as an empty field, and number() reads an empty field back as
        // 0, so an unset count stays 0 when saved.
        mTvFloorCount.setText(unit.getFloors() > 0 ? String.valueOf(unit.getFloors()) : "");
        mTvInfloorCount.setText(unit.getUnderFloors() > 0 ? String.valueOf(unit.getUnderFloors()) : "");
        mEtTi.setText(unit.getLadders() > 0 ? String.valueOf(unit.getLadders()) : "");
        mEtHu.setText(unit.getHouseholds() > 0 ? String.valueOf(unit.getHouseholds()) : "");
        mTvLandLimit.setText(unit.getLandLimit());
        mTvBuildType.setText(unit.getBuildType());
        mTvLandType.setText(unit.getLandType());
        mTvRightsLimit.setText(unit.getRightsLimit());
        mTvBuildYear.setText(unit.getBuildYear());
        mTvHouseUseage.setText(unit.getHouseUseage());
        // The watcher has already fired for the floor and household text; this call also covers a
        // unit whose counts left that text unchanged.
        showPreview();
    }

    /**
     * The rules' names, and the first and last rooms of the top and the first floor as they will
     * be named.
     */
    private void showPreview() {
        BuildRoofDetailsModel.BuildUnit unit = mPresenter.getUnit();
        // The presenter may not have supplied a unit yet, and watcher calls made before then do
        // nothing.
        if (unit == null) {
            return;
        }
        String rule = unit.getRoomCompositionRule();
        String sort = unit.getRoomSortRule();
        // Rules are stored as 1-based number strings, so "1" picks the first name in the array; a
        // null or non-numeric rule would throw here.
        mTvRule.setText(getResources().getStringArray(R.array.room_composition_rules)[Integer.parseInt(rule) - 1]);
        mTvGroupRule.setText(getResources().getStringArray(R.array.room_sort_rules)[Integer.parseInt(sort) - 1]);
        int floors = number(mTvFloorCount);
        int households = number(mEtHu);
        // The limit of 26 households applies only under SORT_LETTER: for example, 30 households
        // with letter sorting hides the preview and shows the no-data tip, as do zero floors or
        // zero households.
        boolean preview = floors > 0 && households > 0 && (households <= 26 || !BuildRoofDetailsModel.SORT_LETTER.equals(sort));
        mLlFloor.setVisibility(preview ? View.VISIBLE : View.GONE);
        mTvNoDataTip.setVisibility(preview ? View.GONE : View.VISIBLE);
        if (preview) {
            // roomName takes a floor and then a room's place on it: with 18 floors and 4
            // households the four previews are rooms 1 and 4 of floor 18, then rooms 1 and 4 of
            // floor 1.
            mTvFloor1.setText(BuildRoofDetailsModel.roomName(rule, sort, floors, 1));
            mTvFloor2.setText(BuildRoofDetailsModel.roomName(rule, sort, floors, households));
            mTvFloor3.setText(BuildRoofDetailsModel.roomName(rule, sort, 1, 1));
            mTvFloor4.setText(BuildRoofDetailsModel.roomName(rule, sort, 1, households));
        }
    }

    private static int number(UnitEditText editText) {
        // Reads the text without its unit; empty text gives 0, and text that is not a whole number
        // makes Integer.parseInt throw.
        String text = editText.getTextExcludeUnit().toString().trim();
        return TextUtils.isEmpty(text) ? 0 : Integer.parseInt(text);
    }

    @OnClick({R.id.tv_rule, R.id.tv_group_rule, R.id.tv_other, R.id.tv_land_limit, R.id.tv_build_type, R.id.tv_land_type,
            R.id.tv_rights_limit, R.id.tv_build_year, R.id.cl_next, R.id.tv_house_useage})
    public void onViewClicked(View view) {
        // The choice dialogs below capture this unit and write to it when an item is picked.
        BuildRoofDetailsModel.BuildUnit unit = mPresenter.getUnit();
        switch (view.getId()) {
            case R.id.tv_rule:
                choose(mTvRule, getResources().getStringArray(R.array.room_composition_rules),
                        (dialog, which) -> unit.setRoomCompositionRule(String.valueOf(which + 1)));
                break;
            case R.id.tv_group_rule:
                choose(mTvGroupRule, getResources().getStringArray(R.array.room_sort_rules),
                        (dialog, which) -> unit.setRoomSortRule(String.valueOf(which + 1)));
                break;
            case R.id.tv_other:
                // Toggles the extra-facts section and its link text together.
                boolean show = mLlOhter.getVisibility() != View.VISIBLE;
                mLlOhter.setVisibility(show ? View.VISIBLE : View.GONE);
                mTvOther.setText(show ? "收起其他信息" : "填写其他信息");
                break;
            case R.id.tv_land_limit:
                String[] limits = getResources().getStringArray(R.array.land_limits);
                choose(mTvLandLimit, limits, (dialog, which) -> unit.setLandLimit(limits[which]));
                break;
            case R.id.tv_build_type:
                String[] types = getResources().getStringArray(R.array.build_types);
                choose(mTvBuildType, types, (dialog, which) -> unit.setBuildType(types[which]));
                break;
            case R.id.tv_land_type:
                String[] landTypes = getResources().getStringArray(R.array.land_types);
                choose(mTvLandType, landTypes, (dialog, which) -> unit.setLandType(landTypes[which]));
                break;
            case R.id.tv_rights_limit:
                String[] rights = getResources().getStringArray(R.array.land_limits);
                choose(mTvRightsLimit, rights, (dialog, which) -> unit.setRightsLimit(rights[which]));
                break;
            case R.id.tv_build_year:
                // Sixty years counting back from the current year: item 0 is this year and item 59
                // is 59 years before it.
                String[] years = new String[60];
                for (int i = 0; i < years.length; i++) {
                    years[i] = String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - i);
                }
                choose(mTvBuildYear, years, (dialog, which) -> unit.setBuildYear(years[which]));
                break;
            case R.id.tv_house_useage:
                String[] useages = getResources().getStringArray(R.array.house_useages);
                choose(mTvHouseUseage, useages, (dialog, which) -> unit.setHouseUseage(useages[which]));
                break;
            case R.id.cl_next:
                // The typed name and counts reach the unit only here, just before save; the dialog
                // picks were written when chosen.
                unit.setBuildUnitName(mEtUnitName.getTextExcludeUnit().toString().trim());
                unit.setFloors(number(mTvFloorCount));
                unit.setUnderFloors(number(mTvInfloorCount));
                unit.setLadders(number(mEtTi));
                unit.setHouseholds(number(mEtHu));
                mPresenter.save();
                break;
        }
    }

    private void choose(TextView target, String[] items, DialogInterface.OnClickListener onChosen) {
        // The order matters: the label is set and the unit updated before showPreview, which reads
        // the rules back from the unit.
        new AlertDialog.Builder(this).setItems(items, (dialog, which) -> {
            target.setText(items[which]);
            onChosen.onClick(dialog, which);
            showPreview();
        }).show();
    }

    @Override
    public void onSaved(boolean createdRoofs, int buildId) {
        // RESULT_OK is set whether or not blocks were created, and the activity then finishes.
        setResult(RESULT_OK);
        if (createdRoofs) {
            // After new blocks are created, their status table opens on the company template
            // (fromSystem false) for buildId.
            startActivity(BuildingStatusActivity.navigateToBuildingStatusActivity(this, buildId, false));
        }
        finish();
    }
}
