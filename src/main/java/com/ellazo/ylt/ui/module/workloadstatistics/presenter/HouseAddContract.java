package com.ellazo.ylt.ui.module.workloadstatistics.presenter;

import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.model.entity.StatisticsRankDetailHouseAddItemModel;

/**
 * 工作量统计-房源录入: the houses an agent (or a store) registered over a time range, for sale or
 * for rent.
 */
public interface HouseAddContract {

    interface View extends WorkloadListView<StatisticsRankDetailHouseAddItemModel> {
    }

    interface Presenter extends IPresenter<View> {

        void refreshData();

        void loadMoreData();

        /**
         * 1 sale, 2 rent.
         */
        int getCaseType();

        /**
         * Turns between sale and rent.
         */
        void onClickSelectedHouseType();
    }
}
