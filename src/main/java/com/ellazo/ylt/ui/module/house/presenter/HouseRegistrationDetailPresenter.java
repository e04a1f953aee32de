/*
 * Serves a registration form with three lookups and one submission. The lookups are the building
 * list, the entries of a named dictionary and a duplicate check, and each answers through the
 * view; the submission is the registration itself. The duplicate check only warns with the
 * caller's text and never stops register, so the form decides when to call each. Every request is
 * bound to the lifecycle, so answers arriving after the screen's lifecycle ends are dropped.
 */
package com.ellazo.ylt.ui.module.house.presenter;

import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.data.repository.HouseRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.entity.BuildingModel;
import com.ellazo.ylt.model.entity.DicDefinitionModel;
import com.ellazo.ylt.model.entity.HouseInfoModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Registers a new house: its building, owner, place, floors, rooms, area and price.
 */
public class HouseRegistrationDetailPresenter extends BasePresenter<HouseRegistrationDetailContract.View>
        implements HouseRegistrationDetailContract.Presenter {
    /**
     * Buildings, repeat checks and registration come from the house repository; dictionaries come
     * from the common one.
     */
    private final HouseRepository mHouseRepository;
    private final CommonRepository mCommonRepository;

    @Inject
    public HouseRegistrationDetailPresenter(HouseRepository houseRepository, CommonRepository commonRepository) {
        mHouseRepository = houseRepository;
        mCommonRepository = commonRepository;
    }

    @Override
    public void onSelectBuilding() {
        mHouseRepository.getBuildingList("")
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<BuildingModel>>() {
                    @Override
                    public void onSuccess(List<BuildingModel> buildings) {
                        getView().showBuildingSelect(buildings);
                    }
                });
    }

    @Override
    public void onSelect(int targetId, String dicType, String title) {
        mCommonRepository.getDicDefinitions(dicType)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<DicDefinitionModel>>() {
                    @Override
                    public void onSuccess(List<DicDefinitionModel> items) {
                        getView().showSelectData(targetId, title, items);
                    }
                });
    }

    @Override
    public void checkRepeat(int caseType, Map<String, Object> fields, String warning) {
        mHouseRepository.checkHouseRepeat(caseType, fields)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean repeated) {
                        // Nothing is shown when no repeat is found.
                        if (repeated) {
                            getView().toast(warning);
                        }
                    }
                });
    }

    @Override
    public void register(int caseType, Map<String, Object> fields) {
        mHouseRepository.registerHouse(caseType, fields)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HouseInfoModel>() {
                    @Override
                    public void onSuccess(HouseInfoModel house) {
                        // Toasts success first, then hands the newly created house to the view.
                        getView().toast("登记成功");
                        getView().onRegistered(house);
                    }
                });
    }
}
