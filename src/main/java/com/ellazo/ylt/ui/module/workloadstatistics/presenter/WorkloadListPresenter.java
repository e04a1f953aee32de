/*
 * Shared presenter for the houses-registered and keys-submitted lists. The first refresh reads
 * OperateCenterParams from the view's arguments; each refresh then shows the case type's name and
 * the sale and rent numbers and loads page 0, and loadMoreData loads the next page. Loaded items
 * pile up in mItems, and page 0 replaces them. Subclasses give the repository call and the texts,
 * and change mCaseType before having the view reload. refreshData must run before loadMoreData,
 * since loadPage reads the params it creates.
 */
package com.ellazo.ylt.ui.module.workloadstatistics.presenter;

import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;

import io.reactivex.Single;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * A paged workload list (houses registered, keys submitted) of case type 1 (sale) or 2 (rent).
 */
abstract class WorkloadListPresenter<V extends WorkloadListView<T>, T> extends BasePresenter<V> {
    /**
     * A case type's name is TYPES at case type minus one.
     */
    static final List<String> TYPES = Arrays.asList("出售", "出租");
    private static final int PAGE_ROWS = 20;

    private final List<T> mItems = new ArrayList<>();
    private final String mUnit;
    private final String[] mEmptyTexts;
    private final String mTopText;
    OperateCenterParams mParams;
    /**
     * 1 is sale and 2 is rent; it also picks the empty text, minus one.
     */
    int mCaseType = 1;
    private int mPageOffset;

    /**
     * @param unit       what the numbers count ("套", "把")
     * @param emptyTexts what an empty list says, for sale and for rent
     * @param topText    what the agent's own list offers, with %d for the total
     */
    WorkloadListPresenter(String unit, String[] emptyTexts, String topText) {
        mUnit = unit;
        mEmptyTexts = emptyTexts;
        mTopText = topText;
    }

    abstract Single<List<T>> load(Map<String, Object> params);

    public void refreshData() {
        if (mParams == null) {
            // The arguments are read once, so later refreshes reuse the same span and counts.
            mParams = new OperateCenterParams(getView().getArguments());
        }
        getView().setChooseText(TYPES.get(mCaseType - 1));
        getView().setNumText(mParams.numText(mCaseType, mUnit));
        loadPage(0);
    }

    public void loadMoreData() {
        loadPage(mPageOffset + 1);
    }

    private void loadPage(int pageOffset) {
        load(mParams.page(mCaseType, pageOffset, PAGE_ROWS))
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<T>>() {
                    @Override
                    public void onSuccess(List<T> items) {
                        // The offset moves only on success, so a failed page is asked for again on
                        // the next load.
                        mPageOffset = pageOffset;
                        if (pageOffset == 0) {
                            mItems.clear();
                        }
                        // E.g. page 0 with 20 items and page 1 with 5 show 25.
                        mItems.addAll(items);
                        getView().stopRefreshOrLoadMore();
                        // An empty result after page 0 shows the case type's empty text; the flag
                        // lets the user register from there when it is their own work.
                        if (mItems.isEmpty()) {
                            getView().showEmptyView(mEmptyTexts[mCaseType - 1], mParams.onlySelf);
                            return;
                        }
                        getView().showContentView();
                        // The view gets a copy, so later pages do not change a list it already
                        // holds.
                        getView().showData(new ArrayList<>(mItems));
                        if (mParams.onlySelf) {
                            // The total comes from the arguments, or sale plus rent when it is
                            // absent.
                            getView().showTopText(String.format(mTopText, mParams.totalNumber));
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        getView().stopRefreshOrLoadMore();
                        // Network failures get the network error view; anything else gets the
                        // general error view.
                        if (throwable instanceof IOException) {
                            getView().showNetWorkError(throwable);
                        } else {
                            getView().showErrorView();
                        }
                    }
                });
    }

    public int getCaseType() {
        return mCaseType;
    }
}
