/*
 * Drives the small-store house list: it keeps the sort field and direction, the extra filters from
 * the more-filters dialog, and the houses loaded so far, and turns the view's taps into repository
 * calls whose results go back to the view. Every list load goes through loadPage, which merges the
 * filters with case type, sort and paging into one request. refreshData starts again at page 0 and
 * loadMoreData asks for the page after the last one that arrived. A sequence number drops answers
 * to requests that a newer one has replaced, and the light-up action searches the houses kept in
 * mShown.
 */
package com.ellazo.ylt.ui.module.smallstore.presenter;

import com.ellazo.ylt.data.manager.PrefManager;
import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.data.repository.SmallStoreRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.entity.ArchiveModel;
import com.ellazo.ylt.model.entity.RegionModel;
import com.ellazo.ylt.model.entity.WeiDianInforModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SmallStoreListPresenter extends BasePresenter<SmallStoreListContract.View> implements SmallStoreListContract.Presenter {
    public static final String SORT_TIME = "time";
    public static final String SORT_PRICE = "price";
    public static final String SORT_AREA = "area";
    /**
     * A page with fewer than this many rows ends the list; see the hasMore argument in loadPage.
     */
    private static final int PAGE_ROWS = 20;

    private final SmallStoreRepository mSmallStoreRepository;
    private final CommonRepository mCommonRepository;
    private final PrefManager mPrefManager;
    /**
     * Every house loaded since the last page-0 answer, in page order; it is cleared only when a
     * page-0 answer arrives.
     */
    private final List<WeiDianInforModel> mShown = new ArrayList<>();
    private Map<String, Object> mMoreFilters = new HashMap<>();
    private String mSortField = SORT_TIME;
    private boolean mSortDesc = true;
    /**
     * Offset of the last page that loaded successfully, not of the last one asked for, so a failed
     * load-more is retried with the same offset.
     */
    private int mPageOffset;
    /**
     * Bumped by each loadPage; only the callback holding the latest value may touch the list or
     * the view.
     */
    private int mRequestSeq;

    @Inject
    public SmallStoreListPresenter(SmallStoreRepository smallStoreRepository, CommonRepository commonRepository,
                                   PrefManager prefManager) {
        mSmallStoreRepository = smallStoreRepository;
        mCommonRepository = commonRepository;
        mPrefManager = prefManager;
    }

    @Override
    public void refreshData() {
        // Only the active field's label gets an arrow, e.g. price descending gives 时间, 价格↓, 面积.
        String arrow = mSortDesc ? "↓" : "↑";
        getView().showSortText("时间" + (SORT_TIME.equals(mSortField) ? arrow : ""),
                "价格" + (SORT_PRICE.equals(mSortField) ? arrow : ""),
                "面积" + (SORT_AREA.equals(mSortField) ? arrow : ""));
        loadPage(0);
    }

    @Override
    public void loadMoreData() {
        loadPage(mPageOffset + 1);
    }

    private void loadPage(int pageOffset) {
        // Example: a refresh sent as sequence 4 is still in flight when a sort tap sends sequence
        // 5; the answer to 4 is dropped, so the older order can't overwrite the newer one.
        final int requestSeq = ++mRequestSeq;
        // The filters are copied first and the fixed keys are put after, so a filter named like
        // caseType or sortField is overwritten, and mMoreFilters itself stays unchanged.
        Map<String, Object> params = new HashMap<>(mMoreFilters);
        params.put("caseType", getView().getCaseType());
        params.put("sortField", mSortField);
        params.put("sortDesc", mSortDesc);
        params.put("pageOffset", pageOffset);
        params.put("pageRows", PAGE_ROWS);
        mSmallStoreRepository.getStoreHouseList(params)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<WeiDianInforModel>>() {
                    @Override
                    public void onSuccess(List<WeiDianInforModel> houses) {
                        if (requestSeq != mRequestSeq) {
                            return;
                        }
                        mPageOffset = pageOffset;
                        // Page 0 replaces everything loaded before; later pages add to it.
                        if (pageOffset == 0) {
                            mShown.clear();
                        }
                        mShown.addAll(houses);
                        // The empty view shows only when nothing at all is loaded; an empty later
                        // page still goes to showHouseList, with hasMore false.
                        if (mShown.isEmpty()) {
                            getView().showEmptyView();
                        } else {
                            // hasMore is judged from a full page: 20 houses give true even if none
                            // follow, and the next load then returns an empty page.
                            getView().showHouseList(houses, pageOffset == 0, houses.size() == PAGE_ROWS);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // An outdated request fails quietly after the base handling, so its error
                        // can't replace a newer list.
                        if (requestSeq != mRequestSeq) {
                            return;
                        }
                        getView().showErrorView();
                    }
                });
    }

    /**
     * A tap on the active sort turns its direction; a tap on another sort makes it the active
     * one, newest or largest first.
     */
    @Override
    public void onClickSort(String sortField) {
        // Same field: false || !mSortDesc flips the direction; another field: true. E.g. with
        // time↓, tapping time gives time↑, and tapping price gives price↓.
        mSortDesc = !sortField.equals(mSortField) || !mSortDesc;
        mSortField = sortField;
        refreshData();
    }

    @Override
    public void onClickSelectMore() {
        // Regions are fetched on each tap, and the dialog opens only from onSuccess, so a failed
        // fetch opens nothing.
        mCommonRepository.getRegionSections()
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<RegionModel>>() {
                    @Override
                    public void onSuccess(List<RegionModel> regions) {
                        getView().showSelectMoreDialog(regions);
                    }
                });
    }

    @Override
    public void setMoreFilters(Map<String, Object> filters) {
        // The new map replaces the old filters instead of merging with them, and the list reloads
        // from page 0.
        mMoreFilters = filters;
        refreshData();
    }

    /**
     * A lit house opens its detail; a house not lit yet first offers to light it.
     */
    @Override
    public void onClickItem(WeiDianInforModel house) {
        if (house.isLightUp()) {
            getView().navigateToSmallStoreDetail(getView().getCaseType(), house);
        } else {
            getView().showLightRealHouseDialog(getView().getCaseType(), house);
        }
    }

    @Override
    public void shiftHouses() {
        mSmallStoreRepository.shiftHouses(getView().getCaseType())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer count) {
                        getView().toast(count == 0 ? "没有可转入的房源" : "已转入" + count + "套房源");
                        // Only a nonzero count reloads the list, since otherwise nothing was
                        // moved.
                        if (count > 0) {
                            refreshData();
                        }
                    }
                });
    }

    /**
     * Offers to light the first shown house that is not lit yet.
     */
    @Override
    public void onClickLightUpHouse() {
        // Only the pages loaded so far are searched; an unlit house on a page not yet loaded is
        // not found.
        for (WeiDianInforModel house : mShown) {
            if (!house.isLightUp()) {
                getView().showLightRealHouseDialog(getView().getCaseType(), house);
                return;
            }
        }
        getView().toast("房源已全部点亮");
    }

    /**
     * The agent's store page is on the app's server, under the agent's archive id.
     */
    @Override
    public void onClickShareStore() {
        ArchiveModel me = mPrefManager.getLoginArchive();
        // The server host is joined to weidian/ with no separator added between them.
        getView().shareStore(me.getUserName() + "的微店", mPrefManager.getServerHost() + "weidian/" + me.getArchiveId());
    }
}
