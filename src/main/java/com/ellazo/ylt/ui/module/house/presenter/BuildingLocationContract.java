package com.ellazo.ylt.ui.module.house.presenter;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.model.entity.BuildingBidInfoResultModel;
import com.ellazo.ylt.model.entity.BuildingInfoModel;
import com.ellazo.ylt.model.entity.HouseDetailModel;

/**
 * Where a building (of a building's detail, or of a house's) is, on the map; hidden for a
 * building whose place is not known.
 */
public interface BuildingLocationContract {

    interface View extends BaseView {
        void showBuildingInfo(BuildingInfoModel buildingInfoModel);

        void hideSelf();
    }

    interface Presenter extends IPresenter<View> {
        void onHouseLoaded(HouseDetailModel houseDetailModel);

        void onBuildingDetail(BuildingBidInfoResultModel model);
    }
}
