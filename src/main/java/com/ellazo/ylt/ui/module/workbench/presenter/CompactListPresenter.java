/*
 * Pages through the contract list with the current filters and shows each page on the view. Plain
 * filters and the more-filters dialog's picks are kept apart and merged into one map for each
 * request, and any filter change reloads from the first page. A generation counter drops answers
 * to requests made before the latest refresh. The employee list for the dialog is fetched once and
 * then kept.
 */
package com.ellazo.ylt.ui.module.workbench.presenter;

import android.text.TextUtils;

import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.data.repository.WorkbenchRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.entity.ArchiveModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.ylt.ui.module.workbench.model.CompactDetailInfoModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CompactListPresenter extends BasePresenter<CompactListContract.View> implements CompactListContract.Presenter {
    /**
     * A page shorter than this means the list has no more rows.
     */
    static final int PAGE_SIZE = 20;

    private final WorkbenchRepository mWorkbenchRepository;
    private final CommonRepository mCommonRepository;
    private final Map<String, Object> mFilters = new HashMap<>();
    private final Map<String, String> mMoreFilters = new HashMap<>();
    private List<ArchiveModel> mEmployees;
    /**
     * Number of rows loaded so far, used as the offset of the next page.
     */
    private int mPageOffset;
    /**
     * Bumped on each refresh; a response whose generation differs is stale and is ignored.
     */
    private int mListGeneration;

    @Inject
    public CompactListPresenter(WorkbenchRepository workbenchRepository, CommonRepository commonRepository) {
        mWorkbenchRepository = workbenchRepository;
        mCommonRepository = commonRepository;
    }

    @Override
    public void loadCompactList(boolean refresh) {
        int pageOffset = refresh ? 0 : mPageOffset;
        if (refresh) {
            mListGeneration++;
        }
        final int generation = mListGeneration;
        Map<String, Object> filters = new HashMap<>(mFilters);
        // The dialog's picks are put last, so they win over a plain filter of the same name.
        filters.putAll(mMoreFilters);
        mWorkbenchRepository.getCompactList(filters, pageOffset)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<CompactDetailInfoModel>>() {
                    @Override
                    public void onSuccess(List<CompactDetailInfoModel> list) {
                        if (generation != mListGeneration) {
                            return;
                        }
                        // The offset counts rows: after a first page of 20 it is 20, and a next
                        // page of 7 makes it 27 and, being under PAGE_SIZE, stops further loading.
                        mPageOffset = pageOffset + list.size();
                        // Only an empty first page shows the empty view; an empty later page is
                        // appended with noMore set.
                        if (pageOffset == 0 && list.isEmpty()) {
                            getView().showEmptyView();
                        } else {
                            getView().showCompactList(list, pageOffset > 0, list.size() < PAGE_SIZE);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // A failed later page, or one from an older refresh, shows no error view.
                        if (pageOffset == 0 && generation == mListGeneration) {
                            getView().showErrorView();
                        }
                    }
                });
    }

    @Override
    public void setFilter(String name, String value) {
        if (TextUtils.isEmpty(value)) {
            mFilters.remove(name);
        } else {
            mFilters.put(name, value);
        }
        loadCompactList(true);
    }

    @Override
    public void setMoreFilters(Map<String, String> filters) {
        mMoreFilters.clear();
        mMoreFilters.putAll(filters);
        loadCompactList(true);
    }

    @Override
    public void onMoreClick() {
        if (mEmployees != null) {
            getView().showMoreDialog(mEmployees, mMoreFilters);
            return;
        }
        mCommonRepository.getEmployeeList()
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<ArchiveModel>>() {
                    @Override
                    public void onSuccess(List<ArchiveModel> employees) {
                        mEmployees = employees;
                        getView().showMoreDialog(mEmployees, mMoreFilters);
                    }
                });
    }
}
