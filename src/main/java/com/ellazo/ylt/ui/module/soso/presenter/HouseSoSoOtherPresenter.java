/*
 * Loads the other houses of a building for the detail's 推荐其他 part. A repeated call for the
 * building already loaded returns at once unless a refresh is asked. An empty reply hides the
 * part; otherwise the rows go to the view with the given type. A row tap is passed back to the
 * view with the house's city id, case type and house id.
 */
package com.ellazo.ylt.ui.module.soso.presenter;

import com.ellazo.ylt.data.repository.HouseSoSoRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.entity.HouseInfoModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;

import java.util.List;

import javax.inject.Inject;

public class HouseSoSoOtherPresenter extends BasePresenter<HouseSoSoOtherContract.View> implements HouseSoSoOtherContract.Presenter {
    private final HouseSoSoRepository mHouseSoSoRepository;
    /**
     * Null until a load succeeds and set only on success, so a failed load is tried again on the
     * next call.
     */
    private Integer mLoadedLoupanId;

    @Inject
    public HouseSoSoOtherPresenter(HouseSoSoRepository houseSoSoRepository) {
        mHouseSoSoRepository = houseSoSoRepository;
    }

    @Override
    public void initializationParameter(int currentLoupanId, int type, int caseType, String houseId, boolean isRefresh) {
        // Example: two calls for building 7 without refresh send one request; the second returns
        // here once the first has succeeded.
        if (!isRefresh && mLoadedLoupanId != null && mLoadedLoupanId == currentLoupanId) {
            return;
        }
        mHouseSoSoRepository.getOtherHouseList(currentLoupanId, caseType, houseId)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<HouseInfoModel>>() {
                    @Override
                    public void onSuccess(List<HouseInfoModel> houses) {
                        mLoadedLoupanId = currentLoupanId;
                        if (houses.isEmpty()) {
                            getView().hiddenSelf();
                        } else {
                            getView().showHouseList(type, houses);
                        }
                    }
                });
    }

    @Override
    public void onClickItem(HouseInfoModel houseInfoModel) {
        getView().navigateToHouseSoSoDetail(houseInfoModel.getCityId(), houseInfoModel.getCaseType(), houseInfoModel.getHouseId());
    }
}
