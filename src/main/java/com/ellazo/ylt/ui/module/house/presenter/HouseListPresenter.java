/*
 * Pages through the house list of one case type, twenty rows at a time. Each load merges the sort
 * map over the filter map into a fresh parameter map. setSort, setKeyword and setFilters restart
 * from page 1, and loadMore asks for the page after the last one shown. A sequence number stamps
 * each request so only the newest response reaches the view. init sets the case type and starting
 * filters and must run before the first load for them to apply.
 */
package com.ellazo.ylt.ui.module.house.presenter;

import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.data.repository.HouseRepository;
import com.ellazo.ylt.data.repository.MemberRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.entity.BuildingModel;
import com.ellazo.ylt.model.entity.DicDefinitionModel;
import com.ellazo.ylt.model.entity.HouseInfoModel;
import com.ellazo.ylt.model.entity.UsersListModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Single;

/**
 * Pages through the houses of one case type with the chosen sort, search and filters.
 */
public class HouseListPresenter extends BasePresenter<HouseListContract.View> implements HouseListContract.Presenter {
    /**
     * A page shorter than this tells the view that no more pages follow.
     */
    private static final int PAGE_ROWS = 20;

    private final HouseRepository mHouseRepository;
    private final CommonRepository mCommonRepository;
    private final MemberRepository mMemberRepository;
    private int mCaseType = 1;
    /**
     * The last page shown. It stays the same when a load fails or is outdated, so loadMore retries
     * the same next page.
     */
    private int mPage;
    /**
     * Incremented by each load; a response whose stamp no longer matches is dropped. For example,
     * if a refresh stamped 3 is overtaken by setSort stamped 4, the late answer to 3 is ignored.
     */
    private int mRequestSeq;
    private final Map<String, Object> mSort = new HashMap<>();
    /**
     * Not final, because setFilters swaps in a new map.
     */
    private Map<String, Object> mFilters = new HashMap<>();

    @Inject
    public HouseListPresenter(HouseRepository houseRepository, CommonRepository commonRepository, MemberRepository memberRepository) {
        mHouseRepository = houseRepository;
        mCommonRepository = commonRepository;
        mMemberRepository = memberRepository;
    }

    /**
     * The case type and the filters the list starts with: only the agent's own houses, only true
     * houses, only cooperation houses, without the agent's own department.
     */
    public void init(int caseType, boolean mine, boolean trueFlag, boolean shareFlag, boolean notDept) {
        mCaseType = caseType;
        if (mine) {
            // clickMine toggles; on fresh filters it turns the own-houses filter on.
            clickMine();
        }
        // A false flag leaves its key out rather than sending false.
        putFlag(mFilters, "trueFlag", trueFlag);
        putFlag(mFilters, "shareFlag", shareFlag);
        if (notDept) {
            // The department filter is added only when the login archive is emitted; a load built
            // before that goes without it.
            mMemberRepository.getLoginArchive().subscribe(archive -> mFilters.put("deptNameNot", archive.getDeptName()));
        }
    }

    @Override
    public int getCaseType() {
        return mCaseType;
    }

    @Override
    public void refresh() {
        load(1);
    }

    @Override
    public void loadMore() {
        load(mPage + 1);
    }

    private void load(int page) {
        final int requestSeq = ++mRequestSeq;
        // Copied so that later changes to filters or sort do not alter a request already sent;
        // sort keys overwrite filter keys of the same name.
        Map<String, Object> params = new HashMap<>(mFilters);
        params.putAll(mSort);
        mHouseRepository.getHouseList(mCaseType, page, PAGE_ROWS, params)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<HouseInfoModel>>() {
                    @Override
                    public void onSuccess(List<HouseInfoModel> houses) {
                        if (requestSeq != mRequestSeq) {
                            return;
                        }
                        mPage = page;
                        // An empty first page shows the empty view; an empty later page still goes
                        // to showHouseList, with noMore true.
                        if (page == 1 && houses.isEmpty()) {
                            getView().showEmptyView();
                        } else {
                            // For example, 20 rows give noMore false and 13 give true; a final
                            // page of exactly 20 costs one more request, which comes back empty.
                            getView().showHouseList(houses, page == 1, houses.size() < PAGE_ROWS);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (requestSeq != mRequestSeq) {
                            return;
                        }
                        getView().showErrorView(throwable);
                    }
                });
    }

    @Override
    public void setSort(String sortField, boolean ascending) {
        mSort.put("sortField", sortField);
        mSort.put("sortAsc", ascending);
        refresh();
    }

    @Override
    public void setKeyword(String keyword) {
        // A null or empty keyword drops the filter instead of sending an empty one.
        if (keyword == null || keyword.isEmpty()) {
            mFilters.remove("keyword");
        } else {
            mFilters.put("keyword", keyword);
        }
        refresh();
    }

    /**
     * Shows only the agent's own houses, or all again.
     */
    @Override
    public void clickMine() {
        // remove returns the old value: null means the filter was off, so it is turned on with the
        // agent's archive id. The list is not reloaded here; the change shows on the next load.
        if (mFilters.remove("archiveId") == null) {
            mMemberRepository.getLoginArchive().subscribe(archive -> mFilters.put("archiveId", archive.getArchiveId()));
        }
        getView().showMineState(mFilters.containsKey("archiveId"));
    }

    @Override
    public void searchBuilding() {
        mHouseRepository.getBuildingList("")
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<BuildingModel>>() {
                    @Override
                    public void onSuccess(List<BuildingModel> buildings) {
                        getView().showBuildingSelect(buildings);
                    }
                });
    }

    /**
     * Loads the dictionaries, agents and buildings the dialog offers, then opens it on the current
     * filters.
     */
    @Override
    public void onClickMore() {
        // zip waits for all three requests and fails if any of them fails.
        Single.zip(mCommonRepository.getDicDefinitions("HOUSE_USEAGE", "HOUSE_ORIENTATION", "HOUSE_FITMENT", "HOUSE_STATUS"),
                mCommonRepository.getUsersList(), mHouseRepository.getBuildingList(""),
                (dics, users, buildings) -> new Object[]{dics, users, buildings})
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object[]>() {
                    @SuppressWarnings("unchecked")
                    @Override
                    public void onSuccess(Object[] result) {
                        // The dialog gets a copy, so its edits reach the list only through
                        // setFilters.
                        getView().showSelectMoreDialog(new HashMap<>(mFilters), (List<DicDefinitionModel>) result[0],
                                (List<UsersListModel>) result[1], (List<BuildingModel>) result[2],
                                mMemberRepository.getLoginArchive().blockingGet());
                    }
                });
    }

    @Override
    public void setFilters(Map<String, Object> filters) {
        // Replaces every current filter with a copy of the confirmed map, so anything the dialog
        // dropped is gone; the mine state is read again because archiveId may have come or gone.
        mFilters = new HashMap<>(filters);
        getView().showMineState(mFilters.containsKey("archiveId"));
        refresh();
    }

    private static void putFlag(Map<String, Object> filters, String name, boolean on) {
        if (on) {
            filters.put(name, true);
        }
    }
}
