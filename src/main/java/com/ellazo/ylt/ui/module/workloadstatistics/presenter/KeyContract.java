package com.ellazo.ylt.ui.module.workloadstatistics.presenter;

import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.model.entity.StatisticsRankDetailKeyItemModel;

import java.util.List;

/**
 * 工作量统计-钥匙提交: the house keys an agent (or a store) submitted over a time range, for sale
 * or for rent.
 */
public interface KeyContract {

    interface View extends WorkloadListView<StatisticsRankDetailKeyItemModel> {

        void showChooseDialog(String chooseType, List<String> types);
    }

    interface Presenter extends IPresenter<View> {

        void refreshData();

        void loadMoreData();

        /**
         * 1 sale, 2 rent.
         */
        int getCaseType();

        void onChooseType(String type);

        void onClickSelectedHouseType();
    }
}
