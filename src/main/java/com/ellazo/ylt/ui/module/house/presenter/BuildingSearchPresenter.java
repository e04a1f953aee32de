/*
 * Searches buildings by keyword and submits the name of a missing building. Each call is bound to
 * the view's lifecycle, and errors keep the default observer's handling.
 */
package com.ellazo.ylt.ui.module.house.presenter;

import com.ellazo.ylt.data.repository.HouseRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.entity.BuildingModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;

import java.util.List;

import javax.inject.Inject;

public class BuildingSearchPresenter extends BasePresenter<BuildingSearchContract.View> implements BuildingSearchContract.Presenter {
    private final HouseRepository mHouseRepository;

    @Inject
    public BuildingSearchPresenter(HouseRepository houseRepository) {
        mHouseRepository = houseRepository;
    }

    @Override
    public void searchBuilding(String keyword) {
        mHouseRepository.getBuildingList(keyword)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<BuildingModel>>() {
                    @Override
                    public void onSuccess(List<BuildingModel> buildings) {
                        // The keyword goes back with the results, so the view knows which search
                        // each list answers.
                        getView().showBuildingList(keyword, buildings);
                    }
                });
    }

    @Override
    public void submitBuilding(String buildingName) {
        mHouseRepository.submitBuilding(buildingName)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        // Success only shows a toast saying the building is submitted and can be
                        // used once approved; the list is not reloaded.
                        getView().toast("已提交，楼盘审核通过后即可使用");
                    }
                });
    }
}
