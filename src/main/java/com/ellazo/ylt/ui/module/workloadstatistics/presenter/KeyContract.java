package com.ellazo.ylt.ui.module.workloadstatistics.presenter;

import android.os.Bundle;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.model.entity.StatisticsRankDetailKeyItemModel;

import java.util.List;

/**
 * 工作量统计-钥匙提交: the house keys an agent (or a store) submitted over a time range, for sale
 * or for rent.
 */
public interface KeyContract {

    interface View extends BaseView {

        /**
         * Whose work, over which time (see KeyFragment.newInstance).
         */
        Bundle getArguments();

        /**
         * The bar that offers to submit another key, with these words.
         */
        void showTopText(String string);

        void stopRefreshOrLoadMore();

        /**
         * @param b whether the agent may submit a key from here (it is their own work)
         */
        void showEmptyView(String text, boolean b);

        void showContentView();

        void showNetWorkError(Throwable throwable);

        void showErrorView();

        void showData(List<StatisticsRankDetailKeyItemModel> data);

        void setNumText(String string);

        void showChooseDialog(String chooseType, List<String> types);

        void autoRefresh();

        void setChooseText(String chooseType);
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
