package com.ellazo.ylt.ui.module.smallstore.presenter;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.model.entity.RegionModel;
import com.ellazo.ylt.model.entity.WeiDianInforModel;

import java.util.List;
import java.util.Map;

/**
 * The houses of one case type in the agent's small store: sorted and filtered, a page at a time.
 */
public interface SmallStoreListContract {

    interface View extends BaseView {

        /**
         * 1 sale, 2 rent.
         */
        int getCaseType();

        /**
         * A page of houses: the first page replaces the list, later ones are added to it.
         */
        void showHouseList(List<WeiDianInforModel> houses, boolean firstPage, boolean hasMore);

        void showEmptyView();

        void showErrorView();

        /**
         * The words of the three sort buttons, the active one with its direction.
         */
        void showSortText(String time, String price, String area);

        /**
         * The more-filters dialog, offering the regions.
         */
        void showSelectMoreDialog(List<RegionModel> regions);

        void showLightRealHouseDialog(int caseType, WeiDianInforModel house);

        void navigateToSmallStoreDetail(int caseType, WeiDianInforModel house);

        /**
         * Shares the store's page, so that customers visit it.
         */
        void shareStore(String title, String url);
    }

    interface Presenter extends IPresenter<View> {

        void refreshData();

        void loadMoreData();

        void onClickSort(String sortField);

        void onClickSelectMore();

        void setMoreFilters(Map<String, Object> filters);

        void onClickItem(WeiDianInforModel house);

        void shiftHouses();

        void onClickLightUpHouse();

        void onClickShareStore();
    }
}
