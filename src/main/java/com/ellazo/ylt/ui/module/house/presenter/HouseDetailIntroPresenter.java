/*
 * Turns every action into a field update of the house kept by setHouseDetail, sent with its case
 * type and house id, so setHouseDetail must come first. Two actions first fetch choices, the
 * agents or the lease pay types, and leave the pick to the view, which comes back through shiftTo
 * or setLeasePayType. Each update's new detail goes to the view; a server hint error opens the
 * real-name dialog instead.
 */
package com.ellazo.ylt.ui.module.house.presenter;

import com.ellazo.ylt.data.exception.ServiceHintException;
import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.data.repository.HouseRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.entity.DicDefinitionModel;
import com.ellazo.ylt.model.entity.HouseDetailModel;
import com.ellazo.ylt.model.entity.HouseInfoModel;
import com.ellazo.ylt.model.entity.UsersListModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The intro's actions on the house: cooperation, true house, promotion, handing it to another
 * agent, the lease's pay type.
 */
public class HouseDetailIntroPresenter extends BasePresenter<HouseDetailIntroContract.View> implements HouseDetailIntroContract.Presenter {
    private final HouseRepository mHouseRepository;
    private final CommonRepository mCommonRepository;
    /**
     * Changes only through setHouseDetail; update results go to the view and are not stored here,
     * so flag toggles read whatever detail was last set.
     */
    private HouseDetailModel mHouseDetail;

    @Inject
    public HouseDetailIntroPresenter(HouseRepository houseRepository, CommonRepository commonRepository) {
        mHouseRepository = houseRepository;
        mCommonRepository = commonRepository;
    }

    @Override
    public void setHouseDetail(HouseDetailModel houseDetail) {
        mHouseDetail = houseDetail;
    }

    @Override
    public void updateShareFlag() {
        // Sends the opposite of the kept flag: true becomes false and false becomes true.
        update("shareFlag", !mHouseDetail.getHouseInfoModel().isShareFlag());
    }

    @Override
    public void shareHouse(int cooperateRate) {
        // Both fields go in one request, so sharing is turned on with its rate at once.
        Map<String, Object> fields = new HashMap<>();
        fields.put("shareFlag", true);
        fields.put("cooperateRate", cooperateRate);
        update(fields);
    }

    @Override
    public void changeToTrueHouse() {
        update("trueFlag", true);
    }

    @Override
    public void setPublish(boolean publish) {
        update("publishFlag", publish);
    }

    @Override
    public void onClickShift() {
        // With no onError, a failed lookup here or for the pay types gets the default handling and
        // shows no dialog.
        mCommonRepository.getUsersList()
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<UsersListModel>>() {
                    @Override
                    public void onSuccess(List<UsersListModel> users) {
                        getView().showShiftUsers(users);
                    }
                });
    }

    @Override
    public void shiftTo(UsersListModel user) {
        // Hands the house over by setting its archiveId to the chosen agent's.
        update("archiveId", user.getArchiveId());
    }

    @Override
    public void onClickInstalment() {
        mCommonRepository.getDicDefinitions("LEASE_PAY_TYPE")
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<DicDefinitionModel>>() {
                    @Override
                    public void onSuccess(List<DicDefinitionModel> payTypes) {
                        // The current pay type comes from the kept detail, not from the server.
                        getView().showLeasePayTypes(mHouseDetail.getHouseInfoModel().getLeasePayType(), payTypes);
                    }
                });
    }

    @Override
    public void setLeasePayType(String leasePayType) {
        update("leasePayType", leasePayType);
    }

    private void update(String field, Object value) {
        // singletonMap gives an immutable map of one field.
        update(Collections.singletonMap(field, value));
    }

    private void update(Map<String, Object> fields) {
        HouseInfoModel house = mHouseDetail.getHouseInfoModel();
        mHouseRepository.updateHouse(mHouseDetail.getCaseType(), house.getHouseId(), fields)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HouseDetailModel>() {
                    @Override
                    public void onSuccess(HouseDetailModel houseDetail) {
                        getView().notifyHouseDetail(houseDetail);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A ServiceHintException's message is shown in the real-name dialog; other
                        // errors get the default handling.
                        if (throwable instanceof ServiceHintException) {
                            getView().showRealNameDialog(throwable.getMessage());
                        } else {
                            super.onError(throwable);
                        }
                    }
                });
    }
}
