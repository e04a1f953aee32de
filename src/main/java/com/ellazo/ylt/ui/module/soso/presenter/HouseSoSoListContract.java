package com.ellazo.ylt.ui.module.soso.presenter;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.model.entity.HouseInfoModel;

import java.util.List;

/**
 * 找房: houses their owners posted on other apps and sites, for sale or for rent, filtered and
 * searched by building, a page at a time.
 */
public interface HouseSoSoListContract {

    interface View extends BaseView {

        /**
         * A page of houses of the case type: the first page replaces the list, later ones are
         * added to it.
         */
        void showHouseList(int caseType, List<HouseInfoModel> houses, boolean firstPage, boolean hasMore);

        void showEmptyView();

        void showErrorView();
    }

    interface Presenter extends IPresenter<View> {

        void refreshData();

        void loadMoreData();

        /**
         * Sets one filter (null: any) and loads the list again.
         */
        void setFilter(String key, Object value);

        /**
         * 1 sale, 2 rent: the price filter goes, as its ranges differ.
         */
        void setCaseType(int caseType);

        int getCaseType();
    }
}
