/*
 * Lists houses in a pull-to-refresh list with paging, a type filter row, and empty, content and
 * no-network states. The fragment implements the view side of ExpireHouseListContract. User
 * actions go to the injected ExpireHousePresenter, and results come back through the contract's
 * display methods. Dagger supplies the presenter and the list adapter, Butter Knife binds the
 * views, and onViewCreated needs all of them in place. Tapping a house opens its detail screen,
 * keyed by case type and case id.
 */
package com.ellazo.ylt.ui.module.house.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameFragment;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.ui.module.buildingrule.model.HouseModel;
import com.ellazo.ylt.ui.module.house.activity.HouseDetailActivity;
import com.ellazo.ylt.ui.module.house.adapter.ExpireHouseListAdapter;
import com.ellazo.ylt.ui.module.house.presenter.ExpireHouseListContract;
import com.ellazo.ylt.ui.module.house.presenter.ExpireHousePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import javax.inject.Inject;

/**
 * 即将过期房源页面
 */
public class ExpireHouseFragment extends FrameFragment implements ExpireHouseListContract.View {
    /**
     * Bundle keys; newInstance writes the sale and lease id strings under the first two.
     */
    public static final String ARGS_SALE_IDS = "args_sale_ids";
    public static final String ARGS_LEASE_IDS = "args_lease_ids";
    public static final String ARGS_CASE_TYPE = "args_case_type";
    @BindView(R.id.recycler_house_intro)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.lin_house_type)
    LinearLayout mLinHouseType;

    /**
     * Injected together with houseListAdapter. Both are used in onViewCreated, so injection must
     * finish before the view is created.
     */
    @Inject
    @Presenter
    ExpireHousePresenter presenter;
    @Inject
    ExpireHouseListAdapter houseListAdapter;

    /**
     * Bundle.putString keeps a null value, so either id can come back null when the arguments are
     * read.
     */
    public static ExpireHouseFragment newInstance(String saleIds, String leaseIds) {
        ExpireHouseFragment fragment = new ExpireHouseFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARGS_SALE_IDS, saleIds);
        bundle.putString(ARGS_LEASE_IDS, leaseIds);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_expire, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before autoRefresh further down, because autoRefresh triggers onRefresh and so
        // presenter.refreshData.
        presenter.initParameter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(houseListAdapter);
        // Each emitted house opens HouseDetailActivity with that house's case type and case id.
        houseListAdapter.getOnItemClick().subscribe(houseModel -> startActivity(HouseDetailActivity
                .navigateToHouseDetail(getContext(), houseModel.getCaseType(), houseModel.getCaseId())));
        // The refresh listener is attached before autoRefresh, so the first automatic refresh
        // reaches the presenter.
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                presenter.loadMoreData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.refreshData();
            }
        });
        // Starts the first load right away, as if the user had pulled down.
        mLayoutRefresh.autoRefresh();
    }

    @Override
    public void showHouseList(List<HouseModel> houseModels) {
        houseListAdapter.setData(houseModels);
    }

    @Override
    public void stopRefreshOrLoadMore() {
        // The null check covers calls that arrive after unbind has cleared the bound fields. Both
        // finish calls run because the caller does not say which of refresh or load more was
        // active.
        if (mLayoutRefresh != null) {
            mLayoutRefresh.finishLoadmore();
            mLayoutRefresh.finishRefresh();
        }
    }

    @Override
    public void showEmptyView() {
        // Same guard against cleared views; showContentView and autoRefreshData use it too.
        if (mLayoutStatus != null) {
            mLayoutStatus.showEmpty();
        }
    }

    @Override
    public void showContentView() {
        if (mLayoutStatus != null) {
            mLayoutStatus.showContent();
        }
    }

    @Override
    public void autoRefreshData() {
        if (mLayoutRefresh != null) {
            mLayoutRefresh.autoRefresh();
        }
    }

    @Override
    public void showErrorView() {
        if (mLayoutStatus != null) {
            // Shows the no-network state and sets its frame to retry through refreshData. Setting
            // the listener again on each error replaces the old one instead of adding another.
            mLayoutStatus.showNoNetwork();
            mLayoutStatus.findViewById(R.id.fram_no_net)
                    .setOnClickListener(v -> presenter.refreshData());
        }
    }

    @Override
    public void showFiltrateView(boolean isShow) {
        // GONE rather than INVISIBLE, so the hidden filter row leaves no gap in the layout.
        mLinHouseType.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setChooseText(String text) {
        mTvType.setText(text);
    }

    @OnClick(R.id.lin_house_type)
    public void onViewClicked() {
        // The presenter decides what a tap on the house type row does; setChooseText is the view
        // method for showing the chosen label.
        presenter.onSelectedFiltrateType();
    }
}
