package com.ellazo.ylt.ui.module.customer.presenter;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.model.entity.ArchiveModel;
import com.ellazo.ylt.model.entity.CustomerInfoModel;
import com.ellazo.ylt.model.entity.RegionModel;

import java.util.List;
import java.util.Map;

/**
 * The customer list: searched, sorted and filtered, a page at a time.
 */
public interface CustomerListContract {

    interface View extends BaseView {

        /**
         * A page of customers: the first page replaces the list, later ones are added to it.
         */
        void showCustomerList(List<CustomerInfoModel> customers, boolean firstPage, boolean hasMore);

        void showEmptyView();

        void showErrorView();

        /**
         * The words of the three sort buttons, the active one with its direction.
         */
        void showSortText(String time, String price, String area);

        void showMineSelected(boolean mine);

        /**
         * Whether the list holds customers of other agents, which the cooperation tip is about.
         */
        void showCooperationTip(boolean show);

        /**
         * The more-filters dialog, offering the company's agents and regions.
         */
        void showSelectMoreDialog(List<ArchiveModel> employees, List<RegionModel> regions);
    }

    interface Presenter extends IPresenter<View> {

        void refreshData();

        void loadMoreData();

        void onClickSort(String sortField);

        void onClickMine();

        void setKeyword(String keyword);

        void onClickSelectMore();

        void setMoreFilters(Map<String, Object> filters);
    }
}
