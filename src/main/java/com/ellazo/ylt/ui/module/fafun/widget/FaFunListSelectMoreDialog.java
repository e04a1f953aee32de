/*
 * Collects the house list's extra filters into mFilters, the map inherited from
 * SelectMoreFilterDialog. Each picker or preset list removes the keys it owns before writing its
 * choice, so a new choice replaces the last. The case type fixed at construction picks the sale or
 * rent price labels, ranges and key. Confirm sends a copy of the map through mFilterSubject and
 * closes; reset clears the map and puts every label back to its first choice.
 */
package com.ellazo.ylt.ui.module.fafun.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;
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
import com.ellazo.ylt.ui.module.customer.adapter.FilterChoiceAdapter;
import com.ellazo.ylt.ui.module.customer.widget.SelectMoreFilterDialog;

import java.util.HashMap;
import java.util.List;


/**
 * 发房列表的更多筛选: building, scope, usage, rooms, registration time, price, area, other and
 * agent. Confirm emits the chosen filters (keys as the server's house list takes them); reset
 * clears them all.
 */
public class FaFunListSelectMoreDialog extends SelectMoreFilterDialog {
    private static final String[] SCOPES = {"全公司", "本部门", "本人"};
    private static final String[] USAGES = {"不限", "住宅", "别墅", "商铺", "写字楼"};
    private static final String[] ROOMS = {"不限", "1室", "2室", "3室", "4室", "5室及以上"};
    private static final String[] TIMES = {"不限", "7天内", "30天内", "90天内"};
    /**
     * Days for each entry of TIMES, by index: 7天内 is 7, and 0 goes with 不限.
     */
    private static final int[] TIME_DAYS = {0, 7, 30, 90};
    private static final String[] SALE_PRICES = {"不限", "100万以下", "100-200万", "200-300万", "300万以上"};
    private static final String[] LEASE_PRICES = {"不限", "2000元以下", "2000-4000元", "4000元以上"};
    /**
     * Pairs of low and high bound, in 万 for sale and 元 for rent, by the index of the labels. 0
     * stands for an open end, so 300万以上 is {300, 0} and 100万以下 is {0, 100}.
     */
    private static final int[][] SALE_PRICE_RANGES = {{0, 0}, {0, 100}, {100, 200}, {200, 300}, {300, 0}};
    private static final int[][] LEASE_PRICE_RANGES = {{0, 0}, {0, 2000}, {2000, 4000}, {4000, 0}};
    private static final String[] AREAS = {"不限", "50㎡以下", "50-90㎡", "90-140㎡", "140㎡以上"};
    private static final int[][] AREA_RANGES = {{0, 0}, {0, 50}, {50, 90}, {90, 140}, {140, 0}};
    private static final String[] OTHERS = {"不限", "有钥匙", "真房源"};
    /**
     * Filter key for each OTHERS entry, sent as true when chosen; 不限 has none.
     */
    private static final String[] OTHER_KEYS = {null, "keyFlag", "trueFlag"};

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
    @BindView(R.id.tv_house_other)
    TextView mTvHouseOther;
    @BindView(R.id.rela_house_other)
    RelativeLayout mRelaHouseOther;
    @BindView(R.id.recycler_house_other)
    RecyclerView mRecyclerHouseOther;
    @BindView(R.id.tv_employee)
    TextView mTvEmployee;
    @BindView(R.id.rela_employee)
    RelativeLayout mRelaEmployee;

    private final ArchiveModel mArchive;
    private final List<ArchiveModel> mEmployees;
    private final String mPriceKey;
    private final FilterChoiceAdapter mHouseTypeAdapter;
    private final FilterChoiceAdapter mHouseTimeAdapter;
    private final FilterChoiceAdapter mHousePriceAdapter;
    private final FilterChoiceAdapter mHouseAreaAdapter;
    private final FilterChoiceAdapter mHouseOtherAdapter;

    /**
     * The filters of the houses of caseType (1 sale, 2 rent), for the agent of archive; employees
     * are the company's agents.
     */
    public FaFunListSelectMoreDialog(@NonNull Context context, int caseType, ArchiveModel archive, List<ArchiveModel> employees) {
        // The layout's views must be bound once super returns, since the adapters below are set on
        // them at once.
        super(context, R.layout.dialog_fafun_list_select_more);
        mArchive = archive;
        mEmployees = employees;
        // Also the base of the typed price keys, e.g. saleTotalPriceLow and saleTotalPriceHigh for
        // sale.
        mPriceKey = caseType == 1 ? "saleTotalPrice" : "leaseTotalPrice";
        mHouseTypeAdapter = choices(mRecyclerHouseType, ROOMS, position -> {
            mTvHouseType.setText(ROOMS[position]);
            // Both room keys are removed first, so moving between 5室及以上 and a single count leaves
            // only one.
            mFilters.remove("houseRoom");
            mFilters.remove("houseRoomLow");
            // The position is the room count: 3室 sits at 3 and sends houseRoom 3, while 不限 at 0
            // sends neither.
            if (position > 0) {
                // "5室及以上" is the last choice: five rooms or more.
                mFilters.put(position == ROOMS.length - 1 ? "houseRoomLow" : "houseRoom", position);
            }
        });
        mHouseTimeAdapter = choices(mRecyclerHouseTime, TIMES, position -> {
            mTvHouseTime.setText(TIMES[position]);
            // 7天内 at position 1 hands 7 under createTimeDays.
            putOrRemove("createTimeDays", TIME_DAYS[position]);
        });
        String[] prices = caseType == 1 ? SALE_PRICES : LEASE_PRICES;
        int[][] priceRanges = caseType == 1 ? SALE_PRICE_RANGES : LEASE_PRICE_RANGES;
        mHousePriceAdapter = choices(mRecyclerHousePrice, prices, position -> {
            mTvHousePrice.setText(prices[position]);
            // The typed bounds are cleared first. That fires the text watchers, which call
            // customRange on the same Low and High keys, so putRange must come after for the
            // preset to be what stays.
            mEditMinPrice.setText(null);
            mEditMaxPrice.setText(null);
            // E.g. 100-200万 at position 2 gives saleTotalPriceLow 100 and saleTotalPriceHigh 200.
            putRange(mPriceKey, priceRanges[position]);
        });
        mHouseAreaAdapter = choices(mRecyclerHouseArea, AREAS, position -> {
            mTvHouseArea.setText(AREAS[position]);
            mEditMinArea.setText(null);
            mEditMaxArea.setText(null);
            // Same order as for price; 50-90㎡ gives houseAcreageLow 50 and houseAcreageHigh 90.
            putRange("houseAcreage", AREA_RANGES[position]);
        });
        mHouseOtherAdapter = choices(mRecyclerHouseOther, OTHERS, position -> {
            mTvHouseOther.setText(OTHERS[position]);
            // Every key is removed first, so 有钥匙 and 真房源 never stand together.
            for (String key : OTHER_KEYS) {
                mFilters.remove(key);
            }
            if (OTHER_KEYS[position] != null) {
                mFilters.put(OTHER_KEYS[position], true);
            }
        });
        // Run last, as it needs every adapter built; it sets the labels and chosen rows to their
        // first entries.
        reset();
    }

    @OnClick({R.id.img_delete, R.id.rela_scope, R.id.rela_house_use, R.id.rela_house_type, R.id.rela_house_time,
            R.id.rela_house_price, R.id.rela_house_area, R.id.tv_reset, R.id.tv_confirm, R.id.rela_house_other,
            R.id.rela_employee, R.id.linear_search_build})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_delete:
                // Clearing the building also drops the keyword filter it set.
                mTvSearchText.setText(null);
                mImgDelete.setVisibility(View.GONE);
                mFilters.remove("keyword");
                break;
            case R.id.linear_search_build:
                inputBuildName();
                break;
            case R.id.rela_scope:
                // Scope and employee share archiveId. 全公司 clears both keys, 本部门 sends the
                // logged-in agent's department, and 本人 sends their archive id and shows their name
                // as the employee.
                choose("范围", SCOPES, position -> {
                    mTvScope.setText(SCOPES[position]);
                    mFilters.remove("deptName");
                    mFilters.remove("archiveId");
                    mTvEmployee.setText("不限");
                    if (position == 1) {
                        mFilters.put("deptName", mArchive.getDeptName());
                    } else if (position == 2) {
                        mFilters.put("archiveId", mArchive.getArchiveId());
                        mTvEmployee.setText(mArchive.getUserName());
                    }
                });
                break;
            case R.id.rela_house_use:
                choose("用途", USAGES, position -> {
                    mTvUse.setText(USAGES[position]);
                    mFilters.remove("houseUsage");
                    if (position > 0) {
                        // The usage label itself is sent as houseUsage, e.g. 住宅.
                        mFilters.put("houseUsage", USAGES[position]);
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
                toggle(mRecyclerHousePrice);
                // Price and area open their preset list and their typed range together.
                toggle(mLinearCustomPrice);
                break;
            case R.id.rela_house_area:
                toggle(mRecyclerHouseArea);
                toggle(mLinearCustomArea);
                break;
            case R.id.rela_house_other:
                toggle(mRecyclerHouseOther);
                break;
            case R.id.rela_employee:
                chooseEmployee();
                break;
            case R.id.tv_reset:
                reset();
                break;
            case R.id.tv_confirm:
                // A copy is sent, so later changes in the dialog, or a reset, do not reach the map
                // the list presenter keeps.
                mFilterSubject.onNext(new HashMap<>(mFilters));
                dismiss();
                break;
            default:
                break;
        }
    }

    @OnTextChanged(value = R.id.edit_min_price, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void minPriceAfterTextChanged(Editable text) {
        // Typed bounds use the same keys as the presets, here saleTotalPriceLow or
        // leaseTotalPriceLow, and get the section's adapter and label.
        customRange(mHousePriceAdapter, mTvHousePrice, mPriceKey + "Low", text);
    }

    @OnTextChanged(value = R.id.edit_max_price, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void maxPriceAfterTextChanged(Editable text) {
        customRange(mHousePriceAdapter, mTvHousePrice, mPriceKey + "High", text);
    }

    @OnTextChanged(value = R.id.edit_min_area, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void minAreaAfterTextChanged(Editable text) {
        customRange(mHouseAreaAdapter, mTvHouseArea, "houseAcreageLow", text);
    }

    @OnTextChanged(value = R.id.edit_max_area, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void maxAreaAfterTextChanged(Editable text) {
        customRange(mHouseAreaAdapter, mTvHouseArea, "houseAcreageHigh", text);
    }

    private void putRange(String key, int[] range) {
        // Writes key + Low and key + High, each through putOrRemove on its own, so {300, 0} hands
        // 300 and then 0.
        putOrRemove(key + "Low", range[0]);
        putOrRemove(key + "High", range[1]);
    }

    private void chooseEmployee() {
        // Index 0 is 不限 and index i + 1 is employee i: with 3 employees there are 4 names, and
        // position 2 picks employee 1.
        String[] names = new String[mEmployees.size() + 1];
        names[0] = "不限";
        for (int i = 0; i < mEmployees.size(); i++) {
            names[i + 1] = mEmployees.get(i).getUserName();
        }
        choose("所属员工", names, position -> {
            mTvEmployee.setText(names[position]);
            // Picking an employee sets the scope label back to 全公司 and drops the department, so
            // the two filters do not mix; 不限 hands 0 for archiveId.
            mTvScope.setText(SCOPES[0]);
            mFilters.remove("deptName");
            putOrRemove("archiveId", position == 0 ? 0 : mEmployees.get(position - 1).getArchiveId());
        });
    }

    /**
     * The building to look for, typed in.
     */
    private void inputBuildName() {
        EditText editBuild = new EditText(getContext());
        editBuild.setId(R.id.edit_search_keyword);
        // Opens on the building already chosen.
        editBuild.setText(mTvSearchText.getText());
        new AlertDialog.Builder(getContext())
                .setTitle("楼盘")
                .setView(editBuild)
                .setPositiveButton("确定", (dialog, which) -> {
                    // Trimmed; an empty name removes the keyword and hides the delete icon.
                    String buildName = editBuild.getText().toString().trim();
                    mTvSearchText.setText(buildName);
                    mImgDelete.setVisibility(buildName.isEmpty() ? View.GONE : View.VISIBLE);
                    mFilters.remove("keyword");
                    if (!buildName.isEmpty()) {
                        mFilters.put("keyword", buildName);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Clears every filter.
     */
    public void reset() {
        // The typed bounds are cleared before mFilters, since clearing them fires the text
        // watchers that call customRange with the range keys; the clear below then removes
        // whatever they left.
        mEditMinPrice.setText(null);
        mEditMaxPrice.setText(null);
        mEditMinArea.setText(null);
        mEditMaxArea.setText(null);
        mFilters.clear();
        for (FilterChoiceAdapter adapter : new FilterChoiceAdapter[]{mHouseTypeAdapter, mHouseTimeAdapter,
                mHousePriceAdapter, mHouseAreaAdapter, mHouseOtherAdapter}) {
            // Each preset list is set back to its first entry, 不限.
            adapter.setChosen(0);
        }
        for (TextView label : new TextView[]{mTvEmployee, mTvUse, mTvHouseType, mTvHouseTime, mTvHousePrice,
                mTvHouseArea, mTvHouseOther}) {
            label.setText("不限");
        }
        // Scope starts at 全公司 rather than 不限.
        mTvScope.setText(SCOPES[0]);
        mTvSearchText.setText(null);
        mImgDelete.setVisibility(View.GONE);
    }
}
