package com.ellazo.ylt.ui.module.house.presenter;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.model.entity.ArchiveModel;
import com.ellazo.ylt.model.entity.BuildingModel;
import com.ellazo.ylt.model.entity.DicDefinitionModel;
import com.ellazo.ylt.model.entity.HouseInfoModel;
import com.ellazo.ylt.model.entity.UsersListModel;

import java.util.List;
import java.util.Map;

public interface HouseListContract {

    interface View extends BaseView {
        /** A page of houses: the first replaces the list, later ones are added to it. */
        void showHouseList(List<HouseInfoModel> houses, boolean firstPage, boolean noMore);

        void showEmptyView();

        void showErrorView(Throwable throwable);

        void showMineState(boolean mine);

        void showBuildingSelect(List<BuildingModel> buildings);

        void showSelectMoreDialog(Map<String, Object> params, List<DicDefinitionModel> dics, List<UsersListModel> users,
                                  List<BuildingModel> buildings, ArchiveModel archive);
    }

    interface Presenter extends IPresenter<View> {
        void refresh();

        void loadMore();

        int getCaseType();

        /** Sorts by a house field ("createTime", a price or "houseAcreage"). */
        void setSort(String sortField, boolean ascending);

        void setKeyword(String keyword);

        void clickMine();

        /** Offers the buildings to search the houses of. */
        void searchBuilding();

        void onClickMore();

        /** The filters the more-filters dialog confirmed. */
        void setFilters(Map<String, Object> filters);
    }
}
