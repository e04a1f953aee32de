/*
 * Links the house information part of the detail to a presenter that saves the description and
 * fetches the core info for the owners' names.
 */
package com.ellazo.ylt.ui.module.house.presenter;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.model.entity.HouseCoreInfoModel;
import com.ellazo.ylt.model.entity.HouseDetailModel;

public interface HouseDetailInformationContract {

    interface View extends BaseView {
        void notifyHouseDetail(HouseDetailModel houseDetail);

        void showOwnerNames(HouseCoreInfoModel coreInfo);
    }

    interface Presenter extends IPresenter<View> {
        void updateHouseDescribe(HouseDetailModel houseDetail, String describe);

        void loadCoreInfo(HouseDetailModel houseDetail);
    }
}
