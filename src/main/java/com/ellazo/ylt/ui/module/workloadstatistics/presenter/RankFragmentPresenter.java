/*
 * Loads one leaderboard a page at a time for the month and range the leaderboard screen hands it.
 * initRefreshData stores both and asks the view for a first refresh; refreshData then fetches page
 * 0, and addMoreData fetches the page after the last loaded one. The board type comes from the
 * fragment's arguments on each request. A click on a line opens that agent's or store's work with
 * a flag saying whether it is the user's own line.
 */
package com.ellazo.ylt.ui.module.workloadstatistics.presenter;

import com.ellazo.ylt.data.manager.PrefManager;
import com.ellazo.ylt.data.repository.WorkloadRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.entity.AchieveRankListModel;
import com.ellazo.ylt.model.entity.ManageRangeListModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.ylt.ui.module.workloadstatistics.fragment.RankFragment;

import javax.inject.Inject;

public class RankFragmentPresenter extends BasePresenter<RankFragmentContract.View> implements RankFragmentContract.Presenter {
    /**
     * The range of a board of agents; its lines are the agents' archive ids.
     */
    public static final int RANGE_TYPE_AGENT = 1;
    /**
     * A page with fewer rows than this means the board has no more.
     */
    private static final int PAGE_ROWS = 20;

    private final WorkloadRepository mWorkloadRepository;
    private final PrefManager mPrefManager;
    private ManageRangeListModel mManageRangeListModel;
    /**
     * Null until initRefreshData, so a refresh before that loads nothing.
     */
    private String mTime;
    private int mManageRangeType;
    /**
     * Index of the last page loaded, counting from 0.
     */
    private int mPageOffset;

    @Inject
    public RankFragmentPresenter(WorkloadRepository workloadRepository, PrefManager prefManager) {
        mWorkloadRepository = workloadRepository;
        mPrefManager = prefManager;
    }

    @Override
    public void initRefreshData(String time, Integer manageRangeType) {
        mTime = time;
        mManageRangeType = manageRangeType;
        getView().firstRefreshData();
    }

    @Override
    public void refreshData() {
        // A pull before the month is known only stops the refresh indicator.
        if (mTime == null) {
            getView().stopRefreshOrLoadMore();
            return;
        }
        mWorkloadRepository.getRankList(type(), mTime, mManageRangeType, 0, PAGE_ROWS)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<AchieveRankListModel>() {
                    @Override
                    public void onSuccess(AchieveRankListModel page) {
                        // The offset resets only on success, so a failed refresh leaves paging
                        // where it was.
                        mPageOffset = 0;
                        getView().stopRefreshOrLoadMore();
                        getView().setRefreshData(page.getSelfRank(), page.getSelfNum(), page.getList());
                        // E.g. 20 rows may have more behind them, while 13 rows end the board; a
                        // board of exactly 20 rows needs one more empty load to end.
                        getView().loadMoreFinish(page.getList().size() < PAGE_ROWS);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        getView().stopRefreshOrLoadMore();
                        getView().setNetFail();
                    }
                });
    }

    @Override
    public void addMoreData() {
        // The next offset is committed only on success, so after a failure the same page is asked
        // for again.
        int pageOffset = mPageOffset + 1;
        mWorkloadRepository.getRankList(type(), mTime, mManageRangeType, pageOffset, PAGE_ROWS)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<AchieveRankListModel>() {
                    @Override
                    public void onSuccess(AchieveRankListModel page) {
                        mPageOffset = pageOffset;
                        getView().stopRefreshOrLoadMore();
                        getView().addMoreData(page.getList());
                        getView().loadMoreFinish(page.getList().size() < PAGE_ROWS);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        getView().stopRefreshOrLoadMore();
                    }
                });
    }

    /**
     * Opens the work of the line's agent or store; "1" tells the agent it is their own.
     */
    @Override
    public void onItemClick(Integer lookTypeId, Integer deptId) {
        // Only agent boards carry archive ids; the null check comes first because comparing the
        // Integer with an int unboxes it.
        boolean mySelf = mManageRangeType == RANGE_TYPE_AGENT && lookTypeId != null
                && lookTypeId == mPrefManager.getLoginArchive().getArchiveId();
        getView().navigateToOperationActivity(mTime, lookTypeId, deptId, mySelf ? "1" : "0", mManageRangeType);
    }

    @Override
    public void setManageRangeListModel(ManageRangeListModel manageRangeListModel) {
        mManageRangeListModel = manageRangeListModel;
    }

    private int type() {
        // Without arguments or without the key, the board type is 1.
        return getView().getArguments() == null ? 1 : getView().getArguments().getInt(RankFragment.ARGS_TYPE, 1);
    }
}
