/*
 * Declares a paged list view with refresh, load-more, empty, content, error and filter states, and
 * a presenter that reads its parameters from the fragment arguments, refreshes, loads more and
 * switches the filter type.
 */
package com.ellazo.ylt.ui.module.house.presenter;

import android.os.Bundle;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.model.entity.CustomerInfoModel;

import java.util.List;

/**
 * The agent's customers about to go to the public pool for want of follow-up, buying or renting.
 */
public interface ExpireCustomerListContract {

    interface View extends BaseView {
        Bundle getArguments();

        void showCustomerList(List<CustomerInfoModel> models);

        void stopRefreshOrLoadMore();

        void showEmptyView();

        void showContentView();

        void autoRefreshData();

        void showErrorView();

        void showFiltrateView(boolean isShow);

        void setChooseText(String text);
    }

    interface Presenter extends IPresenter<View> {
        void initParameter();

        void refreshData();

        void loadMoreData();

        /**
         * Called when a filter type is picked; the presenter switches type and then asks the view
         * to refresh.
         */
        void onSelectedFiltrateType();
    }
}
