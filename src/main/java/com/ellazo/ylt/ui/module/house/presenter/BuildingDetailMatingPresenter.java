/*
 * Passes the building info of already-loaded bid info to the view, without any repository call.
 */
package com.ellazo.ylt.ui.module.house.presenter;

import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.entity.BuildingBidInfoResultModel;

import javax.inject.Inject;

public class BuildingDetailMatingPresenter extends BasePresenter<BuildingDetailMatingContract.View> implements BuildingDetailMatingContract.Presenter {

    @Inject
    public BuildingDetailMatingPresenter() {
    }

    @Override
    public void onBuildingDetailMating(BuildingBidInfoResultModel model) {
        // A model without building info shows nothing and leaves the view as it was.
        if (model.getBuildingInfo() != null) {
            getView().showBuildingDetailMating(model.getBuildingInfo());
        }
    }
}
