/*
 * Shows the rented houses in a pull-to-refresh list. HouseRentListPresenter decides paging,
 * sorting and the room filter; this fragment only passes it the user's refresh, load-more, sort
 * and filter actions and draws what comes back through the HouseRentListContract.View methods. A
 * refresh that yields rows replaces the adapter's rows, and load-more appends to them. The refresh
 * layout's spinners stop only when one of the show methods runs.
 */
package com.ellazo.ylt.ui.module.rent.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameFragment;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.ui.module.rent.adapter.HouseRentListAdapter;
import com.ellazo.ylt.ui.module.rent.model.RentHouseModel;
import com.ellazo.ylt.ui.module.rent.presenter.HouseRentListContract;
import com.ellazo.ylt.ui.module.rent.presenter.HouseRentListPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * 租房: the houses rented out through rent instalments, sorted by time, rent or area and filtered
 * by rooms.
 */
public class HouseRentListFragment extends FrameFragment implements HouseRentListContract.View {
    @Inject
    @Presenter
    HouseRentListPresenter mPresenter;

    @BindView(R.id.recycler_house_intro)
    RecyclerView mRecyclerHouseIntro;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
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
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;

    /**
     * The adapter is made with the fragment rather than with its view, so its rows outlast a
     * re-created view until the next first page or empty result replaces them.
     */
    private final HouseRentListAdapter mAdapter = new HouseRentListAdapter();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_house_rent_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerHouseIntro.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerHouseIntro.setAdapter(mAdapter);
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
        // autoRefresh fires onRefresh, so the first page is requested as soon as the view exists
        // instead of waiting for the user to pull.
        mLayoutRefresh.autoRefresh();
    }

    /**
     * Maps the four header views to presenter calls: the three sort headers each pass their sort
     * key, and the fourth opens the room filter. Any other id does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_select_time_sort:
                mPresenter.onClickSort(HouseRentListPresenter.SORT_TIME);
                break;
            case R.id.linear_select_price_sort:
                mPresenter.onClickSort(HouseRentListPresenter.SORT_PRICE);
                break;
            case R.id.linear_select_area_sort:
                mPresenter.onClickSort(HouseRentListPresenter.SORT_AREA);
                break;
            case R.id.linear_select_more:
                mPresenter.onClickSelectMore();
                break;
            default:
                break;
        }
    }

    @Override
    public void showHouseList(List<RentHouseModel> houses, boolean firstPage, boolean hasMore) {
        mLayoutStatus.showContent();
        mAdapter.setHouses(houses, firstPage);
        mLayoutRefresh.finishRefresh();
        mLayoutRefresh.finishLoadmore();
        mLayoutRefresh.setLoadmoreFinished(!hasMore);
    }

    @Override
    public void showEmptyView() {
        // The rows are cleared as well, so an empty result does not leave earlier houses behind
        // the empty view. Only the refresh spinner is stopped here.
        mAdapter.setHouses(Collections.emptyList(), true);
        mLayoutStatus.showEmpty();
        mLayoutRefresh.finishRefresh();
    }

    @Override
    public void showErrorView() {
        // The adapter keeps its rows; only the status view switches to its error state.
        mLayoutStatus.showError();
        mLayoutRefresh.finishRefresh();
        mLayoutRefresh.finishLoadmore();
    }

    @Override
    public void showSortText(String timeText, String priceText, String areaText) {
        mTvSelectTimeSort.setText(timeText);
        mTvSelectPriceSort.setText(priceText);
        mTvSelectAreaSort.setText(areaText);
    }

    @Override
    public void showSelectMoreDialog(int checkedRoom) {
        // checkedRoom is the index of ROOM_CHOICES shown as already chosen. Picking an entry
        // closes the dialog at once and passes its index, 0 for the first entry, to onSelectRoom.
        new AlertDialog.Builder(getContext())
                .setTitle("户型")
                .setSingleChoiceItems(HouseRentListPresenter.ROOM_CHOICES, checkedRoom, (dialog, which) -> {
                    dialog.dismiss();
                    mPresenter.onSelectRoom(which);
                })
                .show();
    }

    @Override
    public void showSelectMoreText(String text) {
        mTvSelectMore.setText(text);
    }
}
