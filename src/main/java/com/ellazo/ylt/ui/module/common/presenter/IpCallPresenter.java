package com.ellazo.ylt.ui.module.common.presenter;

import android.text.TextUtils;

import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.data.repository.HouseRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.entity.HouseCoreInfoModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;

import javax.inject.Inject;

public class IpCallPresenter extends BasePresenter<IpCallContract.View> implements IpCallContract.Presenter {
    private final HouseRepository mHouseRepository;
    private final CommonRepository mCommonRepository;

    @Inject
    public IpCallPresenter(HouseRepository houseRepository, CommonRepository commonRepository) {
        mHouseRepository = houseRepository;
        mCommonRepository = commonRepository;
    }

    /**
     * Fetches the owner's (or the joint owner's) phone and has the screen call it.
     */
    @Override
    public void callHouseOwner(int caseType, int houseId, boolean commonOwner) {
        mHouseRepository.getHouseCoreInfo(caseType, houseId)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HouseCoreInfoModel>() {
                    @Override
                    public void onSuccess(HouseCoreInfoModel coreInfo) {
                        String phone = commonOwner ? coreInfo.getCommonOwnerPhone() : coreInfo.getOwnerPhone();
                        if (TextUtils.isEmpty(phone)) {
                            getView().toast(commonOwner ? "共有人未留电话" : "业主未留电话");
                        } else {
                            getView().callPhone(phone);
                        }
                    }
                });
    }

    @Override
    public void ipCall(int type, int contactType, int contactId) {
        mCommonRepository.ipCall(type, contactType, contactId, null)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        getView().toast("正在为您接通，请注意接听来电");
                    }
                });
    }
}
