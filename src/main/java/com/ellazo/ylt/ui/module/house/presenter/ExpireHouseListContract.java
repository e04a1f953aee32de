package com.ellazo.ylt.ui.module.house.presenter;

import android.os.Bundle;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.ui.module.buildingrule.model.HouseModel;

import java.util.List;

/**
 * The agent's houses about to go to the public pool for want of follow-up, for sale or for lease.
 */
public interface ExpireHouseListContract {

    interface View extends BaseView {
        Bundle getArguments();

        void showHouseList(List<HouseModel> houseModels);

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

        void onSelectedFiltrateType();
    }
}
