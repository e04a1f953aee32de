/*
 * Loads how a contract's performance is shared, for the given deal id and type, and passes the
 * list to the view.
 */
package com.ellazo.ylt.ui.module.workbench.presenter;

import com.ellazo.ylt.data.repository.WorkbenchRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.ylt.ui.module.workbench.model.PerformanceModel;

import java.util.List;

import javax.inject.Inject;

public class PerformanceSharePresenter extends BasePresenter<PerformanceShareContract.View> implements PerformanceShareContract.Presenter {
    private final WorkbenchRepository mWorkbenchRepository;

    @Inject
    public PerformanceSharePresenter(WorkbenchRepository workbenchRepository) {
        mWorkbenchRepository = workbenchRepository;
    }

    @Override
    public void loadPerformance(int dealId, String type) {
        // type is sent to the repository as given. Each call fetches anew, and a failure reaches
        // only the default observer handling, leaving showPerformance uncalled.
        mWorkbenchRepository.getPerformance(dealId, type)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<PerformanceModel>>() {
                    @Override
                    public void onSuccess(List<PerformanceModel> performances) {
                        getView().showPerformance(performances);
                    }
                });
    }
}
