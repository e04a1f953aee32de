/*
 * Filter panel that slides in from the right edge and edits a private copy of the house list's
 * filter map. onCreate builds each grid of choices with choices() and each typed field with
 * texts(). Both register the keys they own and a runnable that redraws them, so taps, typing and
 * reset keep grids, inputs and labels in step with the map. Pop-up pickers write single keys
 * through select(), and the switches write their flags directly. Only confirm hands the edited map
 * to the listener; a plain dismiss leaves the caller's map unchanged.
 */
package com.ellazo.ylt.ui.module.house.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.ellazo.ylt.R;
import com.ellazo.ylt.model.entity.ArchiveModel;
import com.ellazo.ylt.model.entity.BuildingModel;
import com.ellazo.ylt.model.entity.DicDefinitionModel;
import com.ellazo.ylt.model.entity.FilterCommonBean;
import com.ellazo.ylt.model.entity.UsersListModel;
import com.ellazo.ylt.ui.module.house.adapter.HouseCustomercommonFilterAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Right-side panel with the house list's more filters. It works on a copy of the list's filters
 * (house fields, "xxxLow" / "xxxHigh" bounds, "xxxNot" exclusions); confirm hands the copy back,
 * reset clears what the panel sets.
 */
public class HouseListSelectMoreDialog extends Dialog {
    @BindView(R.id.tv_search_text)
    TextView mTvSearchText;
    @BindView(R.id.img_delete)
    ImageView mImgDelete;
    @BindView(R.id.tv_scope)
    TextView mTvScope;
    @BindView(R.id.rela_scope)
    RelativeLayout mRelaScope;
    @BindView(R.id.tv_use)
    TextView mTvUse;
    @BindView(R.id.rela_house_use)
    RelativeLayout mRelaHouseUse;
    @BindView(R.id.tv_house_type)
    TextView mTvHouseType;
    @BindView(R.id.rela_house_type)
    RelativeLayout mRelaHouseType;
    @BindView(R.id.recycler_house_type)
    RecyclerView mRecyclerHouseType;
    @BindView(R.id.tv_house_time)
    TextView mTvHouseTime;
    @BindView(R.id.rela_house_time)
    RelativeLayout mRelaHouseTime;
    @BindView(R.id.recycler_house_time)
    RecyclerView mRecyclerHouseTime;
    @BindView(R.id.tv_house_price)
    TextView mTvHousePrice;
    @BindView(R.id.rela_house_price)
    RelativeLayout mRelaHousePrice;
    @BindView(R.id.recycler_house_price)
    RecyclerView mRecyclerHousePrice;
    @BindView(R.id.tv_house_area)
    TextView mTvHouseArea;
    @BindView(R.id.rela_house_area)
    RelativeLayout mRelaHouseArea;
    @BindView(R.id.recycler_house_area)
    RecyclerView mRecyclerHouseArea;
    @BindView(R.id.tv_house_orientation)
    TextView mTvHouseOrientation;
    @BindView(R.id.rela_house_orientation)
    RelativeLayout mRelaHouseOrientation;
    @BindView(R.id.recycler_house_orientation)
    RecyclerView mRecyclerHouseOrientation;
    @BindView(R.id.tv_house_fitment)
    TextView mTvHouseFitment;
    @BindView(R.id.rela_house_fitment)
    RelativeLayout mRelaHouseFitment;
    @BindView(R.id.recycler_house_fitment)
    RecyclerView mRecyclerHouseFitment;
    @BindView(R.id.rela_house_floor)
    RelativeLayout mRelaHouseFloor;
    @BindView(R.id.edit_floor)
    EditText mEditFloor;
    @BindView(R.id.edit_floors)
    EditText mEditFloors;
    @BindView(R.id.linear_house_building_block)
    LinearLayout mLinearHouseBuildingBlock;
    @BindView(R.id.edit_house_ridgepole)
    EditText mEditHouseRidgepole;
    @BindView(R.id.edit_house_element)
    EditText mEditHouseElement;
    @BindView(R.id.tv_view)
    TextView mTvView;
    @BindView(R.id.edit_house_number)
    EditText mEditHouseNumber;
    @BindView(R.id.tv_house_status)
    TextView mTvHouseStatus;
    @BindView(R.id.linear_house_status)
    LinearLayout mLinearHouseStatus;
    @BindView(R.id.rela_house_status)
    RelativeLayout mRelaHouseStatus;
    @BindView(R.id.recycler_house_status)
    RecyclerView mRecyclerHouseStatus;
    @BindView(R.id.tv_house_other)
    TextView mTvHouseOther;
    @BindView(R.id.rela_house_other)
    RelativeLayout mRelaHouseOther;
    @BindView(R.id.recycler_house_other)
    RecyclerView mRecyclerHouseOther;
    @BindView(R.id.linear_search_content)
    LinearLayout mLinearSearchContent;
    @BindView(R.id.linear_search_list)
    LinearLayout mLinearSearchList;
    @BindView(R.id.tv_reset)
    TextView mTvReset;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.edit_min_price)
    EditText mEditMinPrice;
    @BindView(R.id.edit_max_price)
    EditText mEditMaxPrice;
    @BindView(R.id.linear_custom_price)
    LinearLayout mLinearCustomPrice;
    @BindView(R.id.edit_min_area)
    EditText mEditMinArea;
    @BindView(R.id.edit_max_area)
    EditText mEditMaxArea;
    @BindView(R.id.linear_custom_area)
    LinearLayout mLinearCustomArea;
    @BindView(R.id.tv_house_entrust)
    TextView mTvHouseEntrust;
    @BindView(R.id.rela_house_entrust)
    RelativeLayout mRelaHouseEntrust;
    @BindView(R.id.recycler_house_entrust)
    RecyclerView mRecyclerHouseEntrust;
    @BindView(R.id.tv_region)
    TextView mTvRegion;
    @BindView(R.id.rela_house_region)
    RelativeLayout mRelaHouseRegion;
    @BindView(R.id.linear_house_num)
    LinearLayout mLinearHouseNum;
    @BindView(R.id.tv_dish_type)
    TextView mTvDishType;
    @BindView(R.id.recycler_dish_type)
    RecyclerView mRecyclerDishType;
    @BindView(R.id.rela_dish_type)
    RelativeLayout mRelaDishType;
    @BindView(R.id.lin_dish_type)
    LinearLayout mLinDishType;
    @BindView(R.id.tv_employee)
    TextView mTvEmployee;
    @BindView(R.id.rela_employee)
    RelativeLayout mRelaEmployee;
    @BindView(R.id.switch_true_flag)
    CheckBox mSwitchTrueFlag;
    @BindView(R.id.switch_cooperation)
    CheckBox mSwitchCooperation;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.tv_house_price_label_name)
    TextView mTvHousePriceLabel;
    @BindView(R.id.real_not_dept)
    View mRealNotDept;
    @BindView(R.id.switch_not_dept)
    CheckBox mSwitchNotDept;

    /**
     * Receives the dialog's own working map when confirm is tapped, not a further copy.
     */
    public interface OnConfirmListener {
        void onConfirm(Map<String, Object> filters);
    }

    /**
     * Label of every clear-all option and of any unset single-value filter; choices() also
     * compares a grid's label with it to tick that grid's clear option.
     */
    private static final String NO_LIMIT = "不限";

    private final Activity mActivity;
    private final int mCaseType;
    private final Map<String, Object> mParams;
    private final List<DicDefinitionModel> mDics;
    private final List<UsersListModel> mUsers;
    private final List<BuildingModel> mBuildings;
    private final ArchiveModel mArchive;
    /** Every filter key the panel sets, so that reset clears them all. */
    private final Set<String> mKeys = new LinkedHashSet<>();
    /**
     * One redraw runnable per choice grid. They run after a typed bound changes and on reset, so
     * ticks and labels follow the map.
     */
    private final List<Runnable> mChoiceResets = new ArrayList<>();
    /**
     * One runnable per typed field, each copying its key's value from the map into the input. They
     * run after a choice is tapped and on reset.
     */
    private final List<Runnable> mTextResets = new ArrayList<>();
    private OnConfirmListener mOnConfirmListener;

    public HouseListSelectMoreDialog(Activity activity, int caseType, Map<String, Object> params, List<DicDefinitionModel> dics,
                                     List<UsersListModel> users, List<BuildingModel> buildings, ArchiveModel archive) {
        super(activity, R.style.Theme_DefaultDialog);
        mActivity = activity;
        mCaseType = caseType;
        // The copy keeps every edit local until confirm. A shallow copy is enough because the
        // panel only puts and removes entries.
        mParams = new HashMap<>(params);
        mDics = dics;
        mUsers = users;
        mBuildings = buildings;
        mArchive = archive;
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        mOnConfirmListener = onConfirmListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_house_list_select_more);
        // Binding also attaches the text and check listeners below, so every later setText or
        // setChecked call in this class reaches those handlers.
        ButterKnife.bind(this);
        Window window = getWindow();
        if (window != null) {
            // Takes 85% of the screen width at full height on the end side, e.g. 918 of 1080
            // pixels.
            window.setLayout(getContext().getResources().getDisplayMetrics().widthPixels * 85 / 100, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.END);
            window.setWindowAnimations(R.style.SelectMoreDialogAnim);
        }
        // Case type 1 picks the sale price keys and a 万 label; any other value picks the lease
        // keys and a 元 label.
        boolean sale = mCaseType == 1;
        String price = sale ? "saleTotalPrice" : "leaseTotalPrice";
        mTvHousePriceLabel.setText(sale ? "售价(万)" : "租金(元)");
        // Each room count goes to houseRoom, except the last option, which leaves houseRoom unset
        // and puts 5 in houseRoomLow.
        choices(mRecyclerHouseType, mTvHouseType, new String[]{"houseRoom", "houseRoomLow"}, option("1室", "1", null),
                option("2室", "2", null), option("3室", "3", null), option("4室", "4", null), option("5室及以上", null, "5"));
        choices(mRecyclerHouseTime, mTvHouseTime, new String[]{"createTimeDays"}, option("3天内", "3", null),
                option("7天内", "7", null), option("15天内", "15", null), option("30天内", "30", null));
        // The price options and the typed min/max price fields share these two keys, so a typed
        // bound and a chosen range overwrite each other.
        String[] priceKeys = {price + "Low", price + "High"};
        if (sale) {
            choices(mRecyclerHousePrice, mTvHousePrice, priceKeys, option("100万以下", null, "100"),
                    option("100-200万", "100", "200"), option("200-300万", "200", "300"), option("300万以上", "300", null));
        } else {
            choices(mRecyclerHousePrice, mTvHousePrice, priceKeys, option("2000元以下", null, "2000"),
                    option("2000-4000元", "2000", "4000"), option("4000元以上", "4000", null));
        }
        // The area options share their keys with the typed min/max area inputs in the same way.
        choices(mRecyclerHouseArea, mTvHouseArea, new String[]{"houseAcreageLow", "houseAcreageHigh"}, option("50m²以下", null, "50"),
                option("50-90m²", "50", "90"), option("90-120m²", "90", "120"), option("120m²以上", "120", null));
        // Grids built from the dictionary use one key each and send the display text as the value.
        choices(mRecyclerHouseOrientation, mTvHouseOrientation, new String[]{"houseOrientation"}, dicOptions("HOUSE_ORIENTATION"));
        choices(mRecyclerHouseFitment, mTvHouseFitment, new String[]{"houseFitment"}, dicOptions("HOUSE_FITMENT"));
        choices(mRecyclerHouseStatus, mTvHouseStatus, new String[]{"houseStatus"}, dicOptions("HOUSE_STATUS"));
        // Each option sets one of two keys and removes the other, so at most one of the two can be
        // ticked.
        choices(mRecyclerHouseOther, mTvHouseOther, new String[]{"keyFlag", "publishFlag"}, option("有钥匙", "true", null),
                option("已推广", null, "true"));
        choices(mRecyclerHouseEntrust, mTvHouseEntrust, new String[]{"validDateNot", "validDate"}, option("有委托", "", null),
                option("无委托", null, ""));
        // Same one-key-or-the-other pattern as the grid above.
        choices(mRecyclerDishType, mTvDishType, new String[]{"archiveIdNot", "archiveId"}, option("私盘", "0", null),
                option("公盘", null, "0"));
        // Inputs and keys alternate. Each setText done here reaches putTyped, which returns early
        // because the text already equals the map value.
        texts(mEditMinPrice, priceKeys[0], mEditMaxPrice, priceKeys[1], mEditMinArea, "houseAcreageLow", mEditMaxArea, "houseAcreageHigh",
                mEditFloor, "currentFloorLow", mEditFloors, "currentFloorHigh", mEditHouseRidgepole, "buildingBlock",
                mEditHouseElement, "houseUnit", mEditHouseNumber, "houseNumber");
        // These keys are set by pickers and switches rather than by grids or inputs. They are
        // added so that reset clears them too; keys outside mKeys survive reset.
        mKeys.addAll(Arrays.asList("keyword", "houseUsage", "regionName", "deptName", "deptNameNot", "trueFlag", "shareFlag"));
        showSelectedValues();
    }

    /** Shows the selected filters that aren't lists of choices. */
    private void showSelectedValues() {
        Object keyword = mParams.get("keyword");
        mTvSearchText.setText(keyword == null ? null : keyword.toString());
        // A keyword, which the building search stores, shows the clear icon and the house-number
        // row; without one, both are hidden.
        mImgDelete.setVisibility(keyword == null ? View.GONE : View.VISIBLE);
        mLinearHouseNum.setVisibility(keyword == null ? View.GONE : View.VISIBLE);
        // Scope only tests whether the key is present, so any deptName value shows 本店.
        mTvScope.setText(mParams.containsKey("deptName") ? "本店" : NO_LIMIT);
        mTvUse.setText(valueOr("houseUsage"));
        mTvRegion.setText(valueOr("regionName"));
        mTvEmployee.setText(NO_LIMIT);
        // Ids are compared as strings so that numeric and text ids match, e.g. 12 and "12". With
        // no match the label stays 不限; with several matches the last one wins.
        for (UsersListModel user : mUsers) {
            if (String.valueOf(user.getArchiveId()).equals(String.valueOf(mParams.get("archiveId")))) {
                mTvEmployee.setText(user.getUserName());
            }
        }
        // setChecked fires the switch listeners when the state changes. Those listeners put or
        // remove the same keys, so which flags are present does not change.
        mSwitchTrueFlag.setChecked(mParams.containsKey("trueFlag"));
        mSwitchCooperation.setChecked(mParams.containsKey("shareFlag"));
        mSwitchNotDept.setChecked(mParams.containsKey("deptNameNot"));
    }

    /**
     * Text for single-value pickers: the stored value's text, or 不限 when the key is absent.
     */
    private String valueOr(String key) {
        Object value = mParams.get(key);
        return value == null ? NO_LIMIT : value.toString();
    }

    /**
     * One choice: a display name plus the values for the grid's first and second key, where null
     * means remove that key.
     */
    private static FilterCommonBean option(String name, String value1, String value2) {
        return new FilterCommonBean(name, value1, value2);
    }

    /**
     * Returns the options of one dictionary type in the list's order. An unknown type gives an
     * empty array, which leaves only 不限 in the grid.
     */
    private FilterCommonBean[] dicOptions(String dicType) {
        List<FilterCommonBean> options = new ArrayList<>();
        for (DicDefinitionModel dic : mDics) {
            if (dicType.equals(dic.getDicType())) {
                options.add(option(dic.getDicCnMsg(), dic.getDicCnMsg(), null));
            }
        }
        return options.toArray(new FilterCommonBean[0]);
    }

    /**
     * A list of choices, 不限 first: a choice's first and second values go to the first and
     * second key (a missing value removes its key).
     */
    private void choices(RecyclerView recyclerView, TextView label, String[] keys, FilterCommonBean... options) {
        // The clear option comes first. Both of its values are null, so tapping it removes every
        // key of the grid.
        List<FilterCommonBean> beans = new ArrayList<>();
        beans.add(option(NO_LIMIT, null, null));
        beans.addAll(Arrays.asList(options));
        mKeys.addAll(Arrays.asList(keys));
        HouseCustomercommonFilterAdapter adapter = new HouseCustomercommonFilterAdapter();
        // Three options per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(adapter);
        // The redraw ticks each option that selected() matches and gives the label the name of the
        // last match.
        Runnable show = () -> {
            label.setText(NO_LIMIT);
            for (FilterCommonBean bean : beans) {
                bean.setChecked(selected(bean, keys));
                if (bean.isChecked()) {
                    label.setText(bean.getName());
                }
            }
            // selected() never matches the clear option, so it is ticked here only when no other
            // option matched and the label is still 不限.
            beans.get(0).setChecked(NO_LIMIT.contentEquals(label.getText()));
            adapter.setData(beans);
        };
        // A tap puts the option's values in the map first, then refills the inputs that share
        // those keys, then redraws the grid and summary labels. E.g. tapping 100-200万 sets
        // saleTotalPriceLow to 100 and saleTotalPriceHigh to 200, and both price inputs show them.
        adapter.getOnClickSubject().subscribe(bean -> {
            put(keys[0], bean.getUploadValue1());
            // Single-key grids ignore the second value.
            if (keys.length > 1) {
                put(keys[1], bean.getUploadValue2());
            }
            // Each refill reaches putTyped, which finds the text equal to the map value and
            // returns, so the grids are not redrawn a second time.
            for (Runnable reset : mTextResets) {
                reset.run();
            }
            show.run();
            showSelectedValues();
        });
        mChoiceResets.add(show);
        show.run();
    }

    /**
     * A choice matches only when every key agrees: a null value needs the key to be absent, and
     * any other value needs the stored value's text to equal it. At least one value must be
     * non-null. E.g. 5室及以上 (null, "5") matches only when houseRoom is absent and houseRoomLow is
     * "5".
     */
    private boolean selected(FilterCommonBean bean, String[] keys) {
        boolean any = false;
        for (int i = 0; i < keys.length; i++) {
            String value = i == 0 ? bean.getUploadValue1() : bean.getUploadValue2();
            Object current = mParams.get(keys[i]);
            if (value == null ? current != null : !value.equals(current == null ? null : current.toString())) {
                return false;
            }
            // This stops the all-null clear option from matching a map that has none of the keys.
            any |= value != null;
        }
        return any;
    }

    /** Inputs whose text is the value of their key (pairs of input and key). */
    private void texts(Object... inputsAndKeys) {
        // Arguments must alternate EditText and String; an odd count or any other type throws.
        for (int i = 0; i < inputsAndKeys.length; i += 2) {
            EditText input = (EditText) inputsAndKeys[i];
            String key = (String) inputsAndKeys[i + 1];
            mKeys.add(key);
            // A missing key clears the input.
            Runnable show = () -> input.setText(mParams.containsKey(key) ? mParams.get(key).toString() : null);
            mTextResets.add(show);
            show.run();
        }
    }

    /**
     * Null removes the key rather than storing null, so an absent key means the filter is unset.
     */
    private void put(String key, String value) {
        if (value == null) {
            mParams.remove(key);
        } else {
            mParams.put(key, value);
        }
    }

    /** Typed bounds replace the chosen range. */
    private void putTyped(String key, Editable editable) {
        // Returns early when the text already equals the stored value, with an absent key compared
        // as empty text. This stops refills done by the text runnables from writing back and
        // redrawing the grids.
        if (TextUtils.equals(editable, mParams.containsKey(key) ? mParams.get(key).toString() : "")) {
            return;
        }
        // Empty text removes the key. The grids are redrawn so that a typed bound unticks a range
        // it no longer matches: e.g. min 150 with max 200 matches no price option, and the label
        // falls back to 不限.
        put(key, editable.length() == 0 ? null : editable.toString());
        for (Runnable reset : mChoiceResets) {
            reset.run();
        }
    }

    @OnClick({R.id.img_delete, R.id.rela_scope, R.id.rela_house_use, R.id.rela_house_type, R.id.rela_house_time,
            R.id.rela_house_price, R.id.rela_house_area, R.id.rela_house_orientation, R.id.rela_house_fitment,
            R.id.linear_house_building_block, R.id.rela_house_status, R.id.rela_house_other, R.id.tv_reset, R.id.tv_confirm,
            R.id.rela_house_entrust, R.id.rela_house_region, R.id.rela_dish_type, R.id.rela_employee, R.id.linear_search_build})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_search_build:
                // Each building name becomes an option whose value is the name itself. The picked
                // name is stored as keyword, which the summary then shows.
                List<FilterCommonBean> buildings = new ArrayList<>();
                for (BuildingModel building : mBuildings) {
                    buildings.add(option(building.getBuildingName(), building.getBuildingName(), null));
                }
                HouseCustomerCommonSelectWindow window = new HouseCustomerCommonSelectWindow(mActivity, buildings);
                window.showSearchEdit();
                window.setOnSelectValueListener(bean -> select("keyword", bean.getUploadValue1()));
                window.showAsDropDown(view);
                break;
            case R.id.img_delete:
                select("keyword", null);
                break;
            case R.id.rela_scope:
                // 本店 stores the department name of the given archive, and 不限 removes deptName.
                bottomSelect(view, "deptName", option(NO_LIMIT, null, null), option("本店", mArchive.getDeptName(), null));
                break;
            case R.id.rela_house_use:
                // The usage options come from the dictionary, with 不限 put in front so that it
                // clears houseUsage.
                List<FilterCommonBean> usages = new ArrayList<>(Arrays.asList(dicOptions("HOUSE_USEAGE")));
                usages.add(0, option(NO_LIMIT, null, null));
                bottomSelect(view, "houseUsage", usages.toArray(new FilterCommonBean[0]));
                break;
            case R.id.rela_house_region:
                // The LinkedHashSet drops repeated region names but keeps first-seen order, e.g.
                // buildings in regions A, B, A give the options 不限, A, B.
                Set<String> regions = new LinkedHashSet<>();
                for (BuildingModel building : mBuildings) {
                    regions.add(building.getRegionName());
                }
                List<FilterCommonBean> regionOptions = new ArrayList<>();
                regionOptions.add(option(NO_LIMIT, null, null));
                for (String region : regions) {
                    regionOptions.add(option(region, region, null));
                }
                bottomSelect(view, "regionName", regionOptions.toArray(new FilterCommonBean[0]));
                break;
            case R.id.rela_employee:
                // Index of the user whose id matches the stored archiveId, or -1 if none matches;
                // with several matches the last wins. The picked user's id is stored as a string.
                int index = -1;
                for (int i = 0; i < mUsers.size(); i++) {
                    if (String.valueOf(mUsers.get(i).getArchiveId()).equals(String.valueOf(mParams.get("archiveId")))) {
                        index = i;
                    }
                }
                HouseListEmployeeDialog employeeDialog = new HouseListEmployeeDialog(mActivity, mUsers, index);
                employeeDialog.setOnCheckValueListener(user -> select("archiveId", String.valueOf(user.getArchiveId())));
                employeeDialog.show();
                break;
            case R.id.rela_house_type:
                toggle(mRecyclerHouseType);
                break;
            case R.id.rela_house_time:
                toggle(mRecyclerHouseTime);
                break;
            // Price and area also show or hide their typed min/max row along with the grid.
            case R.id.rela_house_price:
                toggle(mRecyclerHousePrice);
                toggle(mLinearCustomPrice);
                break;
            case R.id.rela_house_area:
                toggle(mRecyclerHouseArea);
                toggle(mLinearCustomArea);
                break;
            case R.id.rela_house_orientation:
                toggle(mRecyclerHouseOrientation);
                break;
            case R.id.rela_house_fitment:
                toggle(mRecyclerHouseFitment);
                break;
            case R.id.rela_house_status:
                toggle(mRecyclerHouseStatus);
                break;
            case R.id.rela_house_other:
                toggle(mRecyclerHouseOther);
                break;
            case R.id.rela_house_entrust:
                toggle(mRecyclerHouseEntrust);
                break;
            case R.id.rela_dish_type:
                toggle(mRecyclerDishType);
                break;
            // Tapping the building-block row focuses its first input.
            case R.id.linear_house_building_block:
                mEditHouseRidgepole.requestFocus();
                break;
            case R.id.tv_reset:
                // Removes only the keys this panel owns. It then empties the inputs (putTyped sees
                // equal empty text and returns), redraws every grid, and refreshes the labels and
                // switches.
                mParams.keySet().removeAll(mKeys);
                for (Runnable reset : mTextResets) {
                    reset.run();
                }
                for (Runnable reset : mChoiceResets) {
                    reset.run();
                }
                showSelectedValues();
                break;
            case R.id.tv_confirm:
                // The working map itself is passed. The dialog closes whether or not a listener is
                // set.
                if (mOnConfirmListener != null) {
                    mOnConfirmListener.onConfirm(mParams);
                }
                dismiss();
                break;
        }
    }

    /**
     * Stores one picker value, where null removes it, and refreshes the summary labels; grids and
     * inputs are not redrawn.
     */
    private void select(String key, String value) {
        put(key, value);
        showSelectedValues();
    }

    /**
     * Opens a list under the anchor. The picked option's first value goes to the key, so a 不限
     * option with a null value clears it.
     */
    private void bottomSelect(View anchor, String key, FilterCommonBean... options) {
        HouseCustomerCommonSelectBottomWindow window = new HouseCustomerCommonSelectBottomWindow(mActivity, Arrays.asList(options));
        window.setOnSelectValueListener(bean -> select(key, bean.getUploadValue1()));
        window.showAsDropDown(anchor);
    }

    private static void toggle(View view) {
        view.setVisibility(view.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * Each typed field writes its key through putTyped after every edit.
     */
    @OnTextChanged(value = R.id.edit_floor, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void houseFloorAfterTextChanged(Editable editable) {
        putTyped("currentFloorLow", editable);
    }

    @OnTextChanged(value = R.id.edit_floors, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void houseFloorsAfterTextChanged(Editable editable) {
        putTyped("currentFloorHigh", editable);
    }

    @OnTextChanged(value = R.id.edit_house_ridgepole, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void houseRidgepoleAfterTextChanged(Editable editable) {
        putTyped("buildingBlock", editable);
    }

    @OnTextChanged(value = R.id.edit_house_element, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void houseElementAfterTextChanged(Editable editable) {
        putTyped("houseUnit", editable);
    }

    @OnTextChanged(value = R.id.edit_house_number, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void houseNumberAfterTextChanged(Editable editable) {
        putTyped("houseNumber", editable);
    }

    @OnTextChanged(value = R.id.edit_min_price, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void minPriceAfterTextChanged(Editable editable) {
        // The key is built the same way as priceKeys in onCreate, so it matches the price grid's
        // keys.
        putTyped((mCaseType == 1 ? "saleTotalPrice" : "leaseTotalPrice") + "Low", editable);
    }

    @OnTextChanged(value = R.id.edit_max_price, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void maxPriceAfterTextChanged(Editable editable) {
        putTyped((mCaseType == 1 ? "saleTotalPrice" : "leaseTotalPrice") + "High", editable);
    }

    @OnTextChanged(value = R.id.edit_min_area, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void minAreaAfterTextChanged(Editable editable) {
        putTyped("houseAcreageLow", editable);
    }

    @OnTextChanged(value = R.id.edit_max_area, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void maxAreaAfterTextChanged(Editable editable) {
        putTyped("houseAcreageHigh", editable);
    }

    @OnCheckedChanged(R.id.switch_true_flag)
    void onSwitchTrueFlag(CompoundButton button, boolean checked) {
        // Removing first and putting Boolean true only when checked keeps the key absent while the
        // switch is off.
        mParams.remove("trueFlag");
        if (checked) {
            mParams.put("trueFlag", true);
        }
    }

    @OnCheckedChanged(R.id.switch_cooperation)
    void onSwitchCooperatin(CompoundButton button, boolean checked) {
        mParams.remove("shareFlag");
        if (checked) {
            mParams.put("shareFlag", true);
        }
    }

    /** Leaves out (or takes back) the houses of the agent's own department. */
    @OnClick(R.id.real_not_dept)
    void onRealNotDeptClick() {
        // No check listener is bound to this switch, so the click flips it and writes deptNameNot
        // itself: the department name when on, removed when off.
        mSwitchNotDept.setChecked(!mSwitchNotDept.isChecked());
        put("deptNameNot", mSwitchNotDept.isChecked() ? mArchive.getDeptName() : null);
    }
}
