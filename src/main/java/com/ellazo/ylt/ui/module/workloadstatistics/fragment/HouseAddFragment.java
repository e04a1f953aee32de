/*
 * Shows a paged, pull-to-refresh list of house entries for the workload statistics screen, with an
 * empty or error state layer over the list and an entry point for registering a new house. The two
 * factory methods store the filter values in the arguments bundle under string keys, and nothing
 * in this class reads them back. onViewCreated connects adapter clicks to the house detail screen
 * and the refresh layout's callbacks to the presenter, then starts a refresh so the first load
 * runs through presenter.refreshData. The presenter reports back through the View contract methods
 * below. Registration is started with request code 18, and a RESULT_OK return for that code
 * reloads the list.
 */
package com.ellazo.ylt.ui.module.workloadstatistics.fragment;

import android.app.Activity;
import android.content.Intent;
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
import com.ellazo.ylt.model.entity.StatisticsRankDetailHouseAddItemModel;
import com.ellazo.ylt.ui.module.house.activity.HouseDetailActivity;
import com.ellazo.ylt.ui.module.house.activity.HouseRegistrationActivity;
import com.ellazo.ylt.ui.module.workloadstatistics.adapter.HouseAddFragmentAdapter;
import com.ellazo.ylt.ui.module.workloadstatistics.presenter.HouseAddContract;
import com.ellazo.ylt.ui.module.workloadstatistics.presenter.HouseAddPresenter;
import com.ellazo.ylt.utils.NewHouseProjectUtils;
import com.ellazo.ylt.utils.html.Html;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import javax.inject.Inject;

/**
 * 工作量统计 ---> 房源录入页面
 */

public class HouseAddFragment extends FrameFragment implements HouseAddContract.View {

    /**
     * Backs the RecyclerView and also emits the model of a tapped item through its publish
     * subject.
     */
    @Inject
    HouseAddFragmentAdapter adapter;
    /**
     * Checked before registration opens; a true result from judgeNewProject stops the navigation.
     */
    @Inject
    NewHouseProjectUtils mHouseProjectUtils;

    /**
     * Drives refresh and load-more, handles the house-type selector and supplies the case type
     * passed to registration.
     */
    @Presenter
    @Inject
    HouseAddPresenter presenter;

    /**
     * The bound views are set to null by unbind, so callbacks that can arrive after the view is
     * gone check them for null first.
     */
    @BindView(R.id.recycler_view)
    RecyclerView    mRecyclerView;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.tv_number)
    TextView  mTvNumber;
    @BindView(R.id.tv_type)
    TextView  mTvType;
    @BindView(R.id.linear_add_new)
    LinearLayout mLinearAddNew;
    @BindView(R.id.tv_top_text)
    TextView      mTvTopText;

    /**
     * Month-based variant that stores the month, department, type, mAgentManager and the sale and
     * rent counts.
     */
    public static HouseAddFragment newInstance(@Nullable String month,
                                               @Nullable Integer department,
                                               @Nullable Integer sex,
                                               @Nullable String  mAgentManager, int saleNum, int rentNum) {
        final HouseAddFragment fragment = new HouseAddFragment();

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
     * flag to the keys the month variant uses.
     */
    public static HouseAddFragment newInstance(@Nullable String startTime,
                                               @Nullable String endTiem,
                                               @Nullable Integer department,
                                               @Nullable Integer sex,
                                               @Nullable String  mAgentManager,
                                               int dateType, int saleNum, int rentNum, int totalNumber, boolean onlySelf) {
        final HouseAddFragment fragment = new HouseAddFragment();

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
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_house_add, container, false);
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Each emitted item opens its detail page using that item's case type and case id.
        adapter.getPublishSubject().subscribe(model -> {
            startActivity(HouseDetailActivity.navigateToHouseDetail(getContext(), model.getCaseType
                    (), model.getCaseId()));
        });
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
        // autoRefresh plays the refresh animation and fires onRefresh, so the initial load takes
        // the same path as a manual pull.
        mLayoutRefresh.autoRefresh();
    }

    @Override
    public void onActivityResult(final int requestCode,
                                 final int resultCode,
                                 final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return for request code 18, which both registration launches use,
        // triggers a reload, and every other result is ignored; the null check covers a result
        // arriving after the views were unbound.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case 18:
                        if (mLayoutRefresh != null){
                            mLayoutRefresh.autoRefresh();
                        }
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void stopRefreshOrLoadMore() {
        // Both finish calls are made because the caller does not say whether a refresh or a
        // load-more was running.
        if (mLayoutRefresh == null) {
            return;
        }

        mLayoutRefresh.finishLoadmore();
        mLayoutRefresh.finishRefresh();
    }

    @Override
    public void showEmptyView(String text, boolean b) {
        if (mLayoutStatus != null) {
            mLayoutStatus.showEmpty();
            TextView tvAddNew = mLayoutStatus.findViewById(R.id.tv_add_new_data);
            TextView noContent = mLayoutStatus.findViewById(R.id.tv_no_content);
            noContent.setText(text);
            tvAddNew.setVisibility(b ? View.VISIBLE : View.GONE);

            // The click listener is attached only while the host activity is alive, so a late
            // callback does not wire up a dead screen.
            if (getActivity() != null && !getActivity().isDestroyed()) {
                tvAddNew.setOnClickListener(v -> {
                    if (mHouseProjectUtils.judgeNewProject(getActivity(), getLifecycleProvider(), true)) {
                        return;
                    }
                    // This uses the same gate, arguments and request code 18 as addNewDate, so a
                    // successful registration refreshes the list either way.
                    startActivityForResult(HouseRegistrationActivity.navigateToHouseRegistration
                            (getActivity(), 1, presenter.getCaseType()), 18);
                });
            }
        }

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
                // The message comes from the host activity's analysisExceptionMessage, which
                // requires that host to be a FrameActivity.
                noContent.setText(((FrameActivity) getActivity()).analysisExceptionMessage
                        (throwable));
            }
        }
    }

    @Override
    public void showErrorView() {
        if (mLayoutStatus != null) {
            mLayoutStatus.showNoNetwork();
            // Tapping the no-network frame retries by running the same refreshData path as a pull.
            mLayoutStatus.findViewById(R.id.fram_no_net)
                    .setOnClickListener(v -> presenter.refreshData());
        }
        if (mLinearAddNew != null) {
            mLinearAddNew.setVisibility(View.GONE);
        }
    }

    @Override
    public void showData(List<StatisticsRankDetailHouseAddItemModel> data) {
        // Replaces the adapter's list with data instead of appending to it.
        adapter.setList(data);
    }

    @Override
    public void setNumText(String string) {
        // The count string is parsed as HTML, so any markup in it shows up as styled text.
        mTvNumber.setText(new Html().fromHtml(string));
    }

    @Override
    public void autoRefresh() {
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
        // The presenter handles house-type selection and later reports the chosen label through
        // setChooseText.
        presenter.onClickSelectedHouseType();
    }

    @OnClick(R.id.linear_add_new)
    public void addNewDate() {
        // Registration opens only when judgeNewProject returns false.
        if (mHouseProjectUtils.judgeNewProject(getActivity(), getLifecycleProvider(), true)) {
            return;
        }
        startActivityForResult(HouseRegistrationActivity.navigateToHouseRegistration(getActivity(), 1, presenter.getCaseType()), 18);
    }

    @Override
    public void showTopText(String text) {
        // Shows the top add bar with its text; showEmptyView and showErrorView hide the bar again.
        if (mLinearAddNew != null) {
            mLinearAddNew.setVisibility(View.VISIBLE);
        }
        if (mTvTopText != null) {
            mTvTopText.setText(text);
        }
    }
}
