/*
 * Keeps the house detail given to loadCoreInfo and uses its case type and house id for both the
 * core-info fetch and the save, so loadCoreInfo must come before save. Dictionary lookups only
 * pass their entries back with the caller's target id and title. Saving checks the owner's fields,
 * updates the core info, then fetches the whole detail again for the view.
 */
package com.ellazo.ylt.ui.module.house.presenter;

import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.data.repository.HouseRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.entity.DicDefinitionModel;
import com.ellazo.ylt.model.entity.HouseCoreInfoModel;
import com.ellazo.ylt.model.entity.HouseDetailModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Shows a house's core information and saves the keeping agent's edits of it: the owner's name
 * and an 11-digit phone are required.
 */
public class HouseCoreInformationEditPresenter extends BasePresenter<HouseCoreInformationEditContract.View>
        implements HouseCoreInformationEditContract.Presenter {
    private final HouseRepository mHouseRepository;
    private final CommonRepository mCommonRepository;
    private HouseDetailModel mHouseDetail;

    @Inject
    public HouseCoreInformationEditPresenter(HouseRepository houseRepository, CommonRepository commonRepository) {
        mHouseRepository = houseRepository;
        mCommonRepository = commonRepository;
    }

    @Override
    public void loadCoreInfo(HouseDetailModel houseDetail) {
        mHouseDetail = houseDetail;
        mHouseRepository.getHouseCoreInfo(houseDetail.getCaseType(), houseDetail.getHouseInfoModel().getHouseId())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HouseCoreInfoModel>() {
                    @Override
                    public void onSuccess(HouseCoreInfoModel coreInfo) {
                        getView().showCoreInfo(coreInfo);
                    }
                });
    }

    @Override
    public void onSelect(int targetId, String dicType, String title) {
        // targetId is passed through untouched so the view knows which field the picked entry
        // fills.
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
    public void save(Map<String, Object> fields) {
        // The checks stop at the first failure, so only one hint shows and nothing is sent.
        if (String.valueOf(fields.get("ownerName")).isEmpty()) {
            getView().toast("请输入业主姓名");
            return;
        }
        // The whole text must match: eleven digits starting with 1 pass, while ten digits or a
        // leading 2 fail.
        if (!String.valueOf(fields.get("ownerPhone")).matches("1\\d{10}")) {
            getView().toast("请输入正确的业主电话");
            return;
        }
        int caseType = mHouseDetail.getCaseType();
        int houseId = mHouseDetail.getHouseInfoModel().getHouseId();
        // The detail is fetched only after the update succeeds, and the updated core info is
        // dropped in its favour; a failure of either call reaches the default error handling.
        mHouseRepository.updateHouseCoreInfo(caseType, houseId, fields)
                .flatMap(coreInfo -> mHouseRepository.getHouseDetail(caseType, houseId))
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HouseDetailModel>() {
                    @Override
                    public void onSuccess(HouseDetailModel houseDetail) {
                        // close comes before notifyHouseDetail, so the view gets the new detail
                        // after it has been asked to close.
                        getView().toast("保存成功");
                        getView().close();
                        getView().notifyHouseDetail(houseDetail);
                    }
                });
    }
}
