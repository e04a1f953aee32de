/*
 * Collects a new house in one form and hands it to the injected presenter in two ways: duplicate
 * checks when some fields lose focus, and a final register call from next. The case type in the
 * arguments, 1 for sale and any other value for lease, picks the price block, and the usage chosen
 * from a dictionary menu picks the location block through showPlace. The presenter supplies
 * buildings and dictionary items through showBuildingSelect and showSelectData. After registering
 * it calls onRegistered, which opens the new house and ends the host activity. mBuilding stays
 * null until a building is picked, and the location checks and next depend on it.
 */
package com.ellazo.ylt.ui.module.house.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameFragment;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.BuildingModel;
import com.ellazo.ylt.model.entity.DicDefinitionModel;
import com.ellazo.ylt.model.entity.FilterCommonBean;
import com.ellazo.ylt.model.entity.HouseInfoModel;
import com.ellazo.ylt.ui.module.common.widget.BottomMenuForDicDefinitionFragment;
import com.ellazo.ylt.ui.module.house.activity.HouseDetailActivity;
import com.ellazo.ylt.ui.module.house.presenter.HouseRegistrationDetailContract;
import com.ellazo.ylt.ui.module.house.presenter.HouseRegistrationDetailPresenter;
import com.ellazo.ylt.ui.module.house.widget.HouseCustomerCommonSelectWindow;
import com.ellazo.ylt.ui.widget.UnitEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Registers a new house for sale or to let: building and usage, owner, where the house is in the
 * building (or its address), floors, rooms, area and price. Leaving an owner phone or a place that
 * was registered before warns at once; next checks and registers, then opens the new house.
 */
public class HouseRegistrationFragment extends FrameFragment implements HouseRegistrationDetailContract.View {
    /**
     * Bundle key written by newInstance and read in onViewCreated.
     */
    private static final String ARGS_CASE_TYPE = "args_case_type";

    @BindView(R.id.tv_building_name)
    TextView mTvBuildingName;
    @BindView(R.id.rela_select_building_type)
    RelativeLayout mRelaSelectBuildingType;
    @BindView(R.id.tv_building_type)
    TextView mTvBuildingType;
    @BindView(R.id.tv_house_owner_name_optional)
    TextView mTvHouseOwnerNameOptional;
    @BindView(R.id.tv_house_owner_phone_optional)
    TextView mTvHouseOwnerPhoneOptional;
    @BindView(R.id.edit_house_owner_name)
    EditText mEditHouseOwnerName;
    @BindView(R.id.rbtn_man)
    RadioButton mRbtnMan;
    @BindView(R.id.rbtn_woman)
    RadioButton mRbtnWoman;
    @BindView(R.id.edit_house_owner_phone)
    EditText mEditHouseOwnerPhone;
    @BindView(R.id.tv_house_owner_phone_type)
    TextView mTvHouseOwnerPhoneType;
    @BindView(R.id.rela_house_location)
    RelativeLayout mRelaHouseLocation;
    @BindView(R.id.tv_house_location_optional)
    TextView mTvHouseLocationOptional;
    @BindView(R.id.edit_house_building_block)
    UnitEditText mEditHouseBuildingBlock;
    @BindView(R.id.edit_house_unit)
    UnitEditText mEditHouseUnit;
    @BindView(R.id.edit_house_floor)
    UnitEditText mEditHouseFloor;
    @BindView(R.id.edit_house_number)
    UnitEditText mEditHouseNumber;
    @BindView(R.id.rela_fold_spell_villa)
    RelativeLayout mRelaFoldSpellVilla;
    @BindView(R.id.tv_fold_spell_villa_location_optional)
    TextView mTvFoldSpellVillaLocationOptional;
    @BindView(R.id.edit_fold_spell_villa_number)
    UnitEditText mEditFoldSpellVillaNumber;
    @BindView(R.id.edit_fold_spell_villa_room)
    UnitEditText mEditFoldSpellVillaRoom;
    @BindView(R.id.rela_house_address)
    RelativeLayout mRelaHouaseAddress;
    @BindView(R.id.tv_house_number_for_address_optional)
    TextView mTvHouseNumberForAddressOptional;
    @BindView(R.id.edit_house_address)
    EditText mEditHouseAddress;
    @BindView(R.id.edit_house_number_for_address)
    EditText mEditHouseNumberForAddress;
    @BindView(R.id.rela_house_floor_info)
    RelativeLayout mRelaHouseFloorInfo;
    @BindView(R.id.tv_house_current_floor_optional)
    TextView mTvHouseCurrentFloorOptional;
    @BindView(R.id.edit_house_current_floors)
    UnitEditText mEditHouseCurrentFloors;
    @BindView(R.id.edit_house_current_floor)
    UnitEditText mEditHouseCurrentFloor;
    @BindView(R.id.rela_house_ladder_family)
    RelativeLayout mRelaHouseLadderFamily;
    @BindView(R.id.edit_house_ladder)
    UnitEditText mEditHouseLadder;
    @BindView(R.id.edit_house_family)
    UnitEditText mEditHouseFamily;
    @BindView(R.id.rela_house_type)
    RelativeLayout mRelaHouseType;
    @BindView(R.id.edit_house_room)
    UnitEditText mEditHouseRoom;
    @BindView(R.id.edit_house_hall)
    UnitEditText mEditHouseHall;
    @BindView(R.id.edit_house_balcony)
    UnitEditText mEditHouseBalcony;
    @BindView(R.id.edit_house_toilet)
    UnitEditText mEditHouseToilet;
    @BindView(R.id.edit_house_acreage)
    EditText mEditHouseAcreage;
    @BindView(R.id.rela_house_sale_price)
    RelativeLayout mRelaHouseSalePrice;
    @BindView(R.id.edit_house_sale_price)
    EditText mEditHouseSalePrice;
    @BindView(R.id.linear_lease_layout)
    LinearLayout mLinearLeaseLayout;
    @BindView(R.id.edit_house_lease_price)
    EditText mEditHouseLeasePrice;
    @BindView(R.id.tv_house_lease_price_unit)
    TextView mTvHouseLeasePriceUnit;
    @BindView(R.id.tv_pay_type)
    TextView mTvHousePayType;
    @BindView(R.id.edit_house_deposit)
    EditText mEditHouseDeposit;
    @BindView(R.id.tv_base_price_optional)
    TextView mTvBasePriceOptional;
    @BindView(R.id.edit_house_base_price)
    EditText mEditHouseBasePrice;
    @BindView(R.id.tv_label_house_edit_base_price_unit)
    TextView mTvLabelHouseEditBasePriceUnit;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.rela_select_building_name)
    RelativeLayout mRelaSelectBuildingNmae;
    @BindView(R.id.edit_house_owner_certificate)
    EditText mEditHouseOwnerCertificate;
    @BindView(R.id.tv_house_owner_certificate_type)
    TextView mTvHouseOwnerCertificateType;
    @BindView(R.id.view_address_split)
    View mViewAddressSplit;
    @BindView(R.id.view_split_floor)
    View mViewSplitFloor;

    @Inject
    @Presenter
    HouseRegistrationDetailPresenter houseRegistrationDetailPresenter;

    /**
     * Read once in onViewCreated and sent with every duplicate check and with the register call.
     */
    private int mCaseType;
    /**
     * Null until a building is picked from the list; while it is null, next refuses and the two
     * building-based duplicate checks are skipped.
     */
    private BuildingModel mBuilding;

    public static HouseRegistrationFragment newInstance(int caseType) {
        HouseRegistrationFragment fragment = new HouseRegistrationFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_CASE_TYPE, caseType);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_house_registration, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments the form is set up as a sale.
        mCaseType = getArguments() == null ? 1 : getArguments().getInt(ARGS_CASE_TYPE, 1);
        boolean sale = mCaseType == 1;
        mRelaHouseSalePrice.setVisibility(sale ? View.VISIBLE : View.GONE);
        mLinearLeaseLayout.setVisibility(sale ? View.GONE : View.VISIBLE);
        // Sale prices are entered in 万 and lease prices in 元, so the base price unit follows the
        // case type.
        mTvLabelHouseEditBasePriceUnit.setText(sale ? "万" : "元");
        // Runs once with the usage label's starting text; showSelectData runs it again after every
        // dictionary choice.
        showPlace();
    }

    /** A flat is found by block, unit and number, a villa by its number and room, other houses by address. */
    private void showPlace() {
        // Only the two usage texts are told apart. For example, 别墅 shows the villa block and the
        // room block and hides the flat location and the address, while any other usage, empty
        // included, shows the address and hides the room block.
        String usage = mTvBuildingType.getText().toString();
        mRelaHouseLocation.setVisibility("住宅".equals(usage) ? View.VISIBLE : View.GONE);
        mRelaFoldSpellVilla.setVisibility("别墅".equals(usage) ? View.VISIBLE : View.GONE);
        mRelaHouaseAddress.setVisibility("住宅".equals(usage) || "别墅".equals(usage) ? View.GONE : View.VISIBLE);
        mRelaHouseType.setVisibility("住宅".equals(usage) || "别墅".equals(usage) ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.rela_select_building_name)
    void selectBuilding() {
        houseRegistrationDetailPresenter.onSelectBuilding();
    }

    @Override
    public void showBuildingSelect(List<BuildingModel> buildings) {
        List<FilterCommonBean> beans = new ArrayList<>();
        for (BuildingModel building : buildings) {
            beans.add(new FilterCommonBean(building.getBuildingName(), String.valueOf(building.getBuildingId()), null));
        }
        HouseCustomerCommonSelectWindow window = new HouseCustomerCommonSelectWindow(getActivity(), beans);
        window.showSearchEdit();
        window.setOnSelectValueListener(bean -> {
            // The window returns only the name and id, so the id is matched back to its model;
            // with duplicate ids the last match wins.
            for (BuildingModel building : buildings) {
                if (String.valueOf(building.getBuildingId()).equals(bean.getUploadValue1())) {
                    mBuilding = building;
                }
            }
            mTvBuildingName.setText(bean.getName());
        });
        window.showAsDropDown(mRelaSelectBuildingNmae);
    }

    @OnClick(R.id.rela_select_building_type)
    void selectBuildingType() {
        // Each selector sends the id of the label to fill, a dictionary code and a menu title; the
        // presenter answers through showSelectData with the same label id.
        houseRegistrationDetailPresenter.onSelect(R.id.tv_building_type, "HOUSE_USEAGE", "房屋用途");
    }

    @OnClick(R.id.tv_house_owner_phone_type)
    void selectOwnerPhoneType() {
        houseRegistrationDetailPresenter.onSelect(R.id.tv_house_owner_phone_type, "PHONE_TYPE", "电话类型");
    }

    @OnClick(R.id.tv_house_owner_certificate_type)
    void selectOwnerCertificateType() {
        houseRegistrationDetailPresenter.onSelect(R.id.tv_house_owner_certificate_type, "CARD_TYPE", "证件类型");
    }

    @OnClick(R.id.tv_house_lease_price_unit)
    void selectLeasePriceUnit() {
        houseRegistrationDetailPresenter.onSelect(R.id.tv_house_lease_price_unit, "PRICE_UNIT", "租金单位");
    }

    @OnClick(R.id.tv_pay_type)
    void selectLeasePayType() {
        houseRegistrationDetailPresenter.onSelect(R.id.tv_pay_type, "LEASE_PAY_TYPE", "付款方式");
    }

    @Override
    public void showSelectData(int targetId, String title, List<DicDefinitionModel> items) {
        // The label is found by id in this fragment's view, and the menu opens with its current
        // text selected.
        TextView target = getView().findViewById(targetId);
        new BottomMenuForDicDefinitionFragment.Builder(getFragmentManager())
                .setMenuTitle(title)
                .setMenuItem(items)
                .setSelectedItem(target.getText().toString())
                .setSelectItem(item -> {
                    // The chosen dictionary text is written into the label, and showPlace runs
                    // again because the choice may have been the usage.
                    target.setText(item.getDicCnMsg());
                    showPlace();
                })
                .show();
    }

    @OnClick({R.id.edit_house_building_block, R.id.edit_house_unit, R.id.edit_house_floor, R.id.edit_house_number,
            R.id.edit_fold_spell_villa_number, R.id.edit_fold_spell_villa_room})
    void onSelectHouseLocation(View view) {
        // A tap gives the field focus, so leaving it later fires the focus-change checks below.
        view.requestFocus();
    }

    @OnFocusChange(R.id.edit_house_owner_phone)
    void verifyPhoneNumberRepeat(boolean hasFocus) {
        // Runs each time the phone field loses focus with text in it, so the same number can be
        // checked more than once.
        if (!hasFocus && !text(mEditHouseOwnerPhone).isEmpty()) {
            checkRepeat("该业主电话已登记过房源", "ownerPhone", text(mEditHouseOwnerPhone));
        }
    }

    @OnFocusChange(R.id.edit_house_number)
    void verifyHouseLocationRepeat(boolean hasFocus) {
        // Needs a building and a house number; block and unit may be empty and are then sent as
        // empty strings.
        if (!hasFocus && mBuilding != null && !text(mEditHouseNumber).isEmpty()) {
            checkRepeat("该房源已登记", "buildingId", mBuilding.getBuildingId(), "buildingBlock", text(mEditHouseBuildingBlock),
                    "houseUnit", text(mEditHouseUnit), "houseNumber", text(mEditHouseNumber));
        }
    }

    @OnFocusChange(R.id.edit_fold_spell_villa_room)
    void verifySpellVillaRoom(boolean hasFocus) {
        if (!hasFocus && mBuilding != null && !text(mEditFoldSpellVillaRoom).isEmpty()) {
            checkRepeat("该房源已登记", "buildingId", mBuilding.getBuildingId(), "spellVillaNumber", text(mEditFoldSpellVillaNumber),
                    "spellVillaRoom", text(mEditFoldSpellVillaRoom));
        }
    }

    @OnFocusChange(R.id.edit_house_number_for_address)
    void verifyHouseAddressRepeat(boolean hasFocus) {
        // Fires on the number-for-address field, and the address beside it is sent even if empty.
        if (!hasFocus && !text(mEditHouseNumberForAddress).isEmpty()) {
            checkRepeat("该地址已登记过房源", "houseAddress", text(mEditHouseAddress), "numberForAddress", text(mEditHouseNumberForAddress));
        }
    }

    /**
     * Arguments alternate name and value, and every name must be a String. An odd count throws
     * when reading the missing value, and a repeated name keeps its last value.
     */
    private void checkRepeat(String warning, Object... namesAndValues) {
        Map<String, Object> fields = new HashMap<>();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            fields.put((String) namesAndValues[i], namesAndValues[i + 1]);
        }
        houseRegistrationDetailPresenter.checkRepeat(mCaseType, fields, warning);
    }

    private static String text(TextView view) {
        // Every value is read trimmed, so spaces alone count as empty in the checks.
        return view.getText().toString().trim();
    }

    private static double number(TextView view) {
        // Accepts one to seven digits with up to two decimals; anything else, including empty,
        // negative or exponent text, reads as 0. For example, "12.5" gives 12.5, "12." gives 12.0
        // and "12.345" gives 0.
        return text(view).matches("\\d{1,7}(\\.\\d{0,2})?") ? Double.parseDouble(text(view)) : 0;
    }

    @OnClick(R.id.btn_next)
    void next() {
        String usage = text(mTvBuildingType);
        // Checks run top to bottom and the first failure becomes the toast. The phone must be 1
        // followed by ten digits. Area and price go through number(), so a malformed value reads
        // as 0 and is refused as missing, and a lease also needs a price unit.
        String refusal = mBuilding == null ? "请选择楼盘"
                : usage.isEmpty() ? "请选择房屋用途"
                : text(mEditHouseOwnerName).isEmpty() ? "请输入业主姓名"
                : !text(mEditHouseOwnerPhone).matches("1\\d{10}") ? "请输入正确的业主电话"
                : "住宅".equals(usage) && (text(mEditHouseBuildingBlock).isEmpty() || text(mEditHouseNumber).isEmpty()) ? "请输入栋座和房号"
                : "别墅".equals(usage) && text(mEditFoldSpellVillaNumber).isEmpty() ? "请输入别墅号"
                : !"住宅".equals(usage) && !"别墅".equals(usage) && text(mEditHouseAddress).isEmpty() ? "请输入地址"
                : number(mEditHouseAcreage) <= 0 ? "请输入面积"
                : number(mCaseType == 1 ? mEditHouseSalePrice : mEditHouseLeasePrice) <= 0 ? (mCaseType == 1 ? "请输入售价" : "请输入租金")
                : mCaseType != 1 && text(mTvHouseLeasePriceUnit).isEmpty() ? "请选择租金单位" : null;
        if (refusal != null) {
            toast(refusal);
            return;
        }
        // Every field is sent whatever the usage, so the hidden blocks send their text as it
        // stands, often empty.
        Map<String, Object> fields = new HashMap<>();
        fields.put("buildingId", mBuilding.getBuildingId());
        fields.put("houseUsage", usage);
        fields.put("ownerName", text(mEditHouseOwnerName));
        // The code is 2 only when the woman button is checked, and 1 otherwise, including when
        // neither is checked.
        fields.put("ownerSex", mRbtnWoman.isChecked() ? 2 : 1);
        fields.put("ownerPhone", text(mEditHouseOwnerPhone));
        fields.put("ownerPhoneType", text(mTvHouseOwnerPhoneType));
        fields.put("ownerCertificate", text(mEditHouseOwnerCertificate));
        fields.put("ownerCertificateType", text(mTvHouseOwnerCertificateType));
        fields.put("buildingBlock", text(mEditHouseBuildingBlock));
        fields.put("houseUnit", text(mEditHouseUnit));
        fields.put("houseFloor", text(mEditHouseFloor));
        fields.put("houseNumber", text(mEditHouseNumber));
        fields.put("spellVillaNumber", text(mEditFoldSpellVillaNumber));
        fields.put("spellVillaRoom", text(mEditFoldSpellVillaRoom));
        fields.put("houseAddress", text(mEditHouseAddress));
        fields.put("numberForAddress", text(mEditHouseNumberForAddress));
        // The cast drops decimals, so "3.5" floors is sent as 3 and malformed text as 0.
        fields.put("currentFloor", (int) number(mEditHouseCurrentFloor));
        fields.put("totalFloors", (int) number(mEditHouseCurrentFloors));
        fields.put("houseLadder", (int) number(mEditHouseLadder));
        fields.put("houseFamily", (int) number(mEditHouseFamily));
        fields.put("houseRoom", (int) number(mEditHouseRoom));
        fields.put("houseHall", (int) number(mEditHouseHall));
        fields.put("houseToilet", (int) number(mEditHouseToilet));
        fields.put("houseBalcony", (int) number(mEditHouseBalcony));
        fields.put("houseAcreage", number(mEditHouseAcreage));
        fields.put("basePrice", number(mEditHouseBasePrice));
        // A sale sends its price with the fixed unit 万; a lease sends its price, the chosen unit,
        // the payment type and the deposit instead.
        if (mCaseType == 1) {
            fields.put("saleTotalPrice", number(mEditHouseSalePrice));
            fields.put("housePriceUnitCn", "万");
        } else {
            fields.put("leaseTotalPrice", number(mEditHouseLeasePrice));
            fields.put("housePriceUnitCn", text(mTvHouseLeasePriceUnit));
            fields.put("leasePayType", text(mTvHousePayType));
            fields.put("houseDeposit", number(mEditHouseDeposit));
        }
        houseRegistrationDetailPresenter.register(mCaseType, fields);
    }

    @Override
    public void onRegistered(HouseInfoModel house) {
        // The new house opens first, then the host ends with RESULT_OK for whatever screen started
        // it.
        startActivity(HouseDetailActivity.navigateToHouseDetail(getActivity(), house.getCaseType(), house.getHouseId()));
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }
}
