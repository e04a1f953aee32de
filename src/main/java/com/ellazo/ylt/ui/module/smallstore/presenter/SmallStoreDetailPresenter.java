/*
 * Fetches one small store house when the screen is created and sends the light-up and declaration
 * changes for it. The case type and house id read in onCreate are shared by all three requests, so
 * lightUpHouse and updateDeclaration depend on onCreate having run first. Each request answers
 * with the house as it now stands, and the view displays it again.
 */
package com.ellazo.ylt.ui.module.smallstore.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.ellazo.ylt.data.repository.SmallStoreRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.entity.WeiDianInforModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;

import javax.inject.Inject;

import static com.ellazo.ylt.ui.module.smallstore.activity.SmallStoreDetailActivity.INTENT_PARAMS_CASE_TYPE;
import static com.ellazo.ylt.ui.module.smallstore.activity.SmallStoreDetailActivity.INTENT_PARAMS_HOUSE_ID;

public class SmallStoreDetailPresenter extends BasePresenter<SmallStoreDetailContract.View> implements SmallStoreDetailContract.Presenter {
    private final SmallStoreRepository mSmallStoreRepository;
    /**
     * Read from the intent in onCreate; 1 when the extra is missing.
     */
    private int mCaseType;
    /**
     * Read from the intent in onCreate; 0 when the extra is missing.
     */
    private int mHouseId;

    @Inject
    public SmallStoreDetailPresenter(SmallStoreRepository smallStoreRepository) {
        mSmallStoreRepository = smallStoreRepository;
    }

    /**
     * Loads the house the intent names.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        mCaseType = getView().getIntent().getIntExtra(INTENT_PARAMS_CASE_TYPE, 1);
        mHouseId = getView().getIntent().getIntExtra(INTENT_PARAMS_HOUSE_ID, 0);
        mSmallStoreRepository.getStoreHouseDetail(mCaseType, mHouseId)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<WeiDianInforModel>() {
                    @Override
                    public void onSuccess(WeiDianInforModel house) {
                        getView().showHouseDetail(house);
                    }
                });
    }

    @Override
    public void lightUpHouse() {
        mSmallStoreRepository.lightUpHouse(mCaseType, mHouseId)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<WeiDianInforModel>() {
                    @Override
                    public void onSuccess(WeiDianInforModel house) {
                        // The returned house is lit, so showHouseDetail disables the light-up
                        // button.
                        getView().toast("已点亮为真房源");
                        getView().showHouseDetail(house);
                    }
                });
    }

    @Override
    public void updateDeclaration(String declaration) {
        // Null or empty text sends nothing and leaves the dialog as it is.
        if (TextUtils.isEmpty(declaration)) {
            getView().toast("请输入宣言");
            return;
        }
        mSmallStoreRepository.updateDeclaration(mCaseType, mHouseId, declaration)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<WeiDianInforModel>() {
                    @Override
                    public void onSuccess(WeiDianInforModel house) {
                        // Closes the dialog before the house is drawn again with the new
                        // declaration.
                        getView().onDeclarationUpdated();
                        getView().showHouseDetail(house);
                    }
                });
    }
}
