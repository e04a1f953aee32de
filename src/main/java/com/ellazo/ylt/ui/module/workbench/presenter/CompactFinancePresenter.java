/*
 * Fetches a contract's money entries by deal id and passes the whole list to the view, with the
 * request bound to the screen's lifecycle.
 */
package com.ellazo.ylt.ui.module.workbench.presenter;

import com.ellazo.ylt.data.repository.WorkbenchRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.ylt.ui.module.workbench.model.ProFianclistModel;

import java.util.List;

import javax.inject.Inject;

public class CompactFinancePresenter extends BasePresenter<CompactFinanceContract.View> implements CompactFinanceContract.Presenter {
    private final WorkbenchRepository mWorkbenchRepository;

    @Inject
    public CompactFinancePresenter(WorkbenchRepository workbenchRepository) {
        mWorkbenchRepository = workbenchRepository;
    }

    @Override
    public void loadFinanceList(int dealId) {
        // Each call fetches anew, with no caching or paging. On failure showFinanceList is not
        // called, and the error goes to the default observer handling.
        mWorkbenchRepository.getFinanceList(dealId)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<ProFianclistModel>>() {
                    @Override
                    public void onSuccess(List<ProFianclistModel> finances) {
                        getView().showFinanceList(finances);
                    }
                });
    }
}
