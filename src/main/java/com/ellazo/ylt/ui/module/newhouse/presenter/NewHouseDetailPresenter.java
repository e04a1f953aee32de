/*
 * Loads one new building when the view's lifecycle reaches ON_CREATE, using the id from the view's
 * intent, and passes the result to the view's showBuildDetail. The request is bound to the
 * lifecycle provider, so it is dropped when that lifecycle ends.
 */
package com.ellazo.ylt.ui.module.newhouse.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.ellazo.ylt.data.repository.NewHouseRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.ylt.ui.module.newhouse.model.NewBuildDetailModel;

import javax.inject.Inject;

import static com.ellazo.ylt.ui.module.newhouse.activity.NewHouseDetailActivity.INTENT_PARAMS_BUILD_ID;

public class NewHouseDetailPresenter extends BasePresenter<NewHouseDetailContract.View> implements NewHouseDetailContract.Presenter {
    private final NewHouseRepository mNewHouseRepository;

    @Inject
    public NewHouseDetailPresenter(NewHouseRepository newHouseRepository) {
        mNewHouseRepository = newHouseRepository;
    }

    /**
     * Loads the building the intent names.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        // An intent without the id extra reads as 0, and that 0 is still sent to the repository.
        mNewHouseRepository.getNewBuildDetail(getView().getIntent().getIntExtra(INTENT_PARAMS_BUILD_ID, 0))
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<NewBuildDetailModel>() {
                    @Override
                    public void onSuccess(NewBuildDetailModel model) {
                        // Only a successful load reaches the view. Errors go to
                        // DefaultDisposableSingleObserver's own onError, which this class does not
                        // override.
                        getView().showBuildDetail(model);
                    }
                });
    }
}
