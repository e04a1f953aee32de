/*
 * Decides whether the location view shows a building or hides itself. A building detail hands its
 * bid info straight to onBuildingDetail. A house detail first fetches its building's bid info and
 * then goes the same way, and a failed fetch hides the view.
 */
package com.ellazo.ylt.ui.module.house.presenter;

import com.ellazo.ylt.data.repository.HouseRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.entity.BuildingBidInfoResultModel;
import com.ellazo.ylt.model.entity.BuildingInfoModel;
import com.ellazo.ylt.model.entity.HouseDetailModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;

import javax.inject.Inject;

public class BuildingLocationPresenter extends BasePresenter<BuildingLocationContract.View> implements BuildingLocationContract.Presenter {
    private final HouseRepository mHouseRepository;

    @Inject
    public BuildingLocationPresenter(HouseRepository houseRepository) {
        mHouseRepository = houseRepository;
    }

    /**
     * Loads the house's building to show where it is.
     */
    @Override
    public void onHouseLoaded(HouseDetailModel houseDetailModel) {
        // The expert bid type is used only to get the building; onBuildingDetail reads nothing
        // from the reply but its building info. The house detail must carry house info.
        mHouseRepository.getBuildingBidInfo(houseDetailModel.getHouseInfoModel().getBuildingId(), BuildingBidInfoResultModel.BID_TYPE_EXPERT)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<BuildingBidInfoResultModel>() {
                    @Override
                    public void onSuccess(BuildingBidInfoResultModel model) {
                        onBuildingDetail(model);
                    }

                    // In place of the default error handling, a failed load just hides the view.
                    @Override
                    public void onError(Throwable throwable) {
                        getView().hideSelf();
                    }
                });
    }

    @Override
    public void onBuildingDetail(BuildingBidInfoResultModel model) {
        BuildingInfoModel building = model.getBuildingInfo();
        // A place is treated as unknown only when both coordinates are exactly 0; a building with
        // just one coordinate at zero is still shown.
        if (building == null || (building.getLatitude() == 0 && building.getLongitude() == 0)) {
            getView().hideSelf();
        } else {
            getView().showBuildingInfo(building);
        }
    }
}
