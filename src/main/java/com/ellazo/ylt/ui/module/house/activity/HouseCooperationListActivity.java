/*
 * Serves as the view of HouseCooperationListContract, while HoserCooperationListPresenter loads
 * the cooperations, the filters and the pending count. The presenter calls back into
 * showCooperationList, showLoadError, showFilter and showPendingCount. This activity forwards
 * pull-to-refresh, restarts, filter clicks and the pending bar to the presenter. It handles row
 * and chat clicks from the adapter itself, opening the cooperation or a chat with the other agent.
 */
package com.ellazo.ylt.ui.module.house.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.ellazo.ylt.R;
import com.ellazo.ylt.data.manager.PrefManager;
import com.ellazo.ylt.data.repository.MemberRepository;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.CooperateDetailModel;
import com.ellazo.ylt.ui.module.house.adapter.HouseCooperationAdapter;
import com.ellazo.ylt.ui.module.house.presenter.HoserCooperationListPresenter;
import com.ellazo.ylt.ui.module.house.presenter.HouseCooperationListContract;
import com.ellazo.ylt.ui.module.im.session.SessionHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import javax.inject.Inject;

/**
 * The agent's house cooperations, filtered by source, status and time; a bar tells of the
 * applications waiting for the agent's answer. A row opens its cooperation, its chat the partner.
 */
public class HouseCooperationListActivity extends FrameActivity implements HouseCooperationListContract.View {
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.ll_filter)
    View mLlFilter;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.sl_list)
    SmartRefreshLayout mSlList;
    @BindView(R.id.tv_check_notification)
    TextView mTvCheckNotification;
    @BindView(R.id.rb_select_source_sort)
    CheckedTextView mTvSelectSourceSort;
    @BindView(R.id.rb_select_status_sort)
    CheckedTextView mTvSelectStatusSort;
    @BindView(R.id.rb_select_time_sort)
    CheckedTextView mTvSelectTimeSort;
    @BindView(R.id.lin_check_notification)
    LinearLayout mLinCheckNotification;
    @BindView(R.id.lin_close)
    LinearLayout mLinClose;
    @BindView(R.id.linear_select_source_sort)
    LinearLayout mLinearSelectSourceSort;
    @BindView(R.id.linear_select_status_sort)
    LinearLayout mLinearSelectStatusSort;
    @BindView(R.id.linear_select_time_sort)
    LinearLayout mLinearSelectTimeSort;

    @Inject
    @Presenter
    HoserCooperationListPresenter mPresenter;
    @Inject
    HouseCooperationAdapter mAdapter;
    @Inject
    SessionHelper mSessionHelper;
    @Inject
    PrefManager mPrefManager;
    @Inject
    MemberRepository mMemberRepository;

    /**
     * Once the close button sets this, the pending bar stays hidden for the life of this activity
     * instance, even when later counts arrive; it is not saved anywhere.
     */
    private boolean mNotificationClosed;

    public static Intent navigateToHouseCooperationList(Context context) {
        return new Intent(context, HouseCooperationListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_cooperation_list);
        getActionBarToolbar();
        setTitle("房源合作");
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mAdapter);
        // The cooperation id is passed on as a string, the form the details screen reads.
        mAdapter.getOnItemClick().subscribe(cooperation -> startActivity(CooperationDetailsActivity
                .navigateCooperationDetailsActivity(this, String.valueOf(cooperation.getCooperateId()))));
        mAdapter.getOnChatClick().subscribe(cooperation -> {
            // The chat opens with the other side: the answerer when the logged-in archive applied,
            // otherwise the applicant, addressed by archive id as text.
            int me = mPrefManager.getLoginArchive().getArchiveId();
            mSessionHelper.startP2PSession(this, String.valueOf(cooperation.getApplyArchiveId() == me
                    ? cooperation.getAnswerArchiveId() : cooperation.getApplyArchiveId()));
        });
        mSlList.setOnRefreshListener(refreshLayout -> mPresenter.refresh());
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to the list reloads it, so answers given on the details screen show up.
        mPresenter.refresh();
    }

    @Override
    public void showCooperationList(List<CooperateDetailModel> cooperations) {
        // Ends the pull animation on success and on error alike, whether or not the load was
        // started by a pull.
        mSlList.finishRefresh();
        mAdapter.setData(cooperations);
        // An empty list switches to the empty state rather than showing a blank list.
        if (cooperations.isEmpty()) {
            mLayoutStatus.showEmpty();
        } else {
            mLayoutStatus.showContent();
        }
    }

    @Override
    public void showLoadError() {
        mSlList.finishRefresh();
        mLayoutStatus.showError();
    }

    @Override
    public void showFilter(int filter, String text, boolean checked) {
        // FILTER_SOURCE selects the source button, FILTER_STATUS the status button, and any other
        // value the time button.
        CheckedTextView view = filter == HouseCooperationListContract.FILTER_SOURCE ? mTvSelectSourceSort
                : filter == HouseCooperationListContract.FILTER_STATUS ? mTvSelectStatusSort : mTvSelectTimeSort;
        view.setText(text);
        view.setChecked(checked);
    }

    @Override
    public void showPendingCount(int count) {
        // The text is set even for 0, but the bar shows only for a positive count not dismissed by
        // the agent; a count of 3 reads "有3条合作申请等待您确认，点击查看".
        mTvCheckNotification.setText("有" + count + "条合作申请等待您确认，点击查看");
        mLinCheckNotification.setVisibility(count > 0 && !mNotificationClosed ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.linear_select_source_sort, R.id.linear_select_status_sort, R.id.linear_select_time_sort})
    void onClick(View view) {
        // Maps the clicked container to its filter constant; the presenter decides the filter's
        // next value and reports it back through showFilter.
        mPresenter.nextFilter(view.getId() == R.id.linear_select_source_sort ? HouseCooperationListContract.FILTER_SOURCE
                : view.getId() == R.id.linear_select_status_sort ? HouseCooperationListContract.FILTER_STATUS
                : HouseCooperationListContract.FILTER_TIME);
    }

    @OnClick(R.id.lin_check_notification)
    void onViewClicked() {
        // The presenter decides how the pending applications are shown.
        mPresenter.showPending();
    }

    @OnClick(R.id.lin_close)
    void onCloseViewClicked() {
        mNotificationClosed = true;
        mLinCheckNotification.setVisibility(View.GONE);
    }
}
