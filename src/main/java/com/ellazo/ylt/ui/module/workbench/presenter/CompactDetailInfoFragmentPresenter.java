/*
 * Sends one audit action for a contract and refreshes the view with the contract the repository
 * returns, showing a progress bar while the request runs.
 */
package com.ellazo.ylt.ui.module.workbench.presenter;

import com.ellazo.ylt.data.repository.WorkbenchRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.ylt.ui.module.workbench.model.CompactDetailInfoModel;

import javax.inject.Inject;

public class CompactDetailInfoFragmentPresenter extends BasePresenter<CompactDetailInfoFragmentContract.View>
        implements CompactDetailInfoFragmentContract.Presenter {
    private final WorkbenchRepository mWorkbenchRepository;

    @Inject
    public CompactDetailInfoFragmentPresenter(WorkbenchRepository workbenchRepository) {
        mWorkbenchRepository = workbenchRepository;
    }

    @Override
    public void audit(int dealId, String action, String actionName) {
        getView().showProgressBar("正在提交...");
        mWorkbenchRepository.auditCompact(dealId, action)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CompactDetailInfoModel>() {
                    @Override
                    public void onSuccess(CompactDetailInfoModel model) {
                        getView().dismissProgressBar();
                        getView().toast(actionName + "成功");
                        getView().showCompactDetail(model);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Hiding the bar first keeps it from staying up after a failed audit.
                        getView().dismissProgressBar();
                        super.onError(throwable);
                    }
                });
    }
}
