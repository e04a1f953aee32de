/*
 * Loads the customer list a page at a time from the current query: more filters, keyword, mine
 * flag, sort field and direction. Any change to the query goes back to page 0 through refreshData,
 * while loadMoreData asks for the page after the last one that loaded. Each request gets a
 * sequence number and only the newest may update the view, so a slow earlier reply cannot
 * overwrite a newer list. The first page also decides whether the cooperation tip shows.
 */
package com.ellazo.ylt.ui.module.customer.presenter;

import android.text.TextUtils;

import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.data.repository.CustomerRepository;
import com.ellazo.ylt.data.repository.MemberRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.entity.ArchiveModel;
import com.ellazo.ylt.model.entity.CustomerInfoModel;
import com.ellazo.ylt.model.entity.RegionModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Single;

public class CustomerListPresenter extends BasePresenter<CustomerListContract.View> implements CustomerListContract.Presenter {
    public static final String SORT_TIME = "time";
    public static final String SORT_PRICE = "price";
    public static final String SORT_AREA = "area";
    /**
     * A page of exactly this many rows is taken to mean more may follow.
     */
    private static final int PAGE_ROWS = 20;

    private final CustomerRepository mCustomerRepository;
    private final CommonRepository mCommonRepository;
    private final MemberRepository mMemberRepository;
    private Map<String, Object> mMoreFilters = new HashMap<>();
    private String mKeyword;
    private boolean mMine;
    private String mSortField = SORT_TIME;
    private boolean mSortDesc = true;
    /**
     * Offset of the last page that loaded; it is set only on success, so a failed load more asks
     * for the same page again.
     */
    private int mPageOffset;
    private int mRequestSeq;

    @Inject
    public CustomerListPresenter(CustomerRepository customerRepository, CommonRepository commonRepository,
                                 MemberRepository memberRepository) {
        mCustomerRepository = customerRepository;
        mCommonRepository = commonRepository;
        mMemberRepository = memberRepository;
    }

    @Override
    public void refreshData() {
        showSortText();
        loadPage(0);
    }

    @Override
    public void loadMoreData() {
        loadPage(mPageOffset + 1);
    }

    private void loadPage(int pageOffset) {
        // Example: a refresh takes 5 and a load more then takes 6; if the refresh reply arrives
        // later it sees 5 != 6 and is dropped.
        final int requestSeq = ++mRequestSeq;
        // Copied, so the keyword, paging and sort keys do not go into the stored filter map.
        Map<String, Object> params = new HashMap<>(mMoreFilters);
        if (!TextUtils.isEmpty(mKeyword)) {
            params.put("keyword", mKeyword);
        }
        params.put("mine", mMine);
        params.put("sortField", mSortField);
        params.put("sortDesc", mSortDesc);
        params.put("pageOffset", pageOffset);
        params.put("pageRows", PAGE_ROWS);
        mCustomerRepository.getCustomerList(params)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<CustomerInfoModel>>() {
                    @Override
                    public void onSuccess(List<CustomerInfoModel> customers) {
                        if (requestSeq != mRequestSeq) {
                            return;
                        }
                        mPageOffset = pageOffset;
                        if (pageOffset == 0 && customers.isEmpty()) {
                            getView().showEmptyView();
                        } else {
                            // hasMore: 20 rows gives true, 13 gives false; an empty later page is
                            // still passed here, with hasMore false.
                            getView().showCustomerList(customers, pageOffset == 0, customers.size() == PAGE_ROWS);
                        }
                        if (pageOffset == 0) {
                            showCooperationTip(customers);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // super.onError runs for every failure, stale or not; only the latest
                        // request shows the error view.
                        super.onError(throwable);
                        if (requestSeq != mRequestSeq) {
                            return;
                        }
                        getView().showErrorView();
                    }
                });
    }

    private void showCooperationTip(List<CustomerInfoModel> customers) {
        ArchiveModel me = mMemberRepository.getLoginArchive().blockingGet();
        boolean others = false;
        for (CustomerInfoModel customer : customers) {
            // True once any customer belongs to another archive; with no login archive every
            // customer counts, and an empty list gives false.
            others |= me == null || customer.getArchiveId() != me.getArchiveId();
        }
        getView().showCooperationTip(others);
    }

    /**
     * A tap on the active sort turns its direction; a tap on another sort makes it the active
     * one, newest or largest first.
     */
    @Override
    public void onClickSort(String sortField) {
        // Trace: sorted by time descending, a tap on price gives true, descending price; a second
        // tap on price gives !true, ascending.
        mSortDesc = !sortField.equals(mSortField) || !mSortDesc;
        mSortField = sortField;
        refreshData();
    }

    private void showSortText() {
        // Only the active sort's label gets the arrow; the other two show their plain words.
        String arrow = mSortDesc ? "↓" : "↑";
        getView().showSortText("时间" + (SORT_TIME.equals(mSortField) ? arrow : ""),
                "价格" + (SORT_PRICE.equals(mSortField) ? arrow : ""),
                "面积" + (SORT_AREA.equals(mSortField) ? arrow : ""));
    }

    @Override
    public void onClickMine() {
        mMine = !mMine;
        getView().showMineSelected(mMine);
        refreshData();
    }

    @Override
    public void setKeyword(String keyword) {
        mKeyword = keyword;
        refreshData();
    }

    /**
     * The dialog offers the company's agents and regions to choose from.
     */
    @Override
    public void onClickSelectMore() {
        // zip waits for both lists and packs them in order, employees at 0 and regions at 1, which
        // onSuccess casts back.
        Single.zip(mCommonRepository.getEmployeeList(), mCommonRepository.getRegionSections(),
                (employees, regions) -> new Object[]{employees, regions})
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object[]>() {
                    @SuppressWarnings("unchecked")
                    @Override
                    public void onSuccess(Object[] lists) {
                        getView().showSelectMoreDialog((List<ArchiveModel>) lists[0], (List<RegionModel>) lists[1]);
                    }
                });
    }

    @Override
    public void setMoreFilters(Map<String, Object> filters) {
        // The map is kept as given and copied on each request.
        mMoreFilters = filters;
        refreshData();
    }
}
