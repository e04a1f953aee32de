/*
 * Shows one ranking list, chosen by the type argument, in a RecyclerView inside a pull-to-refresh
 * layout, with a multi-state container for the empty and no-network states. Pull and load-more
 * gestures call the presenter, and the view contract methods fill the adapter, switch the state
 * view and end the refresh animations. Data from the parent arrives through initRefreshData and
 * onModelDetailLoaded and goes straight to the presenter. Item clicks reach the presenter only for
 * types other than 1.
 */
package com.ellazo.ylt.ui.module.workloadstatistics.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameFragment;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.AchieveRankModel;
import com.ellazo.ylt.model.entity.ManageRangeListModel;
import com.ellazo.ylt.ui.module.workloadstatistics.activity.OperationActivity;
import com.ellazo.ylt.ui.module.workloadstatistics.adapter.LeaderboardAdapter;
import com.ellazo.ylt.ui.module.workloadstatistics.listener.OnFragmentLoadedListener;
import com.ellazo.ylt.ui.module.workloadstatistics.presenter.RankFragmentContract;
import com.ellazo.ylt.ui.module.workloadstatistics.presenter.RankFragmentPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import javax.inject.Inject;

/**
 * 排行榜的item（业绩，房增，客增，带客，房勘，钥匙）
 */
public class RankFragment extends FrameFragment implements RankFragmentContract.View,OnFragmentLoadedListener {

    /**
     * Bundle key for the ranking type; newInstance writes it and onViewCreated reads it.
     */
    public static final  String               ARGS_TYPE = "args_type";
    @Presenter
    @Inject
    RankFragmentPresenter presenter;

    @BindView(R.id.layout_status)
    MultipleStatusView         mLayoutStatus;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout         mLayoutRefresh;
    @BindView(R.id.recycler_list)
    RecyclerView               mRecyclerList;
    @Inject
    LeaderboardAdapter         mAdapter;
    /**
     * Becomes true once the adapter's click stream has been subscribed, so a rebuilt view does not
     * add a second subscriber.
     */
    private boolean            mClickSubscribed;

    /**
     * 构建实例
     *
     * @param type 1:业绩，2:房增，3:客增，4:带客,5:钥匙,6:房勘;
     * @return RankFragment
     */
    public static RankFragment newInstance(int type) {
        //创建Bundle，并往bundle里面放数据
        Bundle bundle = new Bundle();
        // The type is kept in the arguments rather than a field, so it survives when the fragment
        // is recreated from saved state.
        bundle.putInt(ARGS_TYPE, type);

        //实例化RankFragment并设置
        RankFragment rankFragment = new RankFragment();
        rankFragment.setArguments(bundle);
        return rankFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rank, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both gestures only notify the presenter; this class changes the list only when the
        // presenter calls back through the view methods.
        mLayoutRefresh.setOnRefreshListener(refreshlayout -> {
            presenter.refreshData();
        });
        mLayoutRefresh.setOnLoadmoreListener(refreshlayout -> {
            presenter.addMoreData();
        });
        //在 Fragment 中使用的是 getContext()来获取上下文，代替 this
        mRecyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
        //添加适配器
        mRecyclerList.setAdapter(mAdapter);
        int type;
        Bundle argument = getArguments();
        if (argument != null) {
            type = argument.getInt(ARGS_TYPE);
        } else {
            // Without arguments the fragment acts as type 1, so its item clicks are ignored.
            type = 1;
        }
        // onViewCreated can run again for the same instance when its view is rebuilt, while the
        // injected adapter and its click stream remain. A second subscription would call
        // onItemClick twice for each click.
        if (mClickSubscribed) {
            return;
        }
        mClickSubscribed = true;
        // The lambda keeps the type worked out on the first view creation.
        mAdapter.getOnClickSubject().subscribe(itemModel -> {
            //点击业绩item不跳转
            int value = type;
            if (1 != value) {
                presenter.onItemClick(itemModel.getLookTypeId(), itemModel.getDeptId());
            }
        });
    }

    @Override
    public void firstRefreshData() {
        // mLayoutRefresh is null while no view is bound, so a call made then is dropped instead of
        // failing.
        if (mLayoutRefresh == null) {
            return;
        }
        // autoRefresh shows the refresh animation and fires the refresh listener set in
        // onViewCreated, which calls presenter.refreshData.
        mLayoutRefresh.autoRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    //从父类获取数据

    @Override
    public void onModelDetailLoaded(ManageRangeListModel manageRangeListModel) {
        presenter.setManageRangeListModel(manageRangeListModel);
    }

    @Override
    public void setRefreshData(int selfRank, int num, List<AchieveRankModel> list) {
        if (mLayoutStatus == null) {
            return;
        }
        // A null list shows the empty state and leaves the adapter as it was. An empty list also
        // shows the empty state but still goes to the adapter: size 0 leads to showEmpty and then
        // to setData with no items.
        if (list == null) {
            mLayoutStatus.showEmpty();
            return;
        }
        if (list.size() == 0) {
            mLayoutStatus.showEmpty();
        } else {
            mLayoutStatus.showContent();
        }
        mAdapter.setData(selfRank, num, list);
    }

    @Override
    public void initRefreshData(String time, Integer manageRangeType) {
        // Passed on unchanged. LeaderboardFragment.refreshAllItem calls this on every page with
        // the same values.
        presenter.initRefreshData(time,manageRangeType );
    }

    @Override
    public void setNetFail() {
        if (mLayoutStatus == null) {
            return;
        }
        mLayoutStatus.showNoNetwork();
        // Each call replaces the retry listener. Tapping the error text runs autoRefresh, which
        // starts a full refresh through the presenter.
        mLayoutStatus.findViewById(R.id.tv_error).setOnClickListener(view -> {
            mLayoutRefresh.autoRefresh();
        });
    }

    @Override
    public void stopRefreshOrLoadMore() {
        if (mLayoutRefresh == null) {
            return;
        }
        // Both animations are finished whichever gesture is running, so one call ends a refresh or
        // a load-more.
        mLayoutRefresh.finishRefresh();
        mLayoutRefresh.finishLoadmore();
    }

    @Override
    public void loadMoreFinish(boolean isFinish) {
        if (mLayoutRefresh == null) {
            return;
        }
        // true stops further load-more requests until it is set back to false.
        mLayoutRefresh.setLoadmoreFinished(isFinish);
    }

    @Override
    public void addMoreData(List<AchieveRankModel> list) {
        mAdapter.addData(list);
    }

    @Override
    public void navigateToOperationActivity(String datetime, Integer lookTypeId, Integer deptId,
                                            String isMySelf, int manageRangeType) {
        // Builds the intent with OperationActivity's static helper, from the date, the item ids,
        // the self flag and the range type, and starts it with this fragment's context.
        startActivity(OperationActivity.navigateToOperationActivity(getContext(), datetime,
                lookTypeId, deptId, isMySelf, manageRangeType));
    }
}
