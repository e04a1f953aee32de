/*
 * Shows the building info of a bid result and remembers its id; a result without building info
 * changes nothing.
 */
package com.ellazo.ylt.ui.module.house.presenter;

import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.entity.BuildingBidInfoResultModel;

import javax.inject.Inject;

public class HouseDetailBuildingInfoPresenter extends BasePresenter<HouseDetailBuildingInfoContract.View> implements HouseDetailBuildingInfoContract.Presenter {
    /**
     * Stays 0 until a result with building info arrives, and getBuildingId returns it as is.
     */
    private int mBuildingId;

    @Inject
    public HouseDetailBuildingInfoPresenter() {
    }

    @Override
    public void onBuildingDetail(BuildingBidInfoResultModel model) {
        if (model.getBuildingInfo() != null) {
            mBuildingId = model.getBuildingInfo().getBuildingId();
            getView().showBuildingInfo(model.getBuildingInfo());
        }
    }

    @Override
    public int getBuildingId() {
        return mBuildingId;
    }
}
