/*
 * The customer list screen, acting as a passive view for CustomerListPresenter. Clicks, search
 * words, pull-to-refresh and load-more go to the presenter, and results come back through the show
 * methods. Those methods fill the adapter, set the status view and end whichever refresh or
 * load-more is running. The search words live in mTvSearchText: a dialog or the clear button
 * changes that text, and its text watcher passes the keyword on. A tap on a row arrives through
 * the adapter's subject and opens the customer's detail by case type and id. The more-filters
 * dialog is made on first request and sends its filters to the presenter.
 */
package com.ellazo.ylt.ui.module.customer.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.classic.common.MultipleStatusView;
import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameFragment;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.ArchiveModel;
import com.ellazo.ylt.model.entity.CustomerInfoModel;
import com.ellazo.ylt.model.entity.RegionModel;
import com.ellazo.ylt.ui.layoutmanager.CustomerLinearLayoutManager;
import com.ellazo.ylt.ui.module.customer.activity.CustomerDetailActivity;
import com.ellazo.ylt.ui.module.customer.adapter.CustomerListAdapter;
import com.ellazo.ylt.ui.module.customer.presenter.CustomerListContract;
import com.ellazo.ylt.ui.module.customer.presenter.CustomerListPresenter;
import com.ellazo.ylt.ui.module.customer.widget.CustomerListSelectMoreDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import javax.inject.Inject;

/**
 * 客户列表: the company's customers, searched, sorted and filtered; a tap opens the customer's
 * detail.
 */
public class CustomerListFragment extends FrameFragment implements CustomerListContract.View {
    @Inject
    @Presenter
    CustomerListPresenter mPresenter;
    @Inject
    CustomerListAdapter mAdapter;

    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.recycler_customer_intro)
    RecyclerView mRecyclerCustomerIntro;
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
    @BindView(R.id.ibtn_customer_mine)
    ImageButton mImgBtn;
    @BindView(R.id.ll_cooperation_tip)
    LinearLayout mLlCooperationTip;
    @BindView(R.id.tv_search_text)
    TextView mTvSearchText;
    @BindView(R.id.img_delete)
    ImageView mImgDelete;
    @BindView(R.id.linear_search_build)
    RelativeLayout mLinearSearchBuild;

    /**
     * Made by the first showSelectMoreDialog call and kept for the fragment's life.
     */
    private CustomerListSelectMoreDialog mSelectMoreDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_customer_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerCustomerIntro.setLayoutManager(new CustomerLinearLayoutManager(getContext()));
        mRecyclerCustomerIntro.setAdapter(mAdapter);
        // The subscription ends with the fragment's lifecycle. The detail screen is opened by the
        // customer's case type and id.
        mAdapter.getOnItemClick().compose(bindToLifecycle()).subscribe(customer -> startActivity(CustomerDetailActivity
                .navigateToCustomerDetail(getContext(), customer.getCaseType(), customer.getCustomerId())));
        // Pull-down goes to refreshData and pull-up goes to loadMoreData. The rows only change
        // when the presenter calls the show methods.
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
        // Starts the first load by running the refresh, so no separate initial request is made
        // here.
        mLayoutRefresh.autoRefresh();
    }

    @OnClick({R.id.linear_select_time_sort, R.id.linear_select_price_sort, R.id.linear_select_area_sort,
            R.id.linear_select_more, R.id.img_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_select_time_sort:
                mPresenter.onClickSort(CustomerListPresenter.SORT_TIME);
                break;
            case R.id.linear_select_price_sort:
                mPresenter.onClickSort(CustomerListPresenter.SORT_PRICE);
                break;
            case R.id.linear_select_area_sort:
                mPresenter.onClickSort(CustomerListPresenter.SORT_AREA);
                break;
            case R.id.linear_select_more:
                mPresenter.onClickSelectMore();
                break;
            case R.id.img_delete:
                // Clearing the text fires setHint, which hides this button and sends an empty
                // keyword.
                mTvSearchText.setText(null);
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.ibtn_customer_mine)
    void clickIbtmCustomerMine() {
        mPresenter.onClickMine();
    }

    /**
     * The search words changed: the clear button shows while there are words, and the list is
     * searched again.
     */
    @OnTextChanged(value = R.id.tv_search_text, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void setHint(CharSequence text) {
        // The button's visibility uses the raw text, while the presenter gets the trimmed words.
        mImgDelete.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        mPresenter.setKeyword(text.toString().trim());
    }

    /**
     * Asks for the words to search by: a customer's name, phone or wanted building.
     */
    @OnClick(R.id.linear_search_build)
    void toSearchBuild() {
        EditText editKeyword = new EditText(getContext());
        editKeyword.setId(R.id.edit_search_keyword);
        editKeyword.setHint(R.string.customer_search_hint);
        // The field starts with the current words so they can be edited. On 搜索 the trimmed words
        // go into mTvSearchText, whose watcher runs the search. 取消 leaves everything as it was.
        editKeyword.setText(mTvSearchText.getText());
        new AlertDialog.Builder(getContext())
                .setTitle("搜索客户")
                .setView(editKeyword)
                .setPositiveButton("搜索", (dialog, which) -> mTvSearchText.setText(editKeyword.getText().toString().trim()))
                .setNegativeButton("取消", null)
                .show();
    }

    @Override
    public void showCustomerList(List<CustomerInfoModel> customers, boolean firstPage, boolean hasMore) {
        mLayoutStatus.showContent();
        // A first page replaces the rows and any later page is appended.
        mAdapter.setCustomers(customers, firstPage);
        mLayoutRefresh.finishRefresh();
        // Both endings are called because the page may answer either a refresh or a load-more.
        mLayoutRefresh.finishLoadmore();
        // With hasMore false, further load-more is switched off.
        mLayoutRefresh.setLoadmoreFinished(!hasMore);
    }

    @Override
    public void showEmptyView() {
        // Rows are cleared first, so no old customers stay behind the empty view. Only the refresh
        // is ended here.
        mAdapter.setCustomers(java.util.Collections.emptyList(), true);
        mLayoutStatus.showEmpty();
        mLayoutRefresh.finishRefresh();
    }

    @Override
    public void showErrorView() {
        mLayoutRefresh.finishRefresh();
        mLayoutRefresh.finishLoadmore();
        // An error after rows are already shown keeps those rows in place. The error view appears
        // only when the list is empty.
        if (mAdapter.getItemCount() == 0) {
            mLayoutStatus.showError();
        }
    }

    @Override
    public void showSortText(String time, String price, String area) {
        mTvSelectTimeSort.setText(time);
        mTvSelectPriceSort.setText(price);
        mTvSelectAreaSort.setText(area);
    }

    @Override
    public void showMineSelected(boolean mine) {
        mImgBtn.setSelected(mine);
    }

    @Override
    public void showCooperationTip(boolean show) {
        mLlCooperationTip.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSelectMoreDialog(List<ArchiveModel> employees, List<RegionModel> regions) {
        // Built once, so it keeps the filters chosen last time.
        if (mSelectMoreDialog == null) {
            // The employees and regions come from the first call only, and later calls reuse the
            // dialog with those lists.
            mSelectMoreDialog = new CustomerListSelectMoreDialog(getActivity(), employees, regions);
            // Each set of filters the dialog emits goes straight to the presenter.
            mSelectMoreDialog.getFilterSubject().subscribe(mPresenter::setMoreFilters);
        }
        mSelectMoreDialog.show();
    }
}
