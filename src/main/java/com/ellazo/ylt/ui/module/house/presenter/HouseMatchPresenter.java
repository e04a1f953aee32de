/*
 * Loading starts on ON_CREATE, using the house and customer ids and case types from the view's
 * Intent. Each result is kept in mMatch and drives the detail, the agent info and the
 * isTheSameCompany flag. Applying for cooperation sends the match's ids and case types and, on
 * success, reloads the match. The logged-in agent's archive id from PrefManager decides both the
 * detail's isHouseConfigMatch flag and isCustomerOwner.
 */
package com.ellazo.ylt.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.ellazo.ylt.data.manager.PrefManager;
import com.ellazo.ylt.data.repository.HouseRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.entity.CooperateDetailModel;
import com.ellazo.ylt.model.entity.HouseMatchDetailModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.ylt.ui.module.house.activity.HouseMatchActivity;

import java.io.IOException;

import javax.inject.Inject;

/**
 * Matches a house with a customer: both sides, the compared lines, the agent on the other side,
 * and the cooperation the logged-in agent may apply for when that agent is of another company.
 */
public class HouseMatchPresenter extends BasePresenter<HouseMatchContact.View> implements HouseMatchContact.Presenter {
    /** The house's agent and the customer's agent work for the same company. */
    public boolean isTheSameCompany;

    private final HouseRepository mHouseRepository;
    private final PrefManager mPrefManager;
    /**
     * Null until the first load succeeds; it also marks whether the compared lines were already
     * handed to the view.
     */
    private HouseMatchDetailModel mMatch;

    @Inject
    public HouseMatchPresenter(HouseRepository houseRepository, PrefManager prefManager) {
        mHouseRepository = houseRepository;
        mPrefManager = prefManager;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        loadMatchInfo();
    }

    @Override
    public void loadMatchInfo() {
        // The four extras are read as strings and passed on unchanged; a missing extra arrives as
        // null.
        mHouseRepository.getHouseMatchInfo(getView().getIntent().getStringExtra(HouseMatchActivity.INTENT_HOUSE_ID),
                getView().getIntent().getStringExtra(HouseMatchActivity.INTENT_HOUSE_CASE_TYPE),
                getView().getIntent().getStringExtra(HouseMatchActivity.INTENT_CUSTOMER_ID),
                getView().getIntent().getStringExtra(HouseMatchActivity.INTENT_CUSTOMER_CASE_TYPE))
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HouseMatchDetailModel>() {
                    @Override
                    public void onSuccess(HouseMatchDetailModel match) {
                        if (mMatch == null) {
                            // Only the first result adds its lines, so the reload after an
                            // application does not add them a second time.
                            getView().addDataList(match.getDataList());
                        }
                        mMatch = match;
                        isTheSameCompany = match.isSameCompany();
                        getView().showContent();
                        // True when the house's archive id differs from the login agent's. With no
                        // login archive that id is 0, so any house with a nonzero owner counts.
                        getView().showDetailInfo(match.getHouseInfoModel().getArchiveId() != myArchiveId(), match);
                        getView().showAgentInfo(match.getBrokerInfo());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // An IOException is treated as a network failure and gets its own view;
                        // any other error shows the general error view.
                        if (throwable instanceof IOException) {
                            getView().showNetWorkError(throwable);
                        } else {
                            getView().showErrorView(throwable);
                        }
                    }
                });
    }

    @Override
    public void onClickApply(HouseMatchDetailModel model) {
        mHouseRepository.applyCooperation(model.getHouseInfoModel().getHouseId(), model.getHouseCaseType(),
                model.getCustomerInfoModel().getCustomerId(), model.getCustCaseType())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CooperateDetailModel>() {
                    @Override
                    public void onSuccess(CooperateDetailModel cooperation) {
                        getView().toast("已申请合作，等待对方确认");
                        // Reloads so the page reflects the new cooperation state.
                        loadMatchInfo();
                    }
                });
    }

    @Override
    public boolean isCustomerOwner() {
        // False until a match has loaded.
        return mMatch != null && mMatch.getCustomerInfoModel().getArchiveId() == myArchiveId();
    }

    private int myArchiveId() {
        // 0 when no login archive is stored.
        return mPrefManager.getLoginArchive() == null ? 0 : mPrefManager.getLoginArchive().getArchiveId();
    }
}
