/*
 * Builds the filter map for the small-store list from the dialog's controls. Inline choice lists,
 * picker dialogs and text fields each write or remove one or two keys in the inherited mFilters.
 * Confirm emits a copy of that map through mFilterSubject and closes the dialog; reset empties the
 * text fields, the map, the choice positions and the labels. Price and area offer both preset
 * ranges and typed bounds under the same keys, and picking a preset clears the typed bounds. The
 * constructor picks the sale or rent price tables and ends with reset, so the dialog opens with no
 * filter set.
 */
package com.ellazo.ylt.ui.module.smallstore.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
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
import com.ellazo.ylt.model.entity.RegionModel;
import com.ellazo.ylt.ui.module.customer.adapter.FilterChoiceAdapter;
import com.ellazo.ylt.ui.module.customer.widget.SelectMoreFilterDialog;

import java.util.HashMap;
import java.util.List;


/**
 * 小店房源的更多筛选: building, usage, rooms, price, area, orientation, fitment, floor, building
 * block / unit / number, lit or not, region and how long the house has been in the store.
 * Confirm emits the chosen filters (keys as the server's store list takes them); reset clears
 * them all.
 */
public class SmallStoreSelectMoreDialog extends SelectMoreFilterDialog {
    private static final String[] USAGES = {"不限", "住宅", "别墅", "商铺", "写字楼"};
    private static final String[] ROOMS = {"不限", "1室", "2室", "3室", "4室", "5室及以上"};
    private static final String[] SALE_PRICES = {"不限", "100万以下", "100-200万", "200-300万", "300万以上"};
    /**
     * Each row goes with the label at the same index as {low, high} in 万, with 0 as an open end:
     * index 2 (100-200万) gives 100 and 200, index 4 (300万以上) gives 300 and 0, and 不限 gives 0 and
     * 0.
     */
    private static final int[][] SALE_PRICE_RANGES = {{0, 0}, {0, 100}, {100, 200}, {200, 300}, {300, 0}};
    private static final String[] RENT_PRICES = {"不限", "2000以下", "2000-4000", "4000-6000", "6000以上"};
    /**
     * Same layout as the sale ranges but in 元/月, e.g. 2000以下 is {0, 2000}.
     */
    private static final int[][] RENT_PRICE_RANGES = {{0, 0}, {0, 2000}, {2000, 4000}, {4000, 6000}, {6000, 0}};
    private static final String[] AREAS = {"不限", "50㎡以下", "50-90㎡", "90-140㎡", "140㎡以上"};
    /**
     * Area bounds in ㎡, laid out like the price ranges, e.g. 90-140㎡ gives 90 and 140.
     */
    private static final int[][] AREA_RANGES = {{0, 0}, {0, 50}, {50, 90}, {90, 140}, {140, 0}};
    private static final String[] ORIENTATIONS = {"不限", "南北", "东西", "朝南", "朝北", "朝东", "朝西"};
    private static final String[] FITMENTS = {"不限", "毛坯", "简装", "精装", "豪装"};
    private static final String[] OTHERS = {"不限", "已点亮", "未点亮"};
    private static final String[] SCOPES = {"不限", "7天内入店", "30天内入店"};
    private static final int[] SCOPE_DAYS = {0, 7, 30};

    @BindView(R.id.tv_search_text)
    TextView mTvSearchText;
    @BindView(R.id.img_delete)
    ImageView mImgDelete;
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
    @BindView(R.id.tv_region)
    TextView mTvRegion;
    @BindView(R.id.rela_house_scope)
    RelativeLayout mRelahouseScope;
    @BindView(R.id.tv_scope)
    TextView mTvScope;

    /**
     * The caller's region list, kept as given; the region picker reads it each time it opens.
     */
    private final List<RegionModel> mRegions;
    private final FilterChoiceAdapter mHouseTypeAdapter;
    private final FilterChoiceAdapter mHousePriceAdapter;
    private final FilterChoiceAdapter mHouseAreaAdapter;
    private final FilterChoiceAdapter mHouseOrientationAdapter;
    private final FilterChoiceAdapter mHouseFitmentAdapter;
    private final FilterChoiceAdapter mHouseOtherAdapter;

    /**
     * @param caseType 1 sale (prices in 万), 2 rent (prices in 元/月)
     */
    public SmallStoreSelectMoreDialog(@NonNull Context context, int caseType, List<RegionModel> regions) {
        super(context, R.layout.dialog_small_store_select_more);
        mRegions = regions;
        // Only 2 picks the rent tables; any other case type gets the sale ones.
        String[] prices = caseType == 2 ? RENT_PRICES : SALE_PRICES;
        int[][] priceRanges = caseType == 2 ? RENT_PRICE_RANGES : SALE_PRICE_RANGES;
        mHouseTypeAdapter = choices(mRecyclerHouseType, ROOMS, position -> {
            mTvHouseType.setText(ROOMS[position]);
            // The position itself is the room count sent: 3室 at index 3 sends 3, and 5室及以上 sends
            // 5.
            putOrRemove("houseRoom", position);
        });
        mHousePriceAdapter = choices(mRecyclerHousePrice, prices, position -> {
            mTvHousePrice.setText(prices[position]);
            // The typed bounds are cleared before the preset is put. Clearing fires the text
            // watchers, which hand the same keys to customRange, so putting afterwards leaves the
            // preset's values in place.
            mEditMinPrice.setText(null);
            mEditMaxPrice.setText(null);
            putOrRemove("priceLow", priceRanges[position][0]);
            putOrRemove("priceHigh", priceRanges[position][1]);
        });
        mHouseAreaAdapter = choices(mRecyclerHouseArea, AREAS, position -> {
            mTvHouseArea.setText(AREAS[position]);
            mEditMinArea.setText(null);
            mEditMaxArea.setText(null);
            putOrRemove("areaLow", AREA_RANGES[position][0]);
            putOrRemove("areaHigh", AREA_RANGES[position][1]);
        });
        mHouseOrientationAdapter = choices(mRecyclerHouseOrientation, ORIENTATIONS, position -> {
            mTvHouseOrientation.setText(ORIENTATIONS[position]);
            // Position 0 (不限) passes null, which putWords turns into no key at all; other
            // positions send the label itself.
            putWords("houseOrientation", position == 0 ? null : ORIENTATIONS[position]);
        });
        mHouseFitmentAdapter = choices(mRecyclerHouseFitment, FITMENTS, position -> {
            mTvHouseFitment.setText(FITMENTS[position]);
            putWords("houseFitment", position == 0 ? null : FITMENTS[position]);
        });
        mHouseOtherAdapter = choices(mRecyclerHouseOther, OTHERS, position -> {
            mTvHouseOther.setText(OTHERS[position]);
            // Removed first so that 不限 leaves no key; 已点亮 puts true and 未点亮 puts false.
            mFilters.remove("lightUp");
            if (position > 0) {
                mFilters.put("lightUp", position == 1);
            }
        });
        // Run last, so every choice list starts at position 0 and every label shows 不限.
        reset();
    }

    @OnClick({R.id.img_delete, R.id.rela_house_use, R.id.rela_house_type, R.id.rela_house_price,
            R.id.rela_house_area, R.id.rela_house_orientation, R.id.rela_house_fitment,
            R.id.linear_house_building_block, R.id.rela_house_other, R.id.tv_reset, R.id.tv_confirm,
            R.id.rela_house_region, R.id.linear_search_build})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_delete:
                // The delete icon empties the building name, hides itself and drops buildName.
                showBuildName("");
                break;
            case R.id.linear_search_build:
                inputBuildName();
                break;
            case R.id.rela_house_use:
                // Usage is chosen in a picker dialog rather than an inline list; the chosen
                // label's words go to houseUsage.
                choose("用途", USAGES, position -> {
                    mTvUse.setText(USAGES[position]);
                    putWords("houseUsage", position == 0 ? null : USAGES[position]);
                });
                break;
            case R.id.rela_house_type:
                toggle(mRecyclerHouseType);
                break;
            case R.id.rela_house_price:
                // The price and area headers show or hide the preset list and the typed-bound row
                // together.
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
            case R.id.rela_house_other:
                toggle(mRecyclerHouseOther);
                break;
            case R.id.linear_house_building_block:
                // Tapping the building block row only moves focus to its first field.
                mEditHouseRidgepole.requestFocus();
                break;
            case R.id.rela_house_region:
                chooseRegion();
                break;
            case R.id.tv_reset:
                reset();
                break;
            case R.id.tv_confirm:
                // A copy is emitted, so any later change to mFilters can't alter the map the
                // subscriber holds.
                mFilterSubject.onNext(new HashMap<>(mFilters));
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * How long the house has been in the store.
     */
    void ClickScope() {
        choose("入店时间", SCOPES, position -> {
            mTvScope.setText(SCOPES[position]);
            putOrRemove("days", SCOPE_DAYS[position]);
        });
    }

    @OnTextChanged(value = R.id.edit_floor, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void houseFloorAfterTextChanged(Editable text) {
        putNumber("floorLow", text);
    }

    @OnTextChanged(value = R.id.edit_floors, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void houseFloorsAfterTextChanged(Editable text) {
        putNumber("floorHigh", text);
    }

    @OnTextChanged(value = R.id.edit_house_ridgepole, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void houseRidgepoleAfterTextChanged(Editable text) {
        // Trimmed, so a field holding only spaces leaves buildingBlock out, just like an empty
        // field.
        putWords("buildingBlock", text.toString().trim());
    }

    @OnTextChanged(value = R.id.edit_house_element, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void houseElementAfterTextChanged(Editable text) {
        putWords("houseUnit", text.toString().trim());
    }

    @OnTextChanged(value = R.id.edit_house_number, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void houseNumberAfterTextChanged(Editable text) {
        putWords("houseNumber", text.toString().trim());
    }

    @OnTextChanged(value = R.id.edit_min_price, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void minPriceAfterTextChanged(Editable text) {
        // Typed bounds go to customRange along with the price adapter and label, and use the same
        // keys as the preset list.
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
     * Removes first, so null or empty words leave the key absent instead of holding an old value.
     */
    private void putWords(String key, String words) {
        mFilters.remove(key);
        if (!TextUtils.isEmpty(words)) {
            mFilters.put(key, words);
        }
    }

    private void chooseRegion() {
        // One slot more than there are regions: position 0 is 不限 and position i is region i-1, so
        // two regions give three names.
        String[] names = new String[mRegions.size() + 1];
        names[0] = "不限";
        for (int i = 0; i < mRegions.size(); i++) {
            names[i + 1] = mRegions.get(i).getRegionName();
        }
        // names is built fresh on each open, so the callback reads the same array the picker
        // showed.
        choose("区域", names, position -> {
            mTvRegion.setText(names[position]);
            putWords("regionName", position == 0 ? null : names[position]);
        });
    }

    /**
     * The building to look for, typed in.
     */
    private void inputBuildName() {
        // Prefilled with the name shown now; only the positive button applies the trimmed text,
        // and cancel leaves everything as it was.
        EditText editBuild = new EditText(getContext());
        editBuild.setId(R.id.edit_search_keyword);
        editBuild.setText(mTvSearchText.getText());
        new AlertDialog.Builder(getContext())
                .setTitle("楼盘")
                .setView(editBuild)
                .setPositiveButton("确定", (dialog, which) -> showBuildName(editBuild.getText().toString().trim()))
                .setNegativeButton("取消", null)
                .show();
    }

    private void showBuildName(String buildName) {
        mTvSearchText.setText(buildName);
        // The delete icon shows only while there is a name to clear.
        mImgDelete.setVisibility(buildName.isEmpty() ? View.GONE : View.VISIBLE);
        putWords("buildName", buildName);
    }

    private void reset() {
        // The text fields are emptied first because their watchers write keys as they clear; the
        // clear that follows wipes whatever they wrote.
        for (EditText edit : new EditText[]{mEditFloor, mEditFloors, mEditHouseRidgepole, mEditHouseElement,
                mEditHouseNumber, mEditMinPrice, mEditMaxPrice, mEditMinArea, mEditMaxArea}) {
            edit.setText(null);
        }
        mFilters.clear();
        for (FilterChoiceAdapter adapter : new FilterChoiceAdapter[]{mHouseTypeAdapter, mHousePriceAdapter,
                mHouseAreaAdapter, mHouseOrientationAdapter, mHouseFitmentAdapter, mHouseOtherAdapter}) {
            // Choice positions and labels go back to 不限 after the map is cleared, and the building
            // name is reset last, which also hides the delete icon.
            adapter.setChosen(0);
        }
        for (TextView label : new TextView[]{mTvUse, mTvHouseType, mTvHousePrice, mTvHouseArea,
                mTvHouseOrientation, mTvHouseFitment, mTvHouseOther, mTvRegion, mTvScope}) {
            label.setText("不限");
        }
        showBuildName("");
    }
}
