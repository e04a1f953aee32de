/*
 * Every key action funnels into operate. It sends one request with the house's case type, the
 * house id, an action word and at most one extra parameter, then shows the key state the server
 * returns. Lending takes two steps: onClickLend fetches the agent list for the view, and the agent
 * picked there comes back through lendKey. The house given to setHouseDetail is shared state that
 * all five actions read.
 */
package com.ellazo.ylt.ui.module.house.presenter;

import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.data.repository.HouseRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.entity.HouseDetailModel;
import com.ellazo.ylt.model.entity.HouseKeyModel;
import com.ellazo.ylt.model.entity.UsersListModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * The key of a house: hand it in, lend it to an agent, take it back, remove it, note a remark.
 */
public class HouseKeyPresenter extends BasePresenter<HouseKeyContract.View> implements HouseKeyContract.Presenter {
    private final HouseRepository mHouseRepository;
    private final CommonRepository mCommonRepository;
    /**
     * Null until setHouseDetail runs; operate dereferences it, so any key action before that
     * throws a NullPointerException.
     */
    private HouseDetailModel mHouseDetail;

    @Inject
    public HouseKeyPresenter(HouseRepository houseRepository, CommonRepository commonRepository) {
        mHouseRepository = houseRepository;
        mCommonRepository = commonRepository;
    }

    @Override
    public void setHouseDetail(HouseDetailModel houseDetail) {
        mHouseDetail = houseDetail;
    }

    @Override
    public void submitKey(String keyNo) {
        operate("submit", "keyNo", keyNo);
    }

    @Override
    public void onClickLend() {
        // Bound to the lifecycle so the answer is dropped once the screen's lifecycle ends; the
        // agent the view lets the user pick returns through lendKey.
        mCommonRepository.getUsersList()
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<UsersListModel>>() {
                    @Override
                    public void onSuccess(List<UsersListModel> users) {
                        getView().showLendUsers(users);
                    }
                });
    }

    @Override
    public void lendKey(UsersListModel user) {
        // The server identifies the agent by archive id, which is sent under the key userId.
        operate("lend", "userId", user.getArchiveId());
    }

    @Override
    public void backKey() {
        operate("back", null, null);
    }

    @Override
    public void removeKey() {
        operate("remove", null, null);
    }

    @Override
    public void remarkKey(String remark) {
        operate("remark", "remark", remark);
    }

    /**
     * A null param sends an empty map, otherwise a single-entry map: remarkKey("ok") sends
     * {remark=ok}, and backKey sends {}.
     */
    private void operate(String action, String param, Object value) {
        mHouseRepository.operateHouseKey(mHouseDetail.getCaseType(), mHouseDetail.getHouseInfoModel().getHouseId(), action,
                param == null ? Collections.emptyMap() : Collections.singletonMap(param, value))
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HouseKeyModel>() {
                    @Override
                    public void onSuccess(HouseKeyModel houseKey) {
                        // The view's key state changes only from the server's answer, never before
                        // the request returns.
                        getView().showHouseKey(houseKey);
                    }
                });
    }
}
