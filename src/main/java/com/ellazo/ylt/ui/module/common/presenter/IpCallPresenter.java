/*
 * Asks the repository to place a call to one contact through the call platform. When the request
 * succeeds, a toast tells the agent to expect the incoming call, and failures are left to
 * DefaultDisposableSingleObserver.
 */
package com.ellazo.ylt.ui.module.common.presenter;

import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;

import javax.inject.Inject;

public class IpCallPresenter extends BasePresenter<IpCallContract.View> implements IpCallContract.Presenter {
    private final CommonRepository mCommonRepository;

    @Inject
    public IpCallPresenter(CommonRepository commonRepository) {
        mCommonRepository = commonRepository;
    }

    @Override
    public void ipCall(int type, int contactType, int contactId) {
        // The trailing null is passed as is, and binding to the lifecycle ends the request along
        // with the screen.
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
