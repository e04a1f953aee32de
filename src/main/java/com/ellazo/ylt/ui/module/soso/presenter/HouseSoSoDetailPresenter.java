/*
 * Loads one house when the view's lifecycle reaches ON_CREATE and passes it to showHouseDetail.
 * The city id, case type and house id come from the view's intent, using the extra keys the detail
 * activity defines. The request is bound to the lifecycle provider, so a result after the view is
 * gone is not delivered; failures are left to the default observer.
 */
package com.ellazo.ylt.ui.module.soso.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;

import com.ellazo.ylt.data.repository.HouseSoSoRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.entity.HouseInfoModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;

import javax.inject.Inject;

import static com.ellazo.ylt.ui.module.soso.activity.HouseSoSoDetailActivity.INTENT_PARAMS_CASE_TYPE;
import static com.ellazo.ylt.ui.module.soso.activity.HouseSoSoDetailActivity.INTENT_PARAMS_CITY_ID;
import static com.ellazo.ylt.ui.module.soso.activity.HouseSoSoDetailActivity.INTENT_PARAMS_HOUSE_ID;

public class HouseSoSoDetailPresenter extends BasePresenter<HouseSoSoDetailContract.View> implements HouseSoSoDetailContract.Presenter {
    private final HouseSoSoRepository mHouseSoSoRepository;

    @Inject
    public HouseSoSoDetailPresenter(HouseSoSoRepository houseSoSoRepository) {
        mHouseSoSoRepository = houseSoSoRepository;
    }

    /**
     * Loads the house the intent names.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        // The view must be attached and its intent set by ON_CREATE, as both are read here without
        // a check.
        Intent intent = getView().getIntent();
        // Missing extras fall back to city 0, case type 1 and house 0.
        mHouseSoSoRepository.getHouseDetail(intent.getIntExtra(INTENT_PARAMS_CITY_ID, 0),
                intent.getIntExtra(INTENT_PARAMS_CASE_TYPE, 1), intent.getIntExtra(INTENT_PARAMS_HOUSE_ID, 0))
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HouseInfoModel>() {
                    @Override
                    public void onSuccess(HouseInfoModel house) {
                        getView().showHouseDetail(house);
                    }
                });
    }
}
