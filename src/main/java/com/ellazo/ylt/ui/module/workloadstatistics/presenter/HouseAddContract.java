package com.ellazo.ylt.ui.module.workloadstatistics.presenter;

import android.os.Bundle;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.model.entity.StatisticsRankDetailHouseAddItemModel;

import java.util.List;

/**
 * 工作量统计-房源录入: the houses an agent (or a store) registered over a time range, for sale or
 * for rent.
 */
public interface HouseAddContract {

    interface View extends BaseView {

        /**
         * Whose work, over which time (see HouseAddFragment.newInstance).
         */
        Bundle getArguments();

        void stopRefreshOrLoadMore();

        /**
         * @param b whether the agent may register a house from here (it is their own work)
         */
        void showEmptyView(String text, boolean b);

        void showContentView();

        void showNetWorkError(Throwable throwable);

        void showErrorView();

        void showData(List<StatisticsRankDetailHouseAddItemModel> data);

        /**
         * The numbers for sale and for rent, as HTML.
         */
        void setNumText(String string);

        void autoRefresh();

        void setChooseText(String chooseType);

        /**
         * The bar that offers to register another house, with these words.
         */
        void showTopText(String text);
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
