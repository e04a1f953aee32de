/*
 * Shows a paged, pull-to-refresh list of key submissions for the workload statistics screen and
 * follows the same presenter-driven View contract as the house entry list. Unlike that list, item
 * taps are not handled here, and the submit-key buttons open HouseListActivity with a plain
 * startActivity, so returning from it causes no reload. The house type is picked from a bottom
 * menu shown by showChooseDialog; a pick updates the label and then tells the presenter. The
 * factory methods only store the filters in the arguments bundle, and onViewCreated starts the
 * first refresh.
 */
package com.ellazo.ylt.ui.module.workloadstatistics.fragment;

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
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.frame.FrameFragment;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.StatisticsRankDetailKeyItemModel;
import com.ellazo.ylt.ui.module.house.activity.HouseListActivity;
import com.ellazo.ylt.ui.module.workloadstatistics.adapter.KeyFragmentAdapter;
import com.ellazo.ylt.ui.module.workloadstatistics.presenter.KeyContract;
import com.ellazo.ylt.ui.module.workloadstatistics.presenter.KeyPresenter;
import com.ellazo.ylt.ui.widget.BottomMenuFragment;
import com.ellazo.ylt.utils.html.Html;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import javax.inject.Inject;

/**
 * 工作量统计 ---> 钥匙提交页面
 */

public class KeyFragment extends FrameFragment implements KeyContract.View {

    /**
     * Backs the RecyclerView and has no click subscription in this fragment.
     */
    @Inject
    KeyFragmentAdapter adapter;

    /**
     * Handles refresh, paging and type selection, and supplies the case type for the house list.
     */
    @Presenter
    @Inject
    KeyPresenter presenter;

    /**
     * Bound views become null after unbind, so later callbacks check them before use.
     */
    @BindView(R.id.recycler_view)
    RecyclerView    mRecyclerView;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.linear_add_new)
    LinearLayout mLinearAddNew;
    @BindView(R.id.tv_top_text)
    TextView     mTvTopText;
    @BindView(R.id.tv_top_btn)
    TextView     mTvTopBtn;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.tv_type)
    TextView mTvType;


    /**
     * Month-based variant that uses the same keys as the house entry fragment's month factory.
     */
    public static KeyFragment newInstance(@Nullable String month,
                                          @Nullable Integer department,
                                          @Nullable Integer sex,
                                          @Nullable String  mAgentManager, int saleNum, int rentNum) {
        final KeyFragment fragment = new KeyFragment();

        final Bundle bundle = new Bundle();
        bundle.putString("intent_params_operate_center_assessment_month", month);
        bundle.putInt("intent_params_operate_center_dept_id", department);
        bundle.putInt("intent_params_operate_center_look_type", sex);
        bundle.putString("intent_params_operate_center_look_type_id", mAgentManager);
        bundle.putInt("argus_params_sale_num", saleNum);
        bundle.putInt("argus_params_rent_num", rentNum);

        fragment.setArguments(bundle);
        return fragment;

    }
    /**
     * Range-based variant that adds start and end time, date type, total number and the onlySelf
     * flag.
     */
    public static KeyFragment newInstance(@Nullable String startTime,
                                          @Nullable String endTiem,
                                          @Nullable Integer department,
                                          @Nullable Integer sex,
                                          @Nullable String  mAgentManager,
                                          int dateType, int saleNum, int rentNum, int totalNumber, boolean onlySelf) {
        final KeyFragment fragment = new KeyFragment();

        final Bundle bundle = new Bundle();
        bundle.putString("intent_params_operate_center_start_time", startTime);
        bundle.putString("intent_params_operate_center_end_time", endTiem);
        bundle.putInt("intent_params_operate_center_dept_id", department);
        bundle.putInt("intent_params_operate_center_look_type", sex);
        bundle.putString("intent_params_operate_center_look_type_id", mAgentManager);
        bundle.putInt("argus_params_sale_num", saleNum);
        bundle.putInt("argus_params_rent_num", rentNum);
        bundle.putInt("intent_params_operate_center_date_type", dateType);
        bundle.putInt("intent_params_operate_center_total_number", totalNumber);
        bundle.putBoolean("argus_params_onely_self", onlySelf);
        fragment.setArguments(bundle);
        return fragment;

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container.
        return inflater.inflate(R.layout.fragment_key_add, container, false);
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        mRecyclerView.setAdapter(adapter);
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
        // Fires onRefresh, so the first load runs through presenter.refreshData.
        mLayoutRefresh.autoRefresh();
    }

    @Override
    public void showTopText(String string) {
        if (mLinearAddNew != null) {
            mLinearAddNew.setVisibility(View.VISIBLE);
        }
        if (mTvTopText != null) {
            mTvTopText.setText(string);
        }
        if (mTvTopBtn != null) {
            mTvTopBtn.setText("提交钥匙");
        }
    }

    @Override
    public void stopRefreshOrLoadMore() {
        // Both finish calls are made because the caller does not say which operation was running.
        if (mLayoutRefresh != null) {
            mLayoutRefresh.finishLoadmore();
            mLayoutRefresh.finishRefresh();
        }
    }

    @Override
    public void showEmptyView(String text, boolean b) {
        // The button gets the same fixed label as the top bar, text fills the no-content label,
        // and b controls whether the button shows.
        if (mLayoutStatus != null) {
            mLayoutStatus.showEmpty();
            TextView tvAddNew = mLayoutStatus.findViewById(R.id.tv_add_new_data);
            tvAddNew.setText("提交钥匙");
            TextView noContent = mLayoutStatus.findViewById(R.id.tv_no_content);
            noContent.setText(text);
            tvAddNew.setVisibility(b ? View.VISIBLE : View.GONE);
            // Opens the house list for the presenter's case type with the flags true, false,
            // false, false; no result is requested.
            tvAddNew.setOnClickListener(v -> startActivity(HouseListActivity
                    .navigateToHouseList(getActivity(), presenter.getCaseType(), true, false,
                            false, false)));
        }
        // The top bar is hidden so only the empty-state button is offered.
        if (mLinearAddNew != null) {
            mLinearAddNew.setVisibility(View.GONE);
        }
    }

    @Override
    public void showContentView() {
        if (mLayoutStatus != null) {
            mLayoutStatus.showContent();
        }
    }

    @Override
    public void showNetWorkError(Throwable throwable) {
        if (mLayoutStatus != null) {
            mLayoutStatus.showNoNetwork();
            TextView noContent = mLayoutStatus.findViewById(R.id.tv_no_content);
            if (noContent != null && getActivity() != null) {
                // The message comes from the host activity's analysisExceptionMessage, so the host
                // must be a FrameActivity.
                noContent.setText(((FrameActivity) getActivity()).analysisExceptionMessage
                        (throwable));
            }
        }
    }

    @Override
    public void showErrorView() {
        if (mLayoutStatus != null) {
            mLayoutStatus.showNoNetwork();
            // Tapping the no-network frame retries through refreshData.
            mLayoutStatus.findViewById(R.id.fram_no_net)
                    .setOnClickListener(v -> presenter.refreshData());
        }
        if (mLinearAddNew != null) {
            mLinearAddNew.setVisibility(View.GONE);
        }
    }

    @Override
    public void showData(List<StatisticsRankDetailKeyItemModel> data) {
        // Replaces the adapter's list rather than appending.
        adapter.setList(data);
    }

    @Override
    public void setNumText(String string) {
        // The string is parsed as HTML, so markup in the count is rendered.
        mTvNumber.setText(new Html().fromHtml(string));
    }

    @Override
    public void showChooseDialog(String chooseType, List<String> types) {
        // Cancel is disabled, so the menu closes only on a pick, and the current type is shown as
        // selected; on a pick the label is updated before presenter.onChooseType runs.
        new BottomMenuFragment.Builder(getFragmentManager())
                .setEnabledCancel(false)
                .setMenuItem(types)
                .setSelectedItem(chooseType)
                .setSelectItemListener((item) -> {
                    mTvType.setText(item);
                    presenter.onChooseType(item);
                }).show();
    }

    @Override
    public void autoRefresh() {
        // Lets the presenter restart loading, and is skipped when the views are already unbound.
        if (mLayoutRefresh != null) {
            mLayoutRefresh.autoRefresh();
        }
    }

    @Override
    public void setChooseText(String chooseType) {
        mTvType.setText(chooseType);
    }

    @OnClick(R.id.lin_house_type)
    public void onViewClicked() {
        // The presenter decides what happens; it can answer with showChooseDialog.
        presenter.onClickSelectedHouseType();
    }

    @OnClick(R.id.linear_add_new)
    public void addNewDate() {
        // Uses the same navigation as the empty-state button, without a request code, so this
        // screen does not refresh when it returns.
        startActivity(HouseListActivity
                .navigateToHouseList(getActivity(), presenter.getCaseType(), true, false,
                        false, false));
    }

}
