/*
 * Shows a paged contract list that can be searched, sorted and filtered. onViewCreated attaches
 * the adapter, subscribes to its clicks to open a contract's detail, hooks pull-to-refresh and
 * load-more to the presenter, and then loads the first page. Search, the two sorts, audit status
 * and the more-filters dialog all pass their values through mPresenter.setFilter or
 * setMoreFilters. The presenter reports back through showCompactList, showEmptyView, showErrorView
 * and showMoreDialog. The click subscription lives only as long as the view and is disposed in
 * onDestroyView.
 */
package com.ellazo.ylt.ui.module.workbench.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.classic.common.MultipleStatusView;
import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameFragment;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.ArchiveModel;
import com.ellazo.ylt.model.entity.FilterCommonBean;
import com.ellazo.ylt.ui.module.workbench.activity.CompactDetailActivity;
import com.ellazo.ylt.ui.module.workbench.adapter.CompactListAdapter;
import com.ellazo.ylt.ui.module.workbench.model.CompactDetailInfoModel;
import com.ellazo.ylt.ui.module.workbench.presenter.CompactListContract;
import com.ellazo.ylt.ui.module.workbench.presenter.CompactListPresenter;
import com.ellazo.ylt.ui.module.workbench.widget.CompactListMoreDialog;
import com.ellazo.ylt.ui.module.workbench.widget.CompactListSelectTimeSortWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

/**
 * 合同列表: searched by building or number, sorted by sign time or number, filtered by audit
 * status and by the more-filters dialog; a tapped contract opens its detail.
 */
public class CompactListFragment extends FrameFragment implements CompactListContract.View {
    TextView mTvSearchText;
    ImageView mImgDelete;
    RelativeLayout mLinearSearchBuild;
    TextView mTvSelectTimeSort;
    LinearLayout mLinearSelectTimeSort;
    TextView mTvSelectSerialSort;
    LinearLayout mLinearSelectSerialSort;
    TextView mTvSelectAuditSort;
    LinearLayout mLinearSelectAuditSort;
    TextView mTvSelectMore;
    LinearLayout mLinearSelectMore;
    RecyclerView mRecyclerHouseIntro;
    MultipleStatusView mLayoutStatus;
    SmartRefreshLayout mLayoutRefresh;

    @Inject
    @Presenter
    CompactListPresenter mPresenter;
    @Inject
    CompactListAdapter mAdapter;
    /**
     * Kept so the click stream can be disposed together with the view.
     */
    private Disposable mClickDisposable;

    /**
     * Each option's second value is what goes to the presenter. These beans are fields, so their
     * checked flags carry over from one sort window to the next.
     */
    private final List<FilterCommonBean> mTimeSorts = Arrays.asList(
            new FilterCommonBean("签约时间从近到远", "signTime_desc"),
            new FilterCommonBean("签约时间从远到近", "signTime_asc"));
    private final List<FilterCommonBean> mSerialSorts = Arrays.asList(
            new FilterCommonBean("合同编号从小到大", "contractNo_asc"),
            new FilterCommonBean("合同编号从大到小", "contractNo_desc"));
    /**
     * "全部状态" sends an empty value; the other options send the model's audit constants as strings.
     */
    private final List<FilterCommonBean> mAuditSorts = Arrays.asList(
            new FilterCommonBean("全部状态", ""),
            new FilterCommonBean("未审核", String.valueOf(CompactDetailInfoModel.AUDIT_NONE)),
            new FilterCommonBean("已初审", String.valueOf(CompactDetailInfoModel.AUDIT_FIRST)),
            new FilterCommonBean("已复审", String.valueOf(CompactDetailInfoModel.AUDIT_SECOND)),
            new FilterCommonBean("已成交", String.valueOf(CompactDetailInfoModel.AUDIT_DEAL)),
            new FilterCommonBean("已作废", String.valueOf(CompactDetailInfoModel.AUDIT_CANCELLED)));

    public static CompactListFragment newInstance() {
        return new CompactListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_compact_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerHouseIntro.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerHouseIntro.setAdapter(mAdapter);
        // A tapped contract opens its detail by deal id.
        mClickDisposable = mAdapter.getOnClickSubject().subscribe(model ->
                startActivity(CompactDetailActivity.navigateToCompactDetail(getActivity(), model.getDealId())));
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh and the first load pass true, while load-more passes false.
                mPresenter.loadCompactList(true);
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                mPresenter.loadCompactList(false);
            }
        });
        // The first load starts only after the refresh listener is set.
        mPresenter.loadCompactList(true);
    }

    @Override
    public void onDestroyView() {
        // Disposing stops clicks reaching a view that is gone; setting the field to null keeps a
        // second call from disposing it again.
        if (mClickDisposable != null) {
            mClickDisposable.dispose();
            mClickDisposable = null;
        }
        super.onDestroyView();
    }

    void clear() {
        // Clearing sends a null keyword, while an emptied search box sends an empty string.
        mTvSearchText.setText(null);
        mImgDelete.setVisibility(View.GONE);
        mPresenter.setFilter("keyword", null);
    }

    /**
     * Asks for a building name or contract number and searches the list for it.
     */
    void toSearchBuild() {
        EditText editText = new EditText(getActivity());
        editText.setHint("楼盘名称或合同编号");
        // The dialog opens with the current search text already filled in.
        editText.setText(mTvSearchText.getText());
        new AlertDialog.Builder(getActivity())
                .setTitle("搜索合同")
                .setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("搜索", (dialog, which) -> {
                    // The keyword is trimmed. An empty result hides the delete icon but is still
                    // sent to the presenter.
                    String keyword = editText.getText().toString().trim();
                    mTvSearchText.setText(keyword);
                    mImgDelete.setVisibility(TextUtils.isEmpty(keyword) ? View.GONE : View.VISIBLE);
                    mPresenter.setFilter("keyword", keyword);
                })
                .show();
    }

    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.linear_select_time_sort:
                // The time and serial sorts both use the filter name "sort", so choosing one
                // replaces the other, while audit status has its own filter.
                showSortWindow(view, mTimeSorts, mTvSelectTimeSort, "sort");
                break;
            case R.id.linear_select_serial_sort:
                showSortWindow(view, mSerialSorts, mTvSelectSerialSort, "sort");
                break;
            case R.id.linear_select_audit_sort:
                showSortWindow(view, mAuditSorts, mTvSelectAuditSort, "auditStatus");
                break;
            case R.id.linear_select_more:
                // The presenter gathers employees and current filters, then calls showMoreDialog.
                mPresenter.onMoreClick();
                break;
            default:
                break;
        }
    }

    private void showSortWindow(View anchor, List<FilterCommonBean> options, TextView label, String filterName) {
        CompactListSelectTimeSortWindow window = new CompactListSelectTimeSortWindow(getActivity());
        window.setTimeData(options);
        window.setOnCheckValueListener(option -> {
            // For a sort, both labels go back to their defaults and the other list's options are
            // unchecked before the chosen label is set. For example, 签约时间从远到近 sends
            // "signTime_asc", restores the serial label and unchecks both serial options.
            if ("sort".equals(filterName)) {
                // One sort at a time: sign time or number.
                mTvSelectTimeSort.setText(R.string.workbench_time_sort);
                mTvSelectSerialSort.setText(R.string.workbench_serial_sort);
                for (FilterCommonBean other : label == mTvSelectTimeSort ? mSerialSorts : mTimeSorts) {
                    other.setChecked(false);
                }
            }
            label.setText(option.getName());
            // For example, 已作废 sends AUDIT_CANCELLED as a string, and 全部状态 sends "".
            mPresenter.setFilter(filterName, option.getUploadValue1());
        });
        window.showAsDropDown(anchor);
    }

    @Override
    public void showCompactList(List<CompactDetailInfoModel> list, boolean append, boolean noMore) {
        // Content is shown, both refresh and load-more are finished, and noMore stops further
        // paging before the data is appended or replaces the list.
        mLayoutStatus.showContent();
        mLayoutRefresh.finishRefresh();
        mLayoutRefresh.finishLoadmore();
        mLayoutRefresh.setLoadmoreFinished(noMore);
        mAdapter.setData(list, append);
    }

    @Override
    public void showEmptyView() {
        mLayoutRefresh.finishRefresh();
        // The adapter is cleared so that old rows do not stay behind the empty state.
        mAdapter.setData(java.util.Collections.emptyList(), false);
        mLayoutStatus.showEmpty();
    }

    @Override
    public void showErrorView() {
        // An error keeps whatever rows the adapter already holds.
        mLayoutRefresh.finishRefresh();
        mLayoutStatus.showError();
    }

    @Override
    public void showMoreDialog(List<ArchiveModel> employees, Map<String, String> filters) {
        CompactListMoreDialog dialog = new CompactListMoreDialog(getActivity(), employees, filters);
        // Confirmed choices from the dialog go to the presenter as one filter set.
        dialog.getConfirmSubject().subscribe(mPresenter::setMoreFilters);
        dialog.show();
    }
}
