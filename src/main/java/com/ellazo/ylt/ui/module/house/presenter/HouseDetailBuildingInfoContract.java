/*
 * Pairs a view that draws a building's info with a presenter that is handed the bid result and
 * keeps that building's id for later.
 */
package com.ellazo.ylt.ui.module.house.presenter;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.model.entity.BuildingBidInfoResultModel;
import com.ellazo.ylt.model.entity.BuildingInfoModel;

/**
 * A building's intro: where it is and its prices.
 */
public interface HouseDetailBuildingInfoContract {

    interface View extends BaseView {
        void showBuildingInfo(BuildingInfoModel buildingInfo);
    }

    interface Presenter extends IPresenter<View> {
        void onBuildingDetail(BuildingBidInfoResultModel model);

        int getBuildingId();
    }
}
