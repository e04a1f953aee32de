package com.ellazo.ylt.ui.module.workloadstatistics.presenter;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.model.entity.AchieveRankModel;
import com.ellazo.ylt.model.entity.FilterCommonBean;
import com.ellazo.ylt.model.entity.ManageRangeListModel;

import java.util.Date;
import java.util.List;

/**
 * 业绩排行: the month's leaderboards (业绩, 房增, 客增, 带客, 房勘, 钥匙) of agents or of stores.
 */
public interface LeaderboardFragmentContract {

    interface View extends BaseView {

        /**
         * Every board loads the month (yyyy-MM) for the range.
         */
        void refreshAllItem(String time, Integer rankType);

        /**
         * Hands the ranges the agent may rank by to every board.
         */
        void setManageRangeListModel(ManageRangeListModel manageRangeListModel);

        /**
         * The month shown, e.g. "2021.03".
         */
        void setSelectTime(String text);

        void setTypeText(String name);

        void setRefreshData(List<AchieveRankModel> list);

        /**
         * There is no range to choose: only the month shows.
         */
        void hintTypeText();
    }

    interface Presenter extends IPresenter<View> {

        void setDateTime(Date date);

        void setManageRangeListModel(ManageRangeListModel manageRangeListModel);

        /**
         * The ranges to choose from, each range type as its first upload value.
         */
        List<FilterCommonBean> initTargetFilterInfo();

        void setRangeType(int rangeType);
    }
}
