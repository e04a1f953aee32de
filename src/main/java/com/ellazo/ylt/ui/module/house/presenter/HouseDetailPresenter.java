/*
 * Reads the case type and house id from the view's intent on create, then runs every call that
 * answers with a detail through one helper. That helper stores the result, shows it and toasts a
 * message where one is given. mHouseDetail, set only there, marks whether any detail has been
 * shown and so decides how a failure appears. The price estimate goes straight to the view.
 */
package com.ellazo.ylt.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.ellazo.ylt.data.manager.PrefManager;
import com.ellazo.ylt.data.repository.HouseRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.entity.HouseDetailModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.ylt.ui.module.house.activity.HouseDetailActivity;

import javax.inject.Inject;

import io.reactivex.Single;

/**
 * Loads the house the detail was opened for and does the detail's own actions: take over a house
 * nobody keeps, estimate its price, write a follow-up.
 */
public class HouseDetailPresenter extends BasePresenter<HouseDetailContract.View> implements HouseDetailContract.Presenter {
    private final HouseRepository mHouseRepository;
    private final PrefManager mPrefManager;
    private int mCaseType;
    private int mHouseId;
    private HouseDetailModel mHouseDetail;

    @Inject
    public HouseDetailPresenter(HouseRepository houseRepository, PrefManager prefManager) {
        mHouseRepository = houseRepository;
        mPrefManager = prefManager;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        // The defaults are 1 for the case type and 0 for the id when the intent lacks them.
        mCaseType = getView().getIntent().getIntExtra(HouseDetailActivity.INTENT_PARAMS_CASE_TYPE, 1);
        mHouseId = getView().getIntent().getIntExtra(HouseDetailActivity.INTENT_PARAMS_HOUSE_ID, 0);
        loadHouseDetail();
    }

    @Override
    public void loadHouseDetail() {
        show(mHouseRepository.getHouseDetail(mCaseType, mHouseId), null);
    }

    @Override
    public boolean isHouseOwner(HouseDetailModel houseDetail) {
        // With no logged-in archive the agent is not the owner; otherwise the house's archive id
        // must equal the agent's.
        return mPrefManager.getLoginArchive() != null
                && houseDetail.getHouseInfoModel().getArchiveId() == mPrefManager.getLoginArchive().getArchiveId();
    }

    @Override
    public void onClickGetHouse() {
        // doOnSuccess runs before the subscriber, so showGrabSuccess comes before the new detail
        // and the toast.
        show(mHouseRepository.getHouse(mCaseType, mHouseId).doOnSuccess(house -> getView().showGrabSuccess()), "已成为该房源的维护人");
    }

    @Override
    public void onClickHouseEvaluate() {
        // The estimate leaves mHouseDetail alone, and its failures go to the default handling.
        mHouseRepository.evaluateHouse(mCaseType, mHouseId)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Double>() {
                    @Override
                    public void onSuccess(Double totalPrice) {
                        getView().showEvaluate(totalPrice);
                    }
                });
    }

    @Override
    public void addHouseTrack(String content) {
        // The follow-up call answers with the house's detail, which is shown again with a toast.
        show(mHouseRepository.addHouseTrack(mCaseType, mHouseId, content), "跟进成功");
    }

    /** Shows the detail the call answers, with the message where one is given. */
    private void show(Single<HouseDetailModel> call, String message) {
        call.compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HouseDetailModel>() {
                    @Override
                    public void onSuccess(HouseDetailModel houseDetail) {
                        mHouseDetail = houseDetail;
                        getView().showHouseDetail(houseDetail);
                        if (message != null) {
                            getView().toast(message);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Before any detail has loaded, the whole page shows the error; afterwards
                        // the shown detail stays and the default handling takes the error.
                        if (mHouseDetail == null) {
                            getView().showErrorView(throwable);
                        } else {
                            super.onError(throwable);
                        }
                    }
                });
    }
}
