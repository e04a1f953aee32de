/*
 * Declares a presenter that takes a building's bid info and a view that shows the building info
 * taken from it.
 */
package com.ellazo.ylt.ui.module.house.presenter;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.model.entity.BuildingBidInfoResultModel;
import com.ellazo.ylt.model.entity.BuildingInfoModel;

/**
 * A building's surroundings: its bus lines and facilities.
 */
public interface BuildingDetailMatingContract {

    interface View extends BaseView {
        void showBuildingDetailMating(BuildingInfoModel buildingInfoModel);
    }

    interface Presenter extends IPresenter<View> {
        /**
         * Receives the bid-info model the building detail loaded, and hands on only its building
         * info.
         */
        void onBuildingDetailMating(BuildingBidInfoResultModel model);
    }
}
