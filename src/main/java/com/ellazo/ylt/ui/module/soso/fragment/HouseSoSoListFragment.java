/*
 * Shows owner-posted houses a page at a time in a pull-to-refresh list, and turns each filter,
 * sort and search choice into a presenter filter. Every filter choice goes through choose(): a
 * list dialog whose picked index selects both the label and the range in parallel arrays. The
 * presenter reloads on each change and answers through showHouseList, showEmptyView or
 * showErrorView. A row tap opens the house detail through the adapter's click stream. The first
 * load starts from autoRefresh once the view exists.
 */
package com.ellazo.ylt.ui.module.soso.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.classic.common.MultipleStatusView;
import com.ellazo.ylt.R;
import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.frame.FrameFragment;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.HouseInfoModel;
import com.ellazo.ylt.model.entity.RegionModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.ylt.ui.module.soso.activity.HouseSoSoDetailActivity;
import com.ellazo.ylt.ui.module.soso.adapter.HouseSoSoListIntroAdapter;
import com.ellazo.ylt.ui.module.soso.presenter.HouseSoSoListContract;
import com.ellazo.ylt.ui.module.soso.presenter.HouseSoSoListPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * 找房-App找房: the houses owners posted on other apps and sites in the agent's city, for sale or
 * for rent, filtered by region, price, area and rooms, searched by building and sorted; a tap
 * opens the house.
 */
public class HouseSoSoListFragment extends FrameFragment implements HouseSoSoListContract.View {
    /**
     * The picked index plus one is the case type sent to setCaseType: index 0 gives 1 (sale) and
     * index 1 gives 2 (rent).
     */
    private static final String[] TYPES = {"出售", "出租"};
    private static final String[] SALE_PRICES = {"不限", "100万以下", "100-200万", "200-300万", "300万以上"};
    /**
     * Pairs of {low, high} in the units of the labels, index for index with SALE_PRICES; 0 means
     * no bound and is sent as null, so {0, 0} sets no bound and {300, 0} sets only a low bound of
     * 300.
     */
    private static final int[][] SALE_PRICE_RANGES = {{0, 0}, {0, 100}, {100, 200}, {200, 300}, {300, 0}};
    private static final String[] RENT_PRICES = {"不限", "2000以下", "2000-4000", "4000以上"};
    /**
     * Same {low, high} rule as the sale ranges, index for index with RENT_PRICES.
     */
    private static final int[][] RENT_PRICE_RANGES = {{0, 0}, {0, 2000}, {2000, 4000}, {4000, 0}};
    private static final String[] AREAS = {"不限", "50㎡以下", "50-90㎡", "90-140㎡", "140㎡以上"};
    /**
     * Same {low, high} rule, index for index with AREAS.
     */
    private static final int[][] AREA_RANGES = {{0, 0}, {0, 50}, {50, 90}, {90, 140}, {140, 0}};
    /**
     * Past index 0, the picked index is also the room count sent as houseRoom, so the last label
     * is sent as 5.
     */
    private static final String[] ROOMS = {"不限", "1室", "2室", "3室", "4室", "5室及以上"};
    private static final String[] SORTS = {"最新发布", "价格从低到高", "价格从高到低"};
    /**
     * Index 0 maps to null, which removes the sort key so no sort is sent.
     */
    private static final String[] SORT_VALUES = {null, "priceAsc", "priceDesc"};

    @Inject
    @Presenter
    HouseSoSoListPresenter mPresenter;
    @Inject
    HouseSoSoListIntroAdapter mAdapter;
    @Inject
    CommonRepository mCommonRepository;

    @BindView(R.id.recycler_house_intro)
    RecyclerView mRecyclerHouseIntro;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.tv_select_region)
    TextView mTvSelectRegion;
    @BindView(R.id.linear_select_region)
    LinearLayout mLinearSelectRegion;
    @BindView(R.id.tv_select_price)
    TextView mTvSelectPrice;
    @BindView(R.id.linear_select_price)
    LinearLayout mLinearSelectPrice;
    @BindView(R.id.tv_select_area)
    TextView mTvSelectArea;
    @BindView(R.id.linear_select_area)
    LinearLayout mLinearSelectArea;
    @BindView(R.id.tv_select_more)
    TextView mTvSelectMore;
    @BindView(R.id.linear_select_more)
    LinearLayout mLinearSelectMore;
    @BindView(R.id.ibtn_more)
    ImageButton mIbtnMore;
    @BindView(R.id.tv_search_text)
    TextView mTvSearchText;
    @BindView(R.id.img_delete)
    ImageView mImgDelete;
    @BindView(R.id.linear_search_build)
    RelativeLayout mLinearSearchBuild;
    @BindView(R.id.tv_type)
    TextView mTvType;

    public static HouseSoSoListFragment newInstance() {
        return new HouseSoSoListFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_soso_house_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerHouseIntro.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerHouseIntro.setAdapter(mAdapter);
        // The click stream is bound to the fragment lifecycle, so its subscription ends with the
        // fragment and no detail is started afterwards.
        mAdapter.getOnClickSubject().compose(bindToLifecycle()).subscribe(house -> startActivity(HouseSoSoDetailActivity.navigateToHouseDetail(
                getActivity(), house.getCityId(), house.getCaseType(), house.getHouseId(), false, null, null)));
        // Load more asks the presenter for the page after the last one shown; refresh starts again
        // from page 0.
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                mPresenter.loadMoreData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.refreshData();
            }
        });
        // autoRefresh fires onRefresh, which makes the first request; without it the list stays
        // empty until the user pulls.
        mLayoutRefresh.autoRefresh();
    }

    @OnClick({R.id.linear_select_region, R.id.linear_select_price, R.id.linear_select_area, R.id.linear_select_more})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_select_region:
                chooseRegion();
                break;
            case R.id.linear_select_price:
                // Case type 2 is rent; the price labels and ranges are picked on each click, so
                // the dialog always matches the current type.
                boolean rent = mPresenter.getCaseType() == 2;
                String[] prices = rent ? RENT_PRICES : SALE_PRICES;
                int[][] ranges = rent ? RENT_PRICE_RANGES : SALE_PRICE_RANGES;
                // Example: for sale, position 2 sets priceLow 100 and priceHigh 200, and position
                // 4 sets priceLow 300 and clears priceHigh. Each setFilter reloads, so one pick
                // sends two requests, and the presenter shows only the later one.
                choose("价格", prices, position -> {
                    mTvSelectPrice.setText(position == 0 ? "价格" : prices[position]);
                    mPresenter.setFilter("priceLow", ranges[position][0] == 0 ? null : ranges[position][0]);
                    mPresenter.setFilter("priceHigh", ranges[position][1] == 0 ? null : ranges[position][1]);
                });
                break;
            case R.id.linear_select_area:
                choose("面积", AREAS, position -> {
                    mTvSelectArea.setText(position == 0 ? "面积" : AREAS[position]);
                    // Example: position 1 clears areaLow and sets areaHigh 50.
                    mPresenter.setFilter("areaLow", AREA_RANGES[position][0] == 0 ? null : AREA_RANGES[position][0]);
                    mPresenter.setFilter("areaHigh", AREA_RANGES[position][1] == 0 ? null : AREA_RANGES[position][1]);
                });
                break;
            case R.id.linear_select_more:
                choose("户型", ROOMS, position -> {
                    mTvSelectMore.setText(position == 0 ? "户型" : ROOMS[position]);
                    // Position 0 clears houseRoom; any other position is sent as it stands, e.g. 3
                    // for 3室.
                    mPresenter.setFilter("houseRoom", position == 0 ? null : position);
                });
                break;
            default:
                break;
        }
    }

    /**
     * The order of the list.
     */
    @OnClick(R.id.ibtn_more)
    void onClickMore() {
        choose("排序", SORTS, position -> mPresenter.setFilter("sort", SORT_VALUES[position]));
    }

    /**
     * The search words changed: the clear button shows while there are words, and the list is
     * searched again.
     */
    @OnTextChanged(value = R.id.tv_search_text, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void setHint(CharSequence text) {
        // Runs after every change of the search text, including setText from the search dialog and
        // from the clear button, so every path ends here and resets the keyword.
        mImgDelete.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        mPresenter.setFilter("keyword", TextUtils.isEmpty(text) ? null : text.toString().trim());
    }

    @OnClick(R.id.img_delete)
    void deletKeyword() {
        // Clearing the text fires setHint, which hides this button and removes the keyword filter.
        mTvSearchText.setText(null);
    }

    /**
     * Asks for the building (or words of the title) to look for.
     */
    @OnClick(R.id.linear_search_build)
    void toSearchBuild() {
        // The field is prefilled with the current words. Only the search button copies its trimmed
        // text into mTvSearchText, which then triggers setHint and the reload; cancel leaves the
        // search as it was.
        EditText editKeyword = new EditText(getContext());
        editKeyword.setId(R.id.edit_search_keyword);
        editKeyword.setHint(R.string.soso_search_hint);
        editKeyword.setText(mTvSearchText.getText());
        new AlertDialog.Builder(getContext())
                .setTitle("搜索房源")
                .setView(editKeyword)
                .setPositiveButton("搜索", (dialog, which) -> mTvSearchText.setText(editKeyword.getText().toString().trim()))
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * For sale or for rent.
     */
    @OnClick(R.id.lin_filter_type)
    void selectedFilterType() {
        // The price label is reset because setCaseType drops the price filters, whose ranges
        // differ between sale and rent.
        choose("类型", TYPES, position -> {
            mTvType.setText(TYPES[position]);
            mTvSelectPrice.setText("价格");
            mPresenter.setCaseType(position + 1);
        });
    }

    private void chooseRegion() {
        // The regions are fetched each time the region filter is opened, and the dialog appears
        // only once they arrive; the subscription is bound to the fragment lifecycle.
        mCommonRepository.getRegionSections()
                .compose(bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<RegionModel>>() {
                    @Override
                    public void onSuccess(List<RegionModel> regions) {
                        // One extra slot holds 不限 at index 0, so dialog index i maps to
                        // regions.get(i - 1). Example: regions [A, B] give names [不限, A, B], and
                        // picking 2 sends B's region id.
                        String[] names = new String[regions.size() + 1];
                        names[0] = "不限";
                        for (int i = 0; i < regions.size(); i++) {
                            names[i + 1] = regions.get(i).getRegionName();
                        }
                        choose("区域", names, position -> {
                            mTvSelectRegion.setText(position == 0 ? "区域" : names[position]);
                            mPresenter.setFilter("regionId", position == 0 ? null : regions.get(position - 1).getRegionId());
                        });
                    }
                });
    }

    private interface OnChoiceListener {
        void onChoice(int position);
    }

    /**
     * The dialog passes the index of the tapped item to the listener; a list dialog closes itself
     * on a tap, so each pick makes one call.
     */
    private void choose(String title, String[] items, OnChoiceListener listener) {
        new AlertDialog.Builder(getContext())
                .setTitle(title)
                .setItems(items, (dialog, which) -> listener.onChoice(which))
                .show();
    }

    @Override
    public void showHouseList(int caseType, List<HouseInfoModel> houses, boolean firstPage, boolean hasMore) {
        mLayoutStatus.showContent();
        // The adapter gets the case type before the rows, so rows are shown as the type they were
        // loaded with.
        mAdapter.setCaseType(caseType);
        if (firstPage) {
            mAdapter.setHouseList(houses);
        } else {
            mAdapter.addHouseList(houses);
        }
        // Both are finished because either a refresh or a load more may have led here; with
        // hasMore false further loading is switched off until the next refresh.
        mLayoutRefresh.finishRefresh();
        mLayoutRefresh.finishLoadmore();
        mLayoutRefresh.setLoadmoreFinished(!hasMore);
    }

    @Override
    public void showEmptyView() {
        // Old rows are cleared so none stay behind the empty view; only the refresh is finished,
        // as an empty result comes only from page 0.
        mAdapter.setHouseList(Collections.emptyList());
        mLayoutStatus.showEmpty();
        mLayoutRefresh.finishRefresh();
    }

    @Override
    public void showErrorView() {
        mLayoutRefresh.finishRefresh();
        mLayoutRefresh.finishLoadmore();
        // The error view replaces the list only when no rows are shown; otherwise the rows loaded
        // before stay visible.
        if (mAdapter.getItemCount() == 0) {
            mLayoutStatus.showError();
        }
    }
}
