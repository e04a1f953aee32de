/*
 * Shows the small store's houses of one case type in a list that can be refreshed and paged, with
 * sort tabs, a more-filters dialog and a shift-house button. Every tap and refresh gesture is
 * forwarded to SmallStoreListPresenter, which reads the case type through getCaseType and answers
 * through the show and navigate methods. The list, the empty panel and the error panel take turns:
 * showHouseList hides both panels, showEmptyView shows the empty one, and showErrorView shows the
 * error one only while no rows are held.
 */
package com.ellazo.ylt.ui.module.smallstore.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameFragment;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.RegionModel;
import com.ellazo.ylt.model.entity.WeiDianInforModel;
import com.ellazo.ylt.ui.module.smallstore.activity.SmallStoreDetailActivity;
import com.ellazo.ylt.ui.module.smallstore.adapter.SmallStoreListAdapter;
import com.ellazo.ylt.ui.module.smallstore.presenter.SmallStoreListContract;
import com.ellazo.ylt.ui.module.smallstore.presenter.SmallStoreListPresenter;
import com.ellazo.ylt.ui.module.smallstore.widget.LightRealHouseDialog;
import com.ellazo.ylt.ui.module.smallstore.widget.SmallStoreSelectMoreDialog;
import com.ellazo.ylt.utils.ShareUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import javax.inject.Inject;

/**
 * 小店房源: the sale or rent houses of the agent's small store, sorted and filtered. Houses are
 * moved in from the agent's own, lit as real houses, and the store is shared to customers.
 */
public class SmallStoreListFragment extends FrameFragment implements SmallStoreListContract.View {
    /**
     * Argument key for the case type, read back by getCaseType.
     */
    private static final String ARGS_CASE_TYPE = "args_case_type";

    @Inject
    @Presenter
    SmallStoreListPresenter smallStoreListPresenter;
    @Inject
    SmallStoreListAdapter smallStoreListAdapter;
    @Inject
    ShareUtils shareUtils;

    @BindView(R.id.layout_small_store_refresh)
    SmartRefreshLayout mSmallStoreRefresh;
    @BindView(R.id.recycler_small_store_list)
    RecyclerView mRecyclerSmallStoreList;
    /**
     * Empty-state panel, shown by showEmptyView and hidden when houses arrive.
     */
    @BindView(R.id.include_small_store_default)
    View mIncludeSmallStoreDefault;
    @BindView(R.id.tv_select_time_sort)
    TextView mTvSelectTimeSort;
    @BindView(R.id.linear_select_time_sort)
    LinearLayout mLinearSelectTimeSort;
    @BindView(R.id.tv_select_price_sort)
    TextView mTvSelectPriceSort;
    @BindView(R.id.linear_select_price_sort)
    LinearLayout mLinearSelectPriceSort;
    @BindView(R.id.tv_select_area_sort)
    TextView mTvSelectAreaSort;
    @BindView(R.id.linear_select_area_sort)
    LinearLayout mLinearSelectAreaSort;
    @BindView(R.id.tv_select_more)
    TextView mTvSelectMore;
    @BindView(R.id.linear_select_more)
    LinearLayout mLinearSelectMore;
    /**
     * Error panel, shown by showErrorView only when the list holds no rows.
     */
    @BindView(R.id.rela_err)
    RelativeLayout mRelaError;
    @BindView(R.id.linear_shift_house)
    View mLinearShiftHouse;

    /**
     * Null until the first tap on more.
     */
    private SmallStoreSelectMoreDialog mSelectMoreDialog;

    /**
     * @param caseType 1 sale, 2 rent
     */
    public static SmallStoreListFragment newInstance(int caseType) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARGS_CASE_TYPE, caseType);
        SmallStoreListFragment fragment = new SmallStoreListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_small_store_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerSmallStoreList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerSmallStoreList.setAdapter(smallStoreListAdapter);
        // Row taps go to the presenter's onClickItem; bindToLifecycle ends the subscription
        // together with the fragment.
        smallStoreListAdapter.getOnClickSubject().compose(bindToLifecycle()).subscribe(smallStoreListPresenter::onClickItem);
        // Pulling down reloads from the first page; pulling up at the end asks for the next page.
        mSmallStoreRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                smallStoreListPresenter.loadMoreData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                smallStoreListPresenter.refreshData();
            }
        });
        // Starts the first load at once: autoRefresh runs the refresh animation and calls
        // onRefresh, so the first page comes through refreshData.
        mSmallStoreRefresh.autoRefresh();
    }

    @Override
    public int getCaseType() {
        // Falls back to 1 when the fragment has no arguments or no case type, as when it is built
        // without newInstance.
        return getArguments() == null ? 1 : getArguments().getInt(ARGS_CASE_TYPE, 1);
    }

    @OnClick({R.id.linear_select_time_sort, R.id.linear_select_price_sort, R.id.linear_select_area_sort,
            R.id.linear_select_more, R.id.button_shift_house})
    void onViewClicked(View view) {
        // Each sort tab passes its own sort key to onClickSort; more and shift-house have their
        // own presenter calls.
        switch (view.getId()) {
            case R.id.linear_select_time_sort:
                smallStoreListPresenter.onClickSort(SmallStoreListPresenter.SORT_TIME);
                break;
            case R.id.linear_select_price_sort:
                smallStoreListPresenter.onClickSort(SmallStoreListPresenter.SORT_PRICE);
                break;
            case R.id.linear_select_area_sort:
                smallStoreListPresenter.onClickSort(SmallStoreListPresenter.SORT_AREA);
                break;
            case R.id.linear_select_more:
                smallStoreListPresenter.onClickSelectMore();
                break;
            case R.id.button_shift_house:
                smallStoreListPresenter.shiftHouses();
                break;
            default:
                break;
        }
    }

    /**
     * A tap on the error panel loads the list again.
     */
    void refresh() {
        mRelaError.setVisibility(View.GONE);
        mSmallStoreRefresh.autoRefresh();
    }

    void clickLightupHouse() {
        smallStoreListPresenter.onClickLightUpHouse();
    }

    /**
     * The visitor button: shares the store, so customers visit it.
     */
    void onViewClicked() {
        smallStoreListPresenter.onClickShareStore();
    }

    @Override
    public void showHouseList(List<WeiDianInforModel> houses, boolean firstPage, boolean hasMore) {
        mIncludeSmallStoreDefault.setVisibility(View.GONE);
        mRelaError.setVisibility(View.GONE);
        mSmallStoreRefresh.setVisibility(View.VISIBLE);
        // firstPage replaces the rows; later pages are appended.
        smallStoreListAdapter.setHouses(houses, firstPage);
        // Both indicators are stopped, since either a refresh or a load more may have asked for
        // this page.
        mSmallStoreRefresh.finishRefresh();
        mSmallStoreRefresh.finishLoadmore();
        // With no more pages, pulling up no longer loads.
        mSmallStoreRefresh.setLoadmoreFinished(!hasMore);
    }

    @Override
    public void showEmptyView() {
        // Clears the rows of an earlier list, so getItemCount is 0 and a later error shows the
        // error panel.
        smallStoreListAdapter.setHouses(java.util.Collections.emptyList(), true);
        mSmallStoreRefresh.finishRefresh();
        mRelaError.setVisibility(View.GONE);
        mIncludeSmallStoreDefault.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorView() {
        mSmallStoreRefresh.finishRefresh();
        mSmallStoreRefresh.finishLoadmore();
        // With rows on screen the error leaves them as they are; the error panel appears only for
        // an empty list, e.g. after a failed first load.
        if (smallStoreListAdapter.getItemCount() == 0) {
            mIncludeSmallStoreDefault.setVisibility(View.GONE);
            mRelaError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showSortText(String time, String price, String area) {
        mTvSelectTimeSort.setText(time);
        mTvSelectPriceSort.setText(price);
        mTvSelectAreaSort.setText(area);
    }

    @Override
    public void showSelectMoreDialog(List<RegionModel> regions) {
        // Built once, so it keeps the filters chosen last time.
        if (mSelectMoreDialog == null) {
            mSelectMoreDialog = new SmallStoreSelectMoreDialog(getActivity(), getCaseType(), regions);
            // Each filter choice made in the dialog goes to setMoreFilters.
            mSelectMoreDialog.getFilterSubject().subscribe(smallStoreListPresenter::setMoreFilters);
        }
        mSelectMoreDialog.show();
    }

    @Override
    public void showLightRealHouseDialog(int caseType, WeiDianInforModel house) {
        // A fresh dialog is built for each call, filled with the case type and house.
        LightRealHouseDialog dialog = new LightRealHouseDialog(getActivity());
        dialog.setModelValue(caseType, house);
        dialog.show();
    }

    @Override
    public void navigateToSmallStoreDetail(int caseType, WeiDianInforModel house) {
        // Opens the detail screen with the house's id and building id, plus the case type the
        // detail presenter needs.
        startActivity(SmallStoreDetailActivity.navigateToSmallStoreDetail(getActivity(), caseType,
                house.getHouseId(), house.getBuildId()));
    }

    @Override
    public void shareStore(String title, String url) {
        // Shares the store's title and link as text through ShareUtils.
        shareUtils.shareText(getActivity(), title, url);
    }
}
