/*
 * Edits a house's information through HouseInfoEditPresenter. It is started from
 * navigateToHouseInfoEdit with the detail as an extra, and the fields are filled when the
 * presenter calls showHouseInfo. Each dictionary field runs a round trip: a click calls onSelect
 * with a dictionary type and title, the presenter answers with showSelectData, and the bottom menu
 * writes the chosen text into the matching view. Close, back and submit all gather every field
 * into a fresh map through fields(). On close the presenter decides whether to ask, through
 * showConfirmClose, before the activity finishes.
 */
package com.ellazo.ylt.ui.module.house.fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.DicDefinitionModel;
import com.ellazo.ylt.model.entity.HouseDetailModel;
import com.ellazo.ylt.model.entity.HouseInfoModel;
import com.ellazo.ylt.ui.module.common.widget.BottomMenuForDicDefinitionFragment;
import com.ellazo.ylt.ui.module.common.widget.ConfirmAndCancelDialog;
import com.ellazo.ylt.ui.module.house.presenter.HouseInfoEditContract;
import com.ellazo.ylt.ui.module.house.presenter.HouseInfoEditPresenter;
import com.ellazo.ylt.ui.widget.UnitEditText;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

/**
 * Edits a house's information: orientation, floors, stairs and households, fitment, property
 * right, mortgage, building type and years, check code, certificate and the entrust's end date.
 */
public class HouseInfoEditActivity extends FrameActivity implements HouseInfoEditContract.View {
    /**
     * Intent extra key under which navigateToHouseInfoEdit stores the house detail.
     */
    public static final String INTENT_PARAMS_HOUSE_DETAIL = "intent_params_house_detail";

    @BindView(R.id.tv_building_name)
    TextView mTvBuildingName;
    @BindView(R.id.tv_hosse_usage)
    TextView mTvHouseUsage;
    @BindView(R.id.tv_select_orientation)
    TextView mTvSelectOrietation;
    @BindView(R.id.fragment_orientation)
    FrameLayout mFragmentOrientation;
    @BindView(R.id.tv_house_current_floor_optional)
    TextView mTvHouseCurrentFloorOptional;
    @BindView(R.id.fragment_floor)
    FrameLayout mFragmentFloor;
    @BindView(R.id.edit_house_floor)
    UnitEditText mEditHouseFloor;
    @BindView(R.id.view_split_floor)
    View mViewSplitFloor;
    @BindView(R.id.edit_house_floors)
    UnitEditText mEditHouseFloors;
    @BindView(R.id.fragment_ladder)
    FrameLayout mFragmentLadder;
    @BindView(R.id.edit_house_ladder)
    UnitEditText mEditHouseLadder;
    @BindView(R.id.edit_house_family)
    UnitEditText mEditHouseFamily;
    @BindView(R.id.tv_select_fitment)
    TextView mTvSelectFitment;
    @BindView(R.id.fragment_fitment)
    FrameLayout mFragmentFitment;
    @BindView(R.id.fragment_property_right)
    FrameLayout mFragmentPropertyRight;
    @BindView(R.id.fragment_mortgage)
    FrameLayout mFragmentMortgaget;
    @BindView(R.id.tv_select_house_property_right)
    TextView mTvSelectHousePropertyRight;
    @BindView(R.id.tv_select_house_mortgage)
    TextView mTvSelectHouseMortgage;
    @BindView(R.id.tv_select_building_type)
    TextView mTvSelectBuildingType;
    @BindView(R.id.tv_select_building_years)
    TextView mTvSelectBuildingYears;
    @BindView(R.id.edit_check_code)
    EditText mEditCheckCode;
    @BindView(R.id.edit_property_right_code)
    EditText mEditPropertyRightCode;
    @BindView(R.id.tv_select_permission_type)
    TextView mTvSelectPermissionType;
    @BindView(R.id.btn_select_valid_date)
    TextView mTvSelectValidDate;
    @BindView(R.id.fragment_build_type)
    FrameLayout mFramentBuildType;
    @BindView(R.id.fram_build_year)
    FrameLayout mFramentBuildYear;

    @Inject
    @Presenter
    HouseInfoEditPresenter mHouseInfoEditPresenter;

    public static Intent navigateToHouseInfoEdit(Context context, HouseDetailModel houseDetail) {
        Intent intent = new Intent(context, HouseInfoEditActivity.class);
        intent.putExtra(INTENT_PARAMS_HOUSE_DETAIL, houseDetail);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only sets the layout. The field values arrive later through showHouseInfo.
        setContentView(R.layout.activity_house_info_edit);
    }

    @Override
    public void showHouseInfo(HouseInfoModel house) {
        mTvBuildingName.setText(house.getBuildingName());
        mTvHouseUsage.setText(house.getHouseUsage());
        mTvSelectOrietation.setText(house.getHouseOrientation());
        // Numeric fields are shown as plain numbers, so a zero shows as "0" rather than being left
        // blank.
        mEditHouseFloor.setText(String.valueOf(house.getCurrentFloor()));
        mEditHouseFloors.setText(String.valueOf(house.getTotalFloors()));
        mEditHouseLadder.setText(String.valueOf(house.getHouseLadder()));
        mEditHouseFamily.setText(String.valueOf(house.getHouseFamily()));
        mTvSelectFitment.setText(house.getHouseFitment());
        mTvSelectHousePropertyRight.setText(house.getPropertyRight());
        mTvSelectHouseMortgage.setText(house.getHouseMortgage());
        mTvSelectBuildingType.setText(house.getBuildingType());
        mTvSelectBuildingYears.setText(house.getBuildingYears());
        mEditCheckCode.setText(house.getCheckCode());
        mEditPropertyRightCode.setText(house.getPropertyRightCode());
        mTvSelectPermissionType.setText(house.getPermissionType());
        mTvSelectValidDate.setText(house.getValidDate());
        // A villa is the whole building: it has floors, not a floor of its own.
        boolean villa = "别墅".equals(house.getHouseUsage());
        mEditHouseFloor.setVisibility(villa ? View.GONE : View.VISIBLE);
        mViewSplitFloor.setVisibility(villa ? View.GONE : View.VISIBLE);
        // The floor label becomes "总层数" for a villa, since only the total-floors box stays
        // visible.
        mTvHouseCurrentFloorOptional.setText(villa ? "总层数" : "楼层");
    }

    /**
     * Builds a new map on each call from what the views currently show. Picked fields are sent as
     * their displayed text, and the two codes are trimmed. The hidden current-floor box of a villa
     * is still read and sent.
     */
    private Map<String, Object> fields() {
        Map<String, Object> fields = new HashMap<>();
        fields.put("houseOrientation", mTvSelectOrietation.getText().toString());
        fields.put("currentFloor", number(mEditHouseFloor));
        fields.put("totalFloors", number(mEditHouseFloors));
        fields.put("houseLadder", number(mEditHouseLadder));
        fields.put("houseFamily", number(mEditHouseFamily));
        fields.put("houseFitment", mTvSelectFitment.getText().toString());
        fields.put("propertyRight", mTvSelectHousePropertyRight.getText().toString());
        fields.put("houseMortgage", mTvSelectHouseMortgage.getText().toString());
        fields.put("buildingType", mTvSelectBuildingType.getText().toString());
        fields.put("buildingYears", mTvSelectBuildingYears.getText().toString());
        fields.put("checkCode", mEditCheckCode.getText().toString().trim());
        fields.put("propertyRightCode", mEditPropertyRightCode.getText().toString().trim());
        fields.put("permissionType", mTvSelectPermissionType.getText().toString());
        fields.put("validDate", mTvSelectValidDate.getText().toString());
        return fields;
    }

    /**
     * The unit text is dropped and the rest trimmed, and only one to four digits are parsed. So
     * "12" gives 12, while "", "12345", "-3" and "3.5" all give 0; the length limit also keeps
     * parseInt within int range.
     */
    private static int number(UnitEditText edit) {
        String text = edit.getTextExcludeUnit().toString().trim();
        return text.matches("\\d{1,4}") ? Integer.parseInt(text) : 0;
    }

    @OnClick(R.id.tv_select_orientation)
    void selectHouseOrientation() {
        // Each dictionary type string sent here must match one of the comparisons in
        // showSelectData, or the choice lands in the building-years field.
        mHouseInfoEditPresenter.onSelect("HOUSE_ORIENTATION", "朝向");
    }

    @OnClick(R.id.tv_select_fitment)
    void selectHouseFitment() {
        mHouseInfoEditPresenter.onSelect("HOUSE_FITMENT", "装修");
    }

    @OnClick(R.id.tv_select_house_property_right)
    void setSelectHousePropertyRight() {
        mHouseInfoEditPresenter.onSelect("PROPERTY_RIGHT", "产权性质");
    }

    @OnClick(R.id.tv_select_house_mortgage)
    void setSelectHouseMortgage() {
        mHouseInfoEditPresenter.onSelect("HOUSE_MORTGAGE", "抵押情况");
    }

    @OnClick(R.id.tv_select_building_type)
    void setSelectBuildingType() {
        mHouseInfoEditPresenter.onSelect("BUILDING_TYPE", "建筑类型");
    }

    @OnClick(R.id.tv_select_building_years)
    void setSelectBuildingYears() {
        // Building years uses the presenter's constant, and showSelectData also sends any
        // unmatched type to this field.
        mHouseInfoEditPresenter.onSelect(HouseInfoEditPresenter.BUILDING_YEARS, "建成年代");
    }

    @OnClick(R.id.tv_select_permission_type)
    void setSelectPermissionType() {
        mHouseInfoEditPresenter.onSelect("PERMISSION_TYPE", "权证类型");
    }

    @OnClick(R.id.btn_select_valid_date)
    void setSelectBuildingExpiryDate() {
        // The picker opens on today's date. Its month is zero-based, so month index 0 and day 7
        // are written as "-01-07" after the year.
        Calendar today = Calendar.getInstance();
        // Locale.CHINA keeps the digits ASCII and the zero-padding fixed, whatever the device
        // locale.
        new DatePickerDialog(this, (picker, year, month, day) ->
                mTvSelectValidDate.setText(String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, day)),
                today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public void showSelectData(String dicType, String title, List<DicDefinitionModel> items) {
        // The type is matched in order. Any type not listed, including the building-years
        // constant, falls to mTvSelectBuildingYears.
        TextView field = dicType.equals("HOUSE_ORIENTATION") ? mTvSelectOrietation
                : dicType.equals("HOUSE_FITMENT") ? mTvSelectFitment
                : dicType.equals("PROPERTY_RIGHT") ? mTvSelectHousePropertyRight
                : dicType.equals("HOUSE_MORTGAGE") ? mTvSelectHouseMortgage
                : dicType.equals("BUILDING_TYPE") ? mTvSelectBuildingType
                : dicType.equals("PERMISSION_TYPE") ? mTvSelectPermissionType : mTvSelectBuildingYears;
        new BottomMenuForDicDefinitionFragment.Builder(getSupportFragmentManager())
                .setMenuTitle(title)
                .setMenuItem(items)
                .setSelectedItem(field.getText().toString())
                .setSelectItem(item -> field.setText(item.getDicCnMsg()))
                .show();
    }

    @OnClick(R.id.ibtn_close)
    void closeDialogFragment() {
        // Sends the current values so the presenter can decide whether to close at once or ask
        // through showConfirmClose.
        mHouseInfoEditPresenter.onClickClose(fields());
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same path, and super.onBackPressed is not called, so the activity
        // closes only when the presenter or the confirm dialog finishes it.
        closeDialogFragment();
    }

    @OnClick(R.id.btn_submit)
    void submitData() {
        // Sends every field together, and submit receives the same map shape as the close check.
        mHouseInfoEditPresenter.submit(fields());
    }

    @Override
    public void showConfirmClose() {
        ConfirmAndCancelDialog dialog = new ConfirmAndCancelDialog(this)
                .setCancelText("取消")
                .setConfirmText("确定")
                .setSubTitle("当前内容尚未保存，是否关闭？");
        // Each emission of the click subject finishes the activity and drops the unsaved edits.
        dialog.getClickSubject().subscribe(clicked -> finish());
        dialog.show();
    }
}
