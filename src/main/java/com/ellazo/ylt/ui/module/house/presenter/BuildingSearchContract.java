package com.ellazo.ylt.ui.module.house.presenter;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.model.entity.BuildingModel;

import java.util.List;

/**
 * Searching the city's buildings by name, and asking for one that is missing to be added.
 */
public interface BuildingSearchContract {

    interface View extends BaseView {
        void showBuildingList(String keyword, List<BuildingModel> buildings);
    }

    interface Presenter extends IPresenter<View> {
        void searchBuilding(String keyword);

        void submitBuilding(String buildingName);
    }
}
