/*
 * Lists customers in a pull-to-refresh list with paging, a type filter row, and empty, content and
 * no-network states. The fragment is the view side of ExpireCustomerListContract. It forwards
 * refresh, load more, filter taps and retry taps to the injected ExpireCustomerPresenter, and it
 * exposes the display methods of that contract. The bound views, the presenter and the adapter all
 * need to be set before onViewCreated, which uses them right away. Tapping a row opens that
 * customer's detail screen.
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
import com.ellazo.ylt.model.entity.CustomerInfoModel;
import com.ellazo.ylt.ui.module.customer.activity.CustomerDetailActivity;
import com.ellazo.ylt.ui.module.house.adapter.ExpireCustomerAdapter;
import com.ellazo.ylt.ui.module.house.presenter.ExpireCustomerListContract;
import com.ellazo.ylt.ui.module.house.presenter.ExpireCustomerPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import javax.inject.Inject;

/**
 * 即将过期客户页面
 */
public class ExpireCustomerFragment extends FrameFragment implements ExpireCustomerListContract.View {
    /**
     * Bundle keys under which newInstance stores its two id strings.
     */
    public static final String ARGS_BUY_SALE_IDS = "args_buy_sale_ids";
    public static final String ARGS_BUY_RENT_IDS = "args_buy_rent_ids";
    @BindView(R.id.recycler_customer_intro)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.lin_customer_type)
    LinearLayout mLinCustomerType;

    /**
     * Set by ExpireCustomerFragment_MembersInjector, as is the adapter below. The field is package
     * visible so that class can assign it directly.
     */
    @Inject
    @Presenter
    ExpireCustomerPresenter presenter;
    @Inject
    ExpireCustomerAdapter adapter;

    /**
     * Bundle.putString keeps a null value, so either id can come back null when the arguments are
     * read.
     */
    public static ExpireCustomerFragment newInstance(String buySaleIds, String buyRentIds) {
        ExpireCustomerFragment fragment = new ExpireCustomerFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARGS_BUY_SALE_IDS, buySaleIds);
        bundle.putString(ARGS_BUY_RENT_IDS, buyRentIds);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_expire_customer, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs before autoRefresh below, because autoRefresh leads to onRefresh and so to
        // refreshData. This order makes the presenter initialised before its first refresh
        // request.
        presenter.initParameter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
        // Each row emitted by the adapter opens the customer detail screen with that row's case
        // type and customer id.
        adapter.getOnItemClick().subscribe(customerInfo -> startActivity(CustomerDetailActivity
                .navigateToCustomerDetail(getContext(), customerInfo.getCaseType(), customerInfo.getCustomerId())));
        // The listener is attached before autoRefresh, so the first automatic refresh reaches
        // presenter.refreshData.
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
        // Starts the first load as if the user had pulled down, showing the refresh header while
        // onRefresh runs.
        mLayoutRefresh.autoRefresh();
    }

    @Override
    public void showCustomerList(List<CustomerInfoModel> models) {
        adapter.setCustomerInfoModels(models);
    }

    @Override
    public void stopRefreshOrLoadMore() {
        // The null check covers calls that arrive after unbind has cleared the bound fields, such
        // as a response that comes once the view is gone. Both finish calls run because the caller
        // does not say whether a refresh or a load more was active.
        if (mLayoutRefresh != null) {
            mLayoutRefresh.finishLoadmore();
            mLayoutRefresh.finishRefresh();
        }
    }

    @Override
    public void showEmptyView() {
        // Same guard against cleared views as in stopRefreshOrLoadMore; the next two methods use
        // it too.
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
            // The retry listener is set on every call. setOnClickListener replaces the previous
            // listener, so repeated errors do not stack listeners, and a tap on the no-network
            // frame reloads from the first page through refreshData.
            mLayoutStatus.showNoNetwork();
            mLayoutStatus.findViewById(R.id.fram_no_net)
                    .setOnClickListener(v -> presenter.refreshData());
        }
    }

    @Override
    public void showFiltrateView(boolean isShow) {
        // GONE rather than INVISIBLE, so the hidden filter row takes up no space in the layout.
        mLinCustomerType.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setChooseText(String text) {
        mTvType.setText(text);
    }

    @OnClick(R.id.lin_customer_type)
    public void onViewClicked() {
        // The presenter decides what a tap on the filter row does; setChooseText is the view
        // method for showing the chosen label.
        presenter.onSelectedFiltrateType();
    }
}
