/*
 * Lets a view show one page of a case type's houses and the labels of the sort and filter bars.
 * The presenter keeps the sort, keyword, region, publish flag and extra filters, and reloads from
 * page 1 when any of them changes.
 */
package com.ellazo.ylt.ui.module.fafun.presenter;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.model.entity.ArchiveModel;
import com.ellazo.ylt.model.entity.HouseInfoModel;
import com.ellazo.ylt.model.entity.RegionModel;

import java.util.List;
import java.util.Map;

/**
 * The company's houses of one case type to publish: searched, sorted and filtered, published or
 * not.
 */
public interface HouseFafunListContract {

    interface View extends BaseView {
        /**
         * firstPage means the list replaces what is shown; hasMore is true when the page came back
         * full.
         */
        void showHouseList(List<HouseInfoModel> houses, boolean firstPage, boolean hasMore);

        void showEmptyView();

        void showErrorView();

        void showSortText(String price, String area);

        void showRegionText(String region);

        void showPublishText(String publish);

        void showRegions(List<RegionModel> regions);

        void showSelectMoreDialog(int caseType, ArchiveModel archive, List<ArchiveModel> employees);
    }

    interface Presenter extends IPresenter<View> {
        void setCaseType(int caseType);

        void refreshData();

        void loadMoreData();

        void onClickSort(String field);

        void setKeyword(String keyword);

        void onClickRegion();

        void setRegion(String regionName);

        /**
         * null means all houses, published or not.
         */
        void setPublished(Boolean published);

        void onClickSelectMore();

        void setMoreFilters(Map<String, Object> filters);

        void releaseFilters();
    }
}
