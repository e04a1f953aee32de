/*
 * Loads the new building list a page at a time. The search keyword and the filters live in one
 * map, and every request copies it. refreshData and every filter change reload page 0, while
 * loadMoreData asks for the page after the last one that arrived. Each request takes a sequence
 * number, and only the reply to the latest request reaches the view, so a slow older page cannot
 * overwrite the results for newer filters.
 */
package com.ellazo.ylt.ui.module.newhouse.presenter;

import android.text.TextUtils;

import com.ellazo.ylt.data.repository.NewHouseRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.ylt.ui.module.newhouse.model.NewBuildDetailModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class NewHouseListPresenter extends BasePresenter<NewHouseListContract.View> implements NewHouseListContract.Presenter {
    private static final int PAGE_ROWS = 20;

    private final NewHouseRepository mNewHouseRepository;
    /**
     * Maps each filter key to its value. A key is present only while its value is non-null, so
     * "any" means the request carries no entry for that key.
     */
    private final Map<String, Object> mFilters = new HashMap<>();
    /**
     * Offset of the last page that arrived, not of the last one asked for; it changes only in
     * onSuccess of the latest request.
     */
    private int mPageOffset;
    /**
     * Raised by every loadPage call. A reply whose captured number no longer matches this field is
     * dropped.
     */
    private int mRequestSeq;

    @Inject
    public NewHouseListPresenter(NewHouseRepository newHouseRepository) {
        mNewHouseRepository = newHouseRepository;
    }

    @Override
    public void refreshData() {
        loadPage(0);
    }

    @Override
    public void loadMoreData() {
        loadPage(mPageOffset + 1);
    }

    private void loadPage(int pageOffset) {
        // Example: a refresh takes number 3, then a filter change takes 4; when the reply to 3
        // arrives, 3 != 4 and it is ignored.
        final int requestSeq = ++mRequestSeq;
        // Works on a copy, so the paging keys never enter mFilters and a later setFilter cannot
        // change a request that is already built.
        Map<String, Object> params = new HashMap<>(mFilters);
        params.put("pageOffset", pageOffset);
        params.put("pageRows", PAGE_ROWS);
        mNewHouseRepository.getNewBuildList(params)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<NewBuildDetailModel>>() {
                    @Override
                    public void onSuccess(List<NewBuildDetailModel> builds) {
                        if (requestSeq != mRequestSeq) {
                            return;
                        }
                        mPageOffset = pageOffset;
                        // An empty first page shows the empty view. An empty later page still goes
                        // to showBuildList, with hasMore false.
                        if (pageOffset == 0 && builds.isEmpty()) {
                            getView().showEmptyView();
                        } else {
                            // hasMore is true only for a full page: 20 rows ask for more and 13
                            // rows end the list. A last page of exactly 20 rows leads to one more
                            // request, which returns empty.
                            getView().showBuildList(builds, pageOffset == 0, builds.size() == PAGE_ROWS);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // Errors of stale requests are dropped too. After an error mPageOffset
                        // stays where it was, so loadMoreData asks for the same failed page again.
                        if (requestSeq != mRequestSeq) {
                            return;
                        }
                        getView().showErrorView();
                    }
                });
    }

    @Override
    public void setFilter(String key, Object value) {
        // Removing the key first and putting it back only when the value is non-null means a null
        // value clears that filter.
        mFilters.remove(key);
        if (value != null) {
            mFilters.put(key, value);
        }
        refreshData();
    }

    @Override
    public void setKeyword(String keyword) {
        // An empty or null keyword clears the name filter instead of searching for an empty name.
        setFilter("buildName", TextUtils.isEmpty(keyword) ? null : keyword);
    }
}
