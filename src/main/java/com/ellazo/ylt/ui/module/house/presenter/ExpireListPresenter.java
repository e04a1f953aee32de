/*
 * Keeps the paging state for a two-type expiring list and leaves fetching and drawing to
 * subclasses through five hooks. initParameter picks the type from the ids, and refreshData and
 * loadMoreData fetch a page of PAGE_ROWS for the current type. Each answer is merged into the kept
 * list before show, status and stop are called, in that order.
 */
package com.ellazo.ylt.ui.module.house.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;

/**
 * A paged list of the agent's houses or customers about to expire, of one of two case types: the
 * first unless only ids of the second are given; the types may be switched where ids of both, or
 * of neither, are given.
 */
abstract class ExpireListPresenter<V extends BaseView, T> extends BasePresenter<V> {
    private static final int PAGE_ROWS = 20;

    /**
     * Holds every item loaded since the last first page; the view gets a copy each time, so later
     * pages don't change a list it already holds.
     */
    private final List<T> mItems = new ArrayList<>();
    private final int[] mCaseTypes;
    private final String[] mTypeNames;
    private final String[] mIds = new String[2];
    /**
     * Is 0 or 1 and indexes mCaseTypes, mTypeNames and mIds together.
     */
    private int mType;
    /**
     * The last page that loaded, set only on success, so a failed load-more asks for the same page
     * again.
     */
    private int mPage;

    ExpireListPresenter(int[] caseTypes, String[] typeNames) {
        mCaseTypes = caseTypes;
        mTypeNames = typeNames;
    }

    abstract Single<List<T>> load(int caseType, String ids, int page, int rows);

    abstract void show(List<T> items);

    abstract void status(boolean empty, boolean error);

    abstract void filter(boolean show, String text);

    abstract void stop();

    void initParameter(Bundle arguments, String firstKey, String secondKey) {
        mIds[0] = arguments == null ? null : arguments.getString(firstKey);
        mIds[1] = arguments == null ? null : arguments.getString(secondKey);
        // Example: an empty first key with a set second key gives type 1; every other case starts
        // on type 0.
        mType = TextUtils.isEmpty(mIds[0]) && !TextUtils.isEmpty(mIds[1]) ? 1 : 0;
        filter(TextUtils.isEmpty(mIds[0]) == TextUtils.isEmpty(mIds[1]), mTypeNames[mType]);
    }

    public void refreshData() {
        load(1);
    }

    public void loadMoreData() {
        load(mPage + 1);
    }

    /**
     * Switches to the other case type and shows it from its first page.
     */
    void switchType() {
        mType = 1 - mType;
        filter(true, mTypeNames[mType]);
    }

    private void load(int page) {
        load(mCaseTypes[mType], mIds[mType], page, PAGE_ROWS)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<T>>() {
                    @Override
                    public void onSuccess(List<T> items) {
                        mPage = page;
                        if (page == 1) {
                            mItems.clear();
                        }
                        mItems.addAll(items);
                        show(new ArrayList<>(mItems));
                        status(mItems.isEmpty(), false);
                        stop();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        stop();
                        // A failed first page shows the error view; a failed later page keeps the
                        // list and falls to the default error handling.
                        if (page == 1) {
                            status(false, true);
                        } else {
                            super.onError(throwable);
                        }
                    }
                });
    }
}
