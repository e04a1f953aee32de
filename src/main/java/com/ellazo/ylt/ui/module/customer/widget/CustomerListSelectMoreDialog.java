/*
 * Collects the customer list's more-filters into the filter map it shares with
 * SelectMoreFilterDialog. Choice grids built in the constructor and pick-lists opened from row
 * clicks each turn a chosen position into one server key, which is put only when it means more
 * than 不限. Typed floor, price and area bounds are watched as text and written as numbers. The
 * constructor has to create every grid adapter before it calls reset, which clears the map, the
 * edits and every label. Nothing is emitted until confirm pushes a copy of the map to the filter
 * subject and closes the dialog.
 */
package com.ellazo.ylt.ui.module.customer.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.ellazo.ylt.R;
import com.ellazo.ylt.model.entity.ArchiveModel;
import com.ellazo.ylt.model.entity.RegionModel;
import com.ellazo.ylt.ui.module.customer.adapter.FilterChoiceAdapter;

import java.util.HashMap;
import java.util.List;


/**
 * 客户列表的更多筛选: plate, agent, wanted building, scope, usage, rooms, registration time,
 * budget, area, floor, status and region. Confirm emits the chosen filters (keys as the server's
 * customer list takes them); reset clears them all.
 */
public class CustomerListSelectMoreDialog extends SelectMoreFilterDialog {
    /**
     * Each label array is indexed by the chosen position. Several handlers send that position
     * itself as the filter value, so reordering an array changes what the server receives.
     */
    private static final String[] PLATE_TYPES = {"不限", "私客", "公客"};
    private static final String[] SCOPES = {"全公司", "本部门", "本人"};
    private static final String[] USAGES = {"不限", "住宅", "别墅", "商铺", "写字楼"};
    private static final String[] ROOMS = {"不限", "1室", "2室", "3室", "4室", "5室及以上"};
    private static final String[] TIMES = {"不限", "7天内", "30天内", "90天内"};
    /**
     * Days for each entry of TIMES, by the same index. 不限 maps to 0, which putOrRemove drops.
     */
    private static final int[] TIME_DAYS = {0, 7, 30, 90};
    private static final String[] PRICES = {"不限", "100万以下", "100-200万", "200-300万", "300万以上"};
    /**
     * Low and high bound in 万 for each entry of PRICES. A 0 bound is left out of the filters, so
     * {0, 100} sends only priceHigh=100 and {300, 0} sends only priceLow=300.
     */
    private static final int[][] PRICE_RANGES = {{0, 0}, {0, 100}, {100, 200}, {200, 300}, {300, 0}};
    private static final String[] AREAS = {"不限", "50㎡以下", "50-90㎡", "90-140㎡", "140㎡以上"};
    /**
     * Low and high bound in ㎡ for each entry of AREAS, kept the same way: 50㎡以下 sends only
     * areaHigh=50, and 140㎡以上 sends only areaLow=140.
     */
    private static final int[][] AREA_RANGES = {{0, 0}, {0, 50}, {50, 90}, {90, 140}, {140, 0}};
    /**
     * Unlike the other grids, status sends its label text, not its position.
     */
    private static final String[] STATUSES = {"不限", "有效", "暂缓", "成交"};

    /**
     * These views are bound by ButterKnife inside the superclass constructor, before this
     * constructor's body runs. They have no initializers, so nothing overwrites the binding
     * afterwards.
     */
    @BindView(R.id.tv_dish_type)
    TextView mTvDishType;
    @BindView(R.id.rela_dish_type)
    RelativeLayout mRelaDishType;
    @BindView(R.id.recycler_dish_type)
    RecyclerView mRecyclerDishType;
    @BindView(R.id.lin_dish_type)
    LinearLayout mLinDishType;
    @BindView(R.id.tv_employee_title)
    TextView mTvEmployeeTitle;
    @BindView(R.id.tv_employee)
    TextView mTvEmployee;
    @BindView(R.id.rela_employee)
    RelativeLayout mRelaEmployee;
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
    @BindView(R.id.rela_house_floor)
    RelativeLayout mRelaHouseFloor;
    @BindView(R.id.edit_floor)
    EditText mEditFloor;
    @BindView(R.id.edit_floors)
    EditText mEditFloors;
    @BindView(R.id.tv_house_status)
    TextView mTvHouseStatus;
    @BindView(R.id.rela_house_status)
    RelativeLayout mRelaHouseStatus;
    @BindView(R.id.recycler_house_status)
    RecyclerView mRecyclerHouseStatus;
    @BindView(R.id.linear_search_content)
    LinearLayout mLinearSearchContent;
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
    @BindView(R.id.tv_region)
    TextView mTvRegion;
    @BindView(R.id.rela_house_region)
    RelativeLayout mRelaHouseRegion;
    @BindView(R.id.real_not_dept)
    View mRealNotDept;
    @BindView(R.id.switch_not_dept)
    CheckBox mSwitchNotDept;
    @BindView(R.id.linear_status)
    LinearLayout mLinearStatus;

    /**
     * Source of the employee and region pick-lists. Pick-list position i + 1 is item i here,
     * because position 0 is 不限.
     */
    private final List<ArchiveModel> mEmployees;
    private final List<RegionModel> mRegions;
    /**
     * The grid adapters are kept so that reset can set each one back to its first choice, and so
     * that customRange can clear the price or area choice once a bound is typed.
     */
    private FilterChoiceAdapter mDishTypeAdapter;
    private FilterChoiceAdapter mHouseTypeAdapter;
    private FilterChoiceAdapter mHouseTimeAdapter;
    private FilterChoiceAdapter mHousePriceAdapter;
    private FilterChoiceAdapter mHouseAreaAdapter;
    private FilterChoiceAdapter mHouseStatusAdapter;

    public CustomerListSelectMoreDialog(@NonNull Context context, List<ArchiveModel> employees, List<RegionModel> regions) {
        super(context, R.layout.dialog_customer_list_select_more);
        mEmployees = employees;
        mRegions = regions;
        // Plate type sends its position: 私客 sends 1 and 公客 sends 2, while 不限 (0) removes
        // plateType.
        mDishTypeAdapter = choices(mRecyclerDishType, PLATE_TYPES, position -> {
            mTvDishType.setText(PLATE_TYPES[position]);
            putOrRemove("plateType", position);
        });
        // Rooms send their position, so 3室 sends houseRoom=3 and 5室及以上 sends 5.
        mHouseTypeAdapter = choices(mRecyclerHouseType, ROOMS, position -> {
            mTvHouseType.setText(ROOMS[position]);
            putOrRemove("houseRoom", position);
        });
        // The sent value is the day count, not the position: 30天内 sends days=30.
        mHouseTimeAdapter = choices(mRecyclerHouseTime, TIMES, position -> {
            mTvHouseTime.setText(TIMES[position]);
            putOrRemove("days", TIME_DAYS[position]);
        });
        mHousePriceAdapter = choices(mRecyclerHousePrice, PRICES, position -> {
            mTvHousePrice.setText(PRICES[position]);
            // The typed bounds are cleared first. Whatever their text watchers do at that point
            // only removes keys, so the preset range put last is the one that stays.
            mEditMinPrice.setText(null);
            mEditMaxPrice.setText(null);
            putRange("priceLow", "priceHigh", PRICE_RANGES[position]);
        });
        mHouseAreaAdapter = choices(mRecyclerHouseArea, AREAS, position -> {
            mTvHouseArea.setText(AREAS[position]);
            mEditMinArea.setText(null);
            mEditMaxArea.setText(null);
            putRange("areaLow", "areaHigh", AREA_RANGES[position]);
        });
        // Status sends its label text, e.g. custStatus=有效. 不限 leaves the key out.
        mHouseStatusAdapter = choices(mRecyclerHouseStatus, STATUSES, position -> {
            mTvHouseStatus.setText(STATUSES[position]);
            mFilters.remove("custStatus");
            if (position > 0) {
                mFilters.put("custStatus", STATUSES[position]);
            }
        });
        // reset runs last because it resets all six adapters created above.
        reset();
    }

    @OnClick({R.id.rela_dish_type, R.id.rela_employee, R.id.img_delete, R.id.rela_scope, R.id.rela_house_use,
            R.id.rela_house_type, R.id.rela_house_time, R.id.rela_house_price, R.id.rela_house_area,
            R.id.rela_house_status, R.id.tv_reset, R.id.tv_confirm, R.id.rela_house_region, R.id.linear_search_build})
    public void onViewClicked(View view) {
        // A grid row only shows or hides its grid. The other rows open a pick-list or an input
        // dialog whose answer writes the filter.
        switch (view.getId()) {
            case R.id.rela_dish_type:
                toggle(mLinDishType);
                break;
            case R.id.rela_employee:
                chooseEmployee();
                break;
            case R.id.img_delete:
                // Removing the wanted building clears its label and key, and hides the delete icon
                // again.
                mTvSearchText.setText(null);
                mImgDelete.setVisibility(View.GONE);
                mFilters.remove("buildName");
                break;
            case R.id.linear_search_build:
                inputBuildName();
                break;
            case R.id.rela_scope:
                // Scope sends its position: 全公司 (0) leaves scope out, 本部门 sends 1 and 本人 sends 2.
                choose("范围", SCOPES, position -> {
                    mTvScope.setText(SCOPES[position]);
                    putOrRemove("scope", position);
                });
                break;
            case R.id.rela_house_use:
                choose("用途", USAGES, position -> {
                    mTvUse.setText(USAGES[position]);
                    // Usage is sent as the position in text form, e.g. 商铺 sends houseUseage="3".
                    // Position 0 removes it.
                    mFilters.remove("houseUseage");
                    if (position > 0) {
                        mFilters.put("houseUseage", String.valueOf(position));
                    }
                });
                break;
            case R.id.rela_house_type:
                toggle(mRecyclerHouseType);
                break;
            case R.id.rela_house_time:
                toggle(mRecyclerHouseTime);
                break;
            case R.id.rela_house_price:
                // Opening the price row shows the preset grid and the typed min/max bounds
                // together; the area row below works the same way.
                toggle(mRecyclerHousePrice);
                toggle(mLinearCustomPrice);
                break;
            case R.id.rela_house_area:
                toggle(mRecyclerHouseArea);
                toggle(mLinearCustomArea);
                break;
            case R.id.rela_house_status:
                toggle(mRecyclerHouseStatus);
                break;
            case R.id.rela_house_region:
                chooseRegion();
                break;
            case R.id.tv_reset:
                reset();
                break;
            case R.id.tv_confirm:
                // A copy is emitted, so later changes to mFilters do not reach the map a
                // subscriber got.
                mFilterSubject.onNext(new HashMap<>(mFilters));
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * "不看本部门": the switch leaves out the customers of the agent's own department.
     */
    @OnClick(R.id.real_not_dept)
    void onSwitchNotDept() {
        // The row takes the click, so the checkbox is flipped here by hand and the key follows its
        // new state. Off removes notDept rather than sending false.
        mSwitchNotDept.setChecked(!mSwitchNotDept.isChecked());
        mFilters.remove("notDept");
        if (mSwitchNotDept.isChecked()) {
            mFilters.put("notDept", true);
        }
    }

    @OnTextChanged(value = R.id.edit_floor, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void houseFloorAfterTextChanged(Editable text) {
        // Floor bounds go straight into the filters as integers, and empty text removes the key.
        putNumber("floorLow", text);
    }

    @OnTextChanged(value = R.id.edit_floors, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void houseFloorsAfterTextChanged(Editable text) {
        putNumber("floorHigh", text);
    }

    @OnTextChanged(value = R.id.edit_min_price, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void minPriceAfterTextChanged(Editable text) {
        // A typed price bound takes the place of the chosen preset; customRange drops the preset's
        // other bound and marks the label 自定义.
        customRange(mHousePriceAdapter, mTvHousePrice, "priceLow", text);
    }

    @OnTextChanged(value = R.id.edit_max_price, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void maxPriceAfterTextChanged(Editable text) {
        customRange(mHousePriceAdapter, mTvHousePrice, "priceHigh", text);
    }

    @OnTextChanged(value = R.id.edit_min_area, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void minAreaAfterTextChanged(Editable text) {
        customRange(mHouseAreaAdapter, mTvHouseArea, "areaLow", text);
    }

    @OnTextChanged(value = R.id.edit_max_area, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void maxAreaAfterTextChanged(Editable text) {
        customRange(mHouseAreaAdapter, mTvHouseArea, "areaHigh", text);
    }

    /**
     * Each bound goes through putOrRemove, so a 0 in a range pair removes that key instead of
     * sending 0.
     */
    private void putRange(String lowKey, String highKey, int[] range) {
        putOrRemove(lowKey, range[0]);
        putOrRemove(highKey, range[1]);
    }

    private void chooseEmployee() {
        // The names array is one longer than the list, so that 不限 can sit in front.
        String[] names = new String[mEmployees.size() + 1];
        names[0] = "不限";
        for (int i = 0; i < mEmployees.size(); i++) {
            names[i + 1] = mEmployees.get(i).getUserName();
        }
        choose("所属员工", names, position -> {
            mTvEmployee.setText(names[position]);
            // Position 0 removes archiveId. An employee's id is sent only when it is above zero,
            // because putOrRemove drops anything else.
            putOrRemove("archiveId", position == 0 ? 0 : mEmployees.get(position - 1).getArchiveId());
        });
    }

    private void chooseRegion() {
        String[] names = new String[mRegions.size() + 1];
        names[0] = "不限";
        for (int i = 0; i < mRegions.size(); i++) {
            names[i + 1] = mRegions.get(i).getRegionName();
        }
        choose("区域", names, position -> {
            mTvRegion.setText(names[position]);
            // Regions follow the employee rule: 不限 or an id of zero or less removes regionId.
            putOrRemove("regionId", position == 0 ? 0 : mRegions.get(position - 1).getRegionId());
        });
    }

    /**
     * The wanted building to look for, typed in.
     */
    private void inputBuildName() {
        // The field is prefilled with the current building, so confirming without changes keeps
        // it.
        EditText editBuild = new EditText(getContext());
        editBuild.setId(R.id.edit_search_keyword);
        editBuild.setText(mTvSearchText.getText());
        new AlertDialog.Builder(getContext())
                .setTitle("意向楼盘")
                .setView(editBuild)
                .setPositiveButton("确定", (dialog, which) -> {
                    // The input is trimmed. A blank answer clears the label, hides the delete icon
                    // and removes buildName.
                    String buildName = editBuild.getText().toString().trim();
                    mTvSearchText.setText(buildName);
                    mImgDelete.setVisibility(buildName.isEmpty() ? View.GONE : View.VISIBLE);
                    mFilters.remove("buildName");
                    if (!buildName.isEmpty()) {
                        mFilters.put("buildName", buildName);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private void reset() {
        // The edits are cleared before mFilters.clear(), so anything their watchers leave in the
        // map is wiped right after.
        mEditFloor.setText(null);
        mEditFloors.setText(null);
        mEditMinPrice.setText(null);
        mEditMaxPrice.setText(null);
        mEditMinArea.setText(null);
        mEditMaxArea.setText(null);
        mFilters.clear();
        for (FilterChoiceAdapter adapter : new FilterChoiceAdapter[]{mDishTypeAdapter, mHouseTypeAdapter,
                mHouseTimeAdapter, mHousePriceAdapter, mHouseAreaAdapter, mHouseStatusAdapter}) {
            // Every grid goes back to index 0, its 不限 entry.
            adapter.setChosen(0);
        }
        for (TextView label : new TextView[]{mTvDishType, mTvEmployee, mTvUse, mTvHouseType, mTvHouseTime,
                mTvHousePrice, mTvHouseArea, mTvHouseStatus, mTvRegion}) {
            label.setText("不限");
        }
        // Scope has no 不限 entry; its first entry, 全公司, is the default and sends no key.
        mTvScope.setText(SCOPES[0]);
        mTvSearchText.setText(null);
        mImgDelete.setVisibility(View.GONE);
        // The switch is unchecked to match the cleared map, which no longer holds notDept.
        mSwitchNotDept.setChecked(false);
    }
}
