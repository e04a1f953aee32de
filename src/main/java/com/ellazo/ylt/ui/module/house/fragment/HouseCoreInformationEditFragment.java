/*
 * Edits the core information of one house, handed in as a HouseDetailModel argument. onViewCreated
 * reads the detail and shows the location block that fits the usage. It then fills the room,
 * floor, orientation and price fields from the house info and asks
 * HouseCoreInformationEditPresenter to load the rest, which comes back in showCoreInfo. The
 * dictionary pickers (phone type, card type, orientation) go through the presenter's onSelect and
 * return in showSelectData, where a bottom menu writes the choice into the tapped view. Save hands
 * fields(), a map of every field keyed by name, to the presenter. The callbacks close and
 * notifyHouseDetail pop this screen and pass a new detail to HouseDetailActivity.
 */
package com.ellazo.ylt.ui.module.house.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameFragment;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.DicDefinitionModel;
import com.ellazo.ylt.model.entity.HouseCoreInfoModel;
import com.ellazo.ylt.model.entity.HouseDetailModel;
import com.ellazo.ylt.model.entity.HouseInfoModel;
import com.ellazo.ylt.ui.module.common.widget.BottomMenuForDicDefinitionFragment;
import com.ellazo.ylt.ui.module.house.activity.HouseDetailActivity;
import com.ellazo.ylt.ui.module.house.presenter.HouseCoreInformationEditContract;
import com.ellazo.ylt.ui.module.house.presenter.HouseCoreInformationEditPresenter;
import com.ellazo.ylt.ui.widget.UnitEditText;
import com.ellazo.ylt.utils.NumberUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * A house's core information over its detail: the owner and joint owner with their phones and
 * papers, where exactly the house is, its rooms, floors, price and base price, and a remark. The
 * keeping agent may edit and save it; close goes back to the detail.
 */
public class HouseCoreInformationEditFragment extends FrameFragment implements HouseCoreInformationEditContract.View {
    /**
     * Bundle key of the parcelable detail, set in newInstance and read in onViewCreated.
     */
    private static final String ARGS_HOUSE_DETAIL = "args_house_detail";
    /**
     * Shown as the denominator of the remark counter, for example 12/200.
     */
    private static final int CONTENT_MAX = 200;

    @BindView(R.id.tv_house_owner_name_optional)
    TextView mTvHouseOwnerNameOptional;
    @BindView(R.id.edit_house_owner_name)
    EditText mEditHouseOwnerName;
    @BindView(R.id.tv_house_owner_phone_optional)
    TextView mTvHouseOwnerPhoneOptional;
    @BindView(R.id.edit_house_owner_phone)
    EditText mEditHouseOwnerPhone;
    @BindView(R.id.tv_house_owner_phone_type)
    TextView mTvHouseOwnerPhoneType;
    @BindView(R.id.edit_house_owner_spare_phone)
    EditText mEditHouseOwnerSparePhone;
    @BindView(R.id.tv_house_owner_spare_phone_type)
    TextView mTvHouseOwnerSparePhoneType;
    @BindView(R.id.edit_house_common_owner_name)
    EditText mEditHouseCommonOwnerName;
    @BindView(R.id.edit_house_common_owner_phone)
    EditText mEditHouseCommonOwnerPhone;
    @BindView(R.id.tv_house_common_owner_phone_type)
    TextView mTvHouseCommonOwnerPhoneType;
    @BindView(R.id.rela_house_location)
    RelativeLayout mRelaHouseLocation;
    @BindView(R.id.rela_fold_spell_villa)
    RelativeLayout mRelaFoldSpellVilla;
    @BindView(R.id.edit_house_ladder)
    UnitEditText mEditHouseLadder;
    @BindView(R.id.edit_house_family)
    UnitEditText mEditHouseFamily;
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
    @BindView(R.id.tv_house_number_for_address_optional)
    TextView mTvHouseNumberForAddressOptional;
    @BindView(R.id.rela_house_address)
    RelativeLayout mRelaHouseAddress;
    @BindView(R.id.edit_house_address)
    EditText mEditHouseAddress;
    @BindView(R.id.edit_house_number_for_address)
    EditText mEditHouseNumberForAddress;
    @BindView(R.id.edit_house_base_price)
    EditText mEditHouseBasePrice;
    @BindView(R.id.tv_house_base_price_unit)
    TextView mTvHouseBasePriceUnit;
    @BindView(R.id.layout_house_lock)
    LinearLayout mLayoutHouseLock;
    @BindView(R.id.edit_content)
    EditText mEditContent;
    @BindView(R.id.tv_content_number)
    TextView mTvContentNumber;
    @BindView(R.id.edit_house_room)
    UnitEditText mEditHouseRoom;
    @BindView(R.id.edit_house_hall)
    UnitEditText mEditHouseHall;
    @BindView(R.id.edit_house_toilet)
    UnitEditText mEditHouseToilet;
    @BindView(R.id.edit_house_balcony)
    UnitEditText mEditHouseBalcony;
    @BindView(R.id.edit_house_current_floors)
    UnitEditText mEditHouseCurrentFloors;
    @BindView(R.id.edit_house_current_floor)
    UnitEditText mEditHouseCurrentFloor;
    @BindView(R.id.tv_fold_spell_villa_location_optional)
    TextView mTvFoldSpellVillaLocationOptional;
    @BindView(R.id.edit_fold_spell_villa_number)
    UnitEditText mEditFoldSpellVillaNumber;
    @BindView(R.id.edit_fold_spell_villa_room)
    UnitEditText mEditFoldSpellVillaRoom;
    @BindView(R.id.btn_select_house_orientation)
    TextView mSelectHouseOrientation;
    @BindView(R.id.tv_total_money)
    EditText mEditTotalMoney;
    @BindView(R.id.rel_house_price)
    RelativeLayout mRelHousePrice;
    @BindView(R.id.rela_house_ladder_family)
    RelativeLayout mRelaHouseLadderFamily;
    @BindView(R.id.rela_house_floor_info)
    RelativeLayout mRelaHouseFloorInfo;
    @BindView(R.id.rela_house_type)
    RelativeLayout mRelaHouseType;
    @BindView(R.id.tv_base_price_optional)
    TextView mTvBasePriceOptional;
    @BindView(R.id.tv_house_current_floor_optional)
    TextView mTvHouseCurrentFloorOptional;
    @BindView(R.id.edit_house_owner_spare_card)
    EditText mEditHouseOwnerSpareCard;
    @BindView(R.id.edit_house_common_owner_card)
    EditText mEditHouseCommonOwnerCard;
    @BindView(R.id.tv_house_owner_spare_card_type)
    TextView mTvHouseOwnerSpareCardType;
    @BindView(R.id.tv_house_common_owner_card_type)
    TextView mTvHouseCommonOwnerCardType;
    @BindView(R.id.rela_number)
    RelativeLayout mRelaNumber;
    @BindView(R.id.tv_house_address_optional)
    TextView mTvHouseAddressOption;
    /**
     * Both gender layouts are bound as plain Views but cast to RadioGroup wherever they are read
     * or set, so these ids must be RadioGroups in the layout.
     */
    @BindView(R.id.layout_owner_gender)
    View mLayoutOwnerGender;
    @BindView(R.id.layout_common_owner_gender)
    View mLayoutCommonOwnerGender;
    @BindView(R.id.view_split_floor)
    View mViewSplitFloor;

    @Inject
    @Presenter
    HouseCoreInformationEditPresenter mHouseCoreInformationEditPresenter;

    /**
     * Set in onViewCreated from the arguments; fields() reads its case type to choose the key for
     * the total price.
     */
    private HouseDetailModel mHouseDetail;

    /**
     * The detail travels as a Parcelable in the arguments, so it comes back with the fragment when
     * the system recreates it.
     */
    public static HouseCoreInformationEditFragment newInstance(HouseDetailModel houseDetail) {
        HouseCoreInformationEditFragment fragment = new HouseCoreInformationEditFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARGS_HOUSE_DETAIL, houseDetail);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_house_core_information_edit, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without the argument from newInstance, mHouseDetail is null and the next line throws.
        mHouseDetail = getArguments().getParcelable(ARGS_HOUSE_DETAIL);
        HouseInfoModel house = mHouseDetail.getHouseInfoModel();
        // Case type 1 is treated as sale, and any other type as lease; the total shown, its unit
        // and the total's key in fields() all follow this flag.
        boolean sale = mHouseDetail.getCaseType() == 1;
        // A flat is found by block, unit and number; a villa by its number and room; other houses
        // (shops, offices...) by their address.
        String usage = house.getHouseUsage();
        mRelaHouseLocation.setVisibility("住宅".equals(usage) ? View.VISIBLE : View.GONE);
        mRelaFoldSpellVilla.setVisibility("别墅".equals(usage) ? View.VISIBLE : View.GONE);
        mRelaHouseAddress.setVisibility("住宅".equals(usage) || "别墅".equals(usage) ? View.GONE : View.VISIBLE);
        // Numbers are shown as they come, so a 0 in the model shows as "0" rather than an empty
        // field.
        mEditHouseRoom.setText(String.valueOf(house.getHouseRoom()));
        mEditHouseHall.setText(String.valueOf(house.getHouseHall()));
        mEditHouseToilet.setText(String.valueOf(house.getHouseToilet()));
        mEditHouseBalcony.setText(String.valueOf(house.getHouseBalcony()));
        mEditHouseCurrentFloor.setText(String.valueOf(house.getCurrentFloor()));
        mEditHouseCurrentFloors.setText(String.valueOf(house.getTotalFloors()));
        mEditHouseLadder.setText(String.valueOf(house.getHouseLadder()));
        mEditHouseFamily.setText(String.valueOf(house.getHouseFamily()));
        mSelectHouseOrientation.setText(house.getHouseOrientation());
        // The total is the sale or the lease total by case type; the base-price unit is "万" for
        // sale and the house's own unit text for lease.
        mEditTotalMoney.setText(NumberUtil.rvZeroAndDot(String.valueOf(sale ? house.getSaleTotalPrice() : house.getLeaseTotalPrice())));
        mTvHouseBasePriceUnit.setText(sale ? "万" : house.getHousePriceUnitCn());
        // Owner, location, base-price and remark fields stay empty until the presenter answers in
        // showCoreInfo.
        mHouseCoreInformationEditPresenter.loadCoreInfo(mHouseDetail);
    }

    @Override
    public void showCoreInfo(HouseCoreInfoModel core) {
        // Sex code 2 checks the woman button and any other code checks man, for owner and joint
        // owner alike. fields() maps back 2 for woman and 1 otherwise, so an unknown code is saved
        // as 1.
        mEditHouseOwnerName.setText(core.getOwnerName());
        ((RadioGroup) mLayoutOwnerGender).check(core.getOwnerSex() == 2 ? R.id.rbtn_owner_woman : R.id.rbtn_owner_man);
        mEditHouseOwnerPhone.setText(core.getOwnerPhone());
        mTvHouseOwnerPhoneType.setText(core.getOwnerPhoneType());
        mEditHouseOwnerSparePhone.setText(core.getOwnerSparePhone());
        mTvHouseOwnerSparePhoneType.setText(core.getOwnerSparePhoneType());
        mEditHouseOwnerSpareCard.setText(core.getOwnerSpareCard());
        mTvHouseOwnerSpareCardType.setText(core.getOwnerSpareCardType());
        mEditHouseCommonOwnerName.setText(core.getCommonOwnerName());
        ((RadioGroup) mLayoutCommonOwnerGender).check(core.getCommonOwnerSex() == 2 ? R.id.rbtn_common_owner_woman : R.id.rbtn_common_owner_man);
        mEditHouseCommonOwnerPhone.setText(core.getCommonOwnerPhone());
        mTvHouseCommonOwnerPhoneType.setText(core.getCommonOwnerPhoneType());
        mEditHouseCommonOwnerCard.setText(core.getCommonOwnerCard());
        mTvHouseCommonOwnerCardType.setText(core.getCommonOwnerCardType());
        mEditHouseBuildingBlock.setText(core.getBuildingBlock());
        mEditHouseUnit.setText(core.getHouseUnit());
        mEditHouseFloor.setText(core.getHouseFloor());
        mEditHouseNumber.setText(core.getHouseNumber());
        mEditFoldSpellVillaNumber.setText(core.getSpellVillaNumber());
        mEditFoldSpellVillaRoom.setText(core.getSpellVillaRoom());
        mEditHouseAddress.setText(core.getHouseAddress());
        mEditHouseNumberForAddress.setText(core.getNumberForAddress());
        // A base price of 0 or less leaves the field empty instead of showing 0.
        mEditHouseBasePrice.setText(core.getBasePrice() > 0 ? NumberUtil.rvZeroAndDot(String.valueOf(core.getBasePrice())) : null);
        mEditContent.setText(core.getHouseContent());
    }

    /**
     * Every value is read from the screen, hidden location blocks included, so each key is present
     * on every save. Texts are trimmed, numeric fields that don't parse become 0, and counts are
     * cut to int: "3.7" rooms is saved as 3.
     */
    private Map<String, Object> fields() {
        Map<String, Object> fields = new HashMap<>();
        fields.put("ownerName", text(mEditHouseOwnerName));
        fields.put("ownerSex", ((RadioGroup) mLayoutOwnerGender).getCheckedRadioButtonId() == R.id.rbtn_owner_woman ? 2 : 1);
        fields.put("ownerPhone", text(mEditHouseOwnerPhone));
        fields.put("ownerPhoneType", text(mTvHouseOwnerPhoneType));
        fields.put("ownerSparePhone", text(mEditHouseOwnerSparePhone));
        fields.put("ownerSparePhoneType", text(mTvHouseOwnerSparePhoneType));
        fields.put("ownerSpareCard", text(mEditHouseOwnerSpareCard));
        fields.put("ownerSpareCardType", text(mTvHouseOwnerSpareCardType));
        fields.put("commonOwnerName", text(mEditHouseCommonOwnerName));
        fields.put("commonOwnerSex", ((RadioGroup) mLayoutCommonOwnerGender).getCheckedRadioButtonId() == R.id.rbtn_common_owner_woman ? 2 : 1);
        fields.put("commonOwnerPhone", text(mEditHouseCommonOwnerPhone));
        fields.put("commonOwnerPhoneType", text(mTvHouseCommonOwnerPhoneType));
        fields.put("commonOwnerCard", text(mEditHouseCommonOwnerCard));
        fields.put("commonOwnerCardType", text(mTvHouseCommonOwnerCardType));
        fields.put("buildingBlock", text(mEditHouseBuildingBlock));
        fields.put("houseUnit", text(mEditHouseUnit));
        fields.put("houseFloor", text(mEditHouseFloor));
        fields.put("houseNumber", text(mEditHouseNumber));
        fields.put("spellVillaNumber", text(mEditFoldSpellVillaNumber));
        fields.put("spellVillaRoom", text(mEditFoldSpellVillaRoom));
        fields.put("houseAddress", text(mEditHouseAddress));
        fields.put("numberForAddress", text(mEditHouseNumberForAddress));
        fields.put("basePrice", number(text(mEditHouseBasePrice)));
        fields.put("houseContent", text(mEditContent));
        fields.put("houseRoom", (int) number(text(mEditHouseRoom)));
        fields.put("houseHall", (int) number(text(mEditHouseHall)));
        fields.put("houseToilet", (int) number(text(mEditHouseToilet)));
        fields.put("houseBalcony", (int) number(text(mEditHouseBalcony)));
        fields.put("currentFloor", (int) number(text(mEditHouseCurrentFloor)));
        fields.put("totalFloors", (int) number(text(mEditHouseCurrentFloors)));
        fields.put("houseLadder", (int) number(text(mEditHouseLadder)));
        fields.put("houseFamily", (int) number(text(mEditHouseFamily)));
        fields.put("houseOrientation", text(mSelectHouseOrientation));
        // The total goes under saleTotalPrice or leaseTotalPrice by case type, matching the value
        // shown in onViewCreated.
        fields.put(mHouseDetail.getCaseType() == 1 ? "saleTotalPrice" : "leaseTotalPrice", number(text(mEditTotalMoney)));
        return fields;
    }

    /**
     * Takes any TextView, so it serves the EditText, UnitEditText and plain picker-label fields
     * alike.
     */
    private static String text(TextView view) {
        return view.getText().toString().trim();
    }

    private static double number(String text) {
        // Accepts an optional minus sign, digits and an optional fraction: "12", "12." and "-3.5"
        // parse, while "", ".5", "1e3" and "1,000" give 0.
        return text.matches("-?\\d+(\\.\\d*)?") ? Double.parseDouble(text) : 0;
    }

    /** Phones are kept as digits only: spaces and dashes are dropped as they are typed. */
    @OnTextChanged(value = R.id.edit_house_owner_phone, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void changeOwnerPhone(Editable phone) {
        digitsOnly(phone);
    }

    @OnTextChanged(value = R.id.edit_house_owner_spare_phone, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void changeOwnerSparePhone(Editable phone) {
        digitsOnly(phone);
    }

    @OnTextChanged(value = R.id.edit_house_common_owner_phone, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void changeCommonOwnerPhone(Editable phone) {
        digitsOnly(phone);
    }

    private static void digitsOnly(Editable phone) {
        // Replacing the text fires this listener again with the cleaned text. Then the digits
        // equal the text and nothing is replaced, which stops the repeat. For example, "12-34 5"
        // becomes "12345".
        String digits = phone.toString().replaceAll("[^0-9]", "");
        if (!digits.contentEquals(phone)) {
            phone.replace(0, phone.length(), digits);
        }
    }

    @OnTextChanged(R.id.edit_content)
    void contenTextChange(CharSequence content) {
        // Recounts on every change, so 12 characters shows "12/200".
        mTvContentNumber.setText(content.length() + "/" + CONTENT_MAX);
    }

    @OnClick({R.id.edit_house_building_block, R.id.edit_house_unit, R.id.edit_house_floor, R.id.edit_house_number,
            R.id.edit_fold_spell_villa_number, R.id.edit_fold_spell_villa_room})
    void onSelectHouseLocation(View view) {
        // Tapping a location field only moves focus to it; no picker opens.
        view.requestFocus();
    }

    /** The phone-type pickers, and save (the same handler). */
    @OnClick({R.id.tv_house_owner_phone_type, R.id.tv_house_owner_spare_phone_type, R.id.tv_house_common_owner_phone_type,
            R.id.btn_save})
    void onClickSelectOwnerPhoneType(View view) {
        // Save and the three phone-type pickers share one handler and are told apart by view id.
        // Each picker passes its own id, so the presenter's answer is written back onto the tapped
        // view.
        if (view.getId() == R.id.btn_save) {
            mHouseCoreInformationEditPresenter.save(fields());
        } else {
            mHouseCoreInformationEditPresenter.onSelect(view.getId(), "PHONE_TYPE", "电话类型");
        }
    }

    /**
     * Each card-type picker passes its own id as the target, so showSelectData writes the choice
     * into that view.
     */
    @OnClick(R.id.tv_house_owner_spare_card_type)
    void spareCardType() {
        mHouseCoreInformationEditPresenter.onSelect(R.id.tv_house_owner_spare_card_type, "CARD_TYPE", "证件类型");
    }

    @OnClick(R.id.tv_house_common_owner_card_type)
    void commonCardType() {
        mHouseCoreInformationEditPresenter.onSelect(R.id.tv_house_common_owner_card_type, "CARD_TYPE", "证件类型");
    }

    /**
     * The chosen orientation text is what fields() later sends as houseOrientation.
     */
    @OnClick(R.id.btn_select_house_orientation)
    void onClickOrientation() {
        mHouseCoreInformationEditPresenter.onSelect(R.id.btn_select_house_orientation, "HOUSE_ORIENTATION", "朝向");
    }

    @Override
    public void showSelectData(int targetId, String title, List<DicDefinitionModel> items) {
        // targetId is the id given to onSelect and must name a TextView in this fragment's view.
        // Its current text preselects the matching item, and the picked item's getDicCnMsg text is
        // written back into it, where fields() reads it on save.
        TextView target = getView().findViewById(targetId);
        new BottomMenuForDicDefinitionFragment.Builder(getFragmentManager())
                .setMenuTitle(title)
                .setMenuItem(items)
                .setSelectedItem(target.getText().toString())
                .setSelectItem(item -> target.setText(item.getDicCnMsg()))
                .show();
    }

    @OnClick(R.id.btn_close)
    @Override
    public void close() {
        // getFragmentManager is null once the fragment is detached, and then there is nothing to
        // pop.
        if (getFragmentManager() != null) {
            // Returns to the screen below only if this fragment was added to the back stack.
            getFragmentManager().popBackStack();
        }
    }

    @Override
    public void notifyHouseDetail(HouseDetailModel houseDetail) {
        // Only a HouseDetailActivity host is told; with any other host, or no activity, the new
        // detail is ignored.
        if (getActivity() instanceof HouseDetailActivity) {
            ((HouseDetailActivity) getActivity()).showHouseDetail(houseDetail);
        }
    }
}
