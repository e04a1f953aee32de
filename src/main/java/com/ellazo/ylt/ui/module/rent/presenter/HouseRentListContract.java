/*
 * Declares the two sides of the rent house list screen: the view shows pages of houses, an empty
 * or error state, sort labels and the room filter, and the presenter takes refresh, load-more,
 * sort and room choices from it.
 */
package com.ellazo.ylt.ui.module.rent.presenter;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.ui.module.rent.model.RentHouseModel;

import java.util.List;

public interface HouseRentListContract {

    interface View extends BaseView {

        /**
         * firstPage is true only for page 0, and hasMore is true when the page came back full.
         */
        void showHouseList(List<RentHouseModel> houses, boolean firstPage, boolean hasMore);

        void showEmptyView();

        void showErrorView();

        void showSortText(String timeText, String priceText, String areaText);

        void showSelectMoreDialog(int checkedRoom);

        void showSelectMoreText(String text);
    }

    interface Presenter extends IPresenter<View> {

        void refreshData();

        void loadMoreData();

        void onClickSort(String sortField);

        void onClickSelectMore();

        void onSelectRoom(int houseRoom);
    }
}
