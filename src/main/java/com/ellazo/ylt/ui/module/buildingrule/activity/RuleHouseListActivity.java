/*
 * Shows a paged list of houses whose data comes from a presenter, with pull-to-refresh, load-more,
 * and a tap that switches the list between two house types. onCreate wires the adapter and the
 * refresh layout. onPostCreate starts the first load through autoRefresh, which runs the same
 * refresh callback that a manual pull does. The presenter answers through the View callbacks:
 * flushData replaces the list, addData appends to it, hideOrShowEmptyLayout shows the empty or
 * no-network state, and finishLoad stops the refresh indicators. Tapping an item opens that
 * house's detail screen.
 */
package com.ellazo.ylt.ui.module.buildingrule.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.ui.module.buildingrule.adapter.RuleHouseListAdapter;
import com.ellazo.ylt.ui.module.buildingrule.model.HouseModel;
import com.ellazo.ylt.ui.module.buildingrule.presenter.RuleHouseListContract;
import com.ellazo.ylt.ui.module.buildingrule.presenter.RuleHouseListPresenter;
import com.ellazo.ylt.ui.module.house.activity.HouseDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import javax.inject.Inject;

public class RuleHouseListActivity extends FrameActivity implements RuleHouseListContract.View {

    /**
     * These are the extra keys for the lease and sale id strings that
     * navigateToRuleHouseListActivity puts into the launch intent.
     */
    public static final String INTENT_PARAMS_LEASE_IDS = "INTENT_PARAMS_LEASE_IDS";
    public static final String INTENT_PARAMS_SALE_IDS = "INTENT_PARAMS_SALE_IDS";

    /**
     * onCreate uses these views right after setContentView, so they must already be bound when
     * that call returns.
     */
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.lin_house_type)
    View mLlHouseType;//切换按钮

    @Presenter
    @Inject
    RuleHouseListPresenter mRuleHouseListPresenter;
    @Inject
    RuleHouseListAdapter mRuleHouseListAdapter;

    /**
     * 当前页面和服务器断关系
     */
    public static final String STATUS_NETWORK_ANOMALY = "status_network_anomaly";
    /**
     * 当前页面列表数据为空
     */
    public static final String STATUS_EMPTY_DATA = "status_empty_data";

    /**
     * Only builds the intent and leaves starting it to the caller; either id string may be null,
     * and it is stored as given.
     */
    public static Intent navigateToRuleHouseListActivity(Context context, String leaseIds, String saleIds) {
        Intent intent = new Intent(context, RuleHouseListActivity.class);
        intent.putExtra(INTENT_PARAMS_LEASE_IDS, leaseIds);
        intent.putExtra(INTENT_PARAMS_SALE_IDS, saleIds);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rule_house_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each item the adapter emits opens the detail screen, keyed by the house's case type and
        // case id.
        mRuleHouseListAdapter.getOnItemClick()
                .subscribe(houseModel -> {
                    startActivity(HouseDetailActivity.navigateToHouseDetail(this, houseModel.getCaseType(), houseModel.getCaseId()));
                });
        mRecyclerView.setAdapter(mRuleHouseListAdapter);
        // Load-more asks the presenter for the next page and refresh asks it to reload; both
        // indicators stay up until the presenter calls finishLoad.
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                mRuleHouseListPresenter.loadMoreData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mRuleHouseListPresenter.refreshData();
            }
        });
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate has wired the refresh listener, so autoRefresh reaches onRefresh and
        // the first page loads through refreshData.
        mLayoutRefresh.autoRefresh();
    }

    /**
     * 切换出售/出租
     */
    @OnClick(R.id.lin_house_type)
    public void onViewClicked() {
        // The presenter switches type first, so the refresh that follows fetches data for the new
        // type.
        mRuleHouseListPresenter.onChangeTypeClick();
        mLayoutRefresh.autoRefresh();
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void hideOrShowEmptyLayout(String status, String errorMsg) {
        // Returns quietly when the status view is null, as it is once the bindings are cleared.
        if (mLayoutStatus == null) {
            return;
        }
        // status must not be null, because a switch on a null String throws; any value other than
        // these two constants leaves the layout unchanged.
        switch (status) {
            case STATUS_EMPTY_DATA: {
                mLayoutStatus.showEmpty();
                TextView tvNoContent = mLayoutStatus.findViewById(R.id.frame_no_content).findViewById(R.id.tv_no_content);
                // An empty or null message falls back to the default text meaning "no data yet".
                tvNoContent.setText(TextUtils.isEmpty(errorMsg) ? "暂无数据" : errorMsg);
                break;
            }
            case STATUS_NETWORK_ANOMALY: {
                mLayoutStatus.showNoNetwork();
                // Tapping the no-network area retries through autoRefresh; the listener is set
                // again on each call, replacing the previous one.
                mLayoutStatus.findViewById(R.id.fram_no_net).setOnClickListener(view -> {
                    mLayoutRefresh.autoRefresh();
                });
                break;
            }
        }
    }

    @Override
    public void addData(List<HouseModel> houseModels) {
        mLayoutStatus.showContent();
        mRuleHouseListAdapter.addData(houseModels);
    }

    @Override
    public void flushData(List<HouseModel> houseModels) {
        mLayoutStatus.showContent();
        mRuleHouseListAdapter.flushData(houseModels);
    }

    @Override
    public void setChangeTypeVisibility(int visible) {
        // The label is reset to the "for sale" text on every call, whether the toggle is being
        // shown or hidden.
        mTvType.setText("出售");
        mLlHouseType.setVisibility(visible);
    }

    @Override
    public void finishLoad() {
        // Both are finished because the callback does not say which action is in progress.
        mLayoutRefresh.finishRefresh();
        mLayoutRefresh.finishLoadmore();
    }

    @Override
    public void changeTypeText(String s) {
        mTvType.setText(s);
    }
}
