/*
 * Saves a house's description and fetches its core information, using the case type and house id
 * of the detail passed in each call, so the presenter keeps no state of its own. The description
 * goes through the general house update, which answers with the new detail for the view.
 */
package com.ellazo.ylt.ui.module.house.presenter;

import com.ellazo.ylt.data.repository.HouseRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.entity.HouseCoreInfoModel;
import com.ellazo.ylt.model.entity.HouseDetailModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;

import java.util.Collections;

import javax.inject.Inject;

public class HouseDetailInformationPresenter extends BasePresenter<HouseDetailInformationContract.View>
        implements HouseDetailInformationContract.Presenter {
    private final HouseRepository mHouseRepository;

    @Inject
    public HouseDetailInformationPresenter(HouseRepository houseRepository) {
        mHouseRepository = houseRepository;
    }

    @Override
    public void updateHouseDescribe(HouseDetailModel houseDetail, String describe) {
        // A single-entry map sends only the description, and the update answers with the whole new
        // detail.
        mHouseRepository.updateHouse(houseDetail.getCaseType(), houseDetail.getHouseInfoModel().getHouseId(),
                Collections.singletonMap("houseDescribe", describe))
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HouseDetailModel>() {
                    @Override
                    public void onSuccess(HouseDetailModel detail) {
                        getView().notifyHouseDetail(detail);
                    }
                });
    }

    /**
     * The owners' names of the core information, for the keeping agent.
     */
    @Override
    public void loadCoreInfo(HouseDetailModel houseDetail) {
        // Neither this call nor the description update handles failures here, so both go to the
        // default handling.
        mHouseRepository.getHouseCoreInfo(houseDetail.getCaseType(), houseDetail.getHouseInfoModel().getHouseId())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HouseCoreInfoModel>() {
                    @Override
                    public void onSuccess(HouseCoreInfoModel coreInfo) {
                        getView().showOwnerNames(coreInfo);
                    }
                });
    }
}
