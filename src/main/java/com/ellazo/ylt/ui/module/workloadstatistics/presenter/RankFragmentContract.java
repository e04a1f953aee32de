package com.ellazo.ylt.ui.module.workloadstatistics.presenter;

import android.os.Bundle;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.model.entity.AchieveRankModel;
import com.ellazo.ylt.model.entity.ManageRangeListModel;

import java.util.List;

/**
 * One leaderboard of the month (业绩, 房增, 客增, 带客, 钥匙 or 房勘), a page at a time; a line
 * opens that agent's or store's work.
 */
public interface RankFragmentContract {

    interface View extends BaseView {

        /**
         * Which board (RankFragment.ARGS_TYPE).
         */
        Bundle getArguments();

        /**
         * Loads the board as a pull does.
         */
        void firstRefreshData();

        /**
         * The first page, with the logged-in agent's (or store's) place and number.
         */
        void setRefreshData(int selfRank, int num, List<AchieveRankModel> list);

        /**
         * The board of this month (yyyy-MM) and range is to be shown.
         */
        void initRefreshData(String time, Integer manageRangeType);

        void setNetFail();

        void stopRefreshOrLoadMore();

        void loadMoreFinish(boolean isFinish);

        void addMoreData(List<AchieveRankModel> list);

        void navigateToOperationActivity(String datetime, Integer lookTypeId, Integer deptId, String isMySelf,
                                         int manageRangeType);
    }

    interface Presenter extends IPresenter<View> {

        void refreshData();

        void addMoreData();

        void onItemClick(Integer lookTypeId, Integer deptId);

        void setManageRangeListModel(ManageRangeListModel manageRangeListModel);

        void initRefreshData(String time, Integer manageRangeType);
    }
}
