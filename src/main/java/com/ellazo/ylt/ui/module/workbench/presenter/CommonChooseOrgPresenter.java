/*
 * Loads the company's organisations from the workbench repository and hands the list to the view,
 * with the request bound to the screen's lifecycle.
 */
package com.ellazo.ylt.ui.module.workbench.presenter;

import com.ellazo.ylt.data.repository.WorkbenchRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.ylt.ui.module.workbench.model.OrgModel;

import java.util.List;

import javax.inject.Inject;

public class CommonChooseOrgPresenter extends BasePresenter<CommonChooseOrgContract.View> implements CommonChooseOrgContract.Presenter {
    private final WorkbenchRepository mWorkbenchRepository;

    @Inject
    public CommonChooseOrgPresenter(WorkbenchRepository workbenchRepository) {
        mWorkbenchRepository = workbenchRepository;
    }

    @Override
    public void loadOrgs() {
        // Nothing is cached, so each call fetches again; a failure goes only to the default
        // observer handling, and showOrgs is not called.
        mWorkbenchRepository.getOrgList()
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<OrgModel>>() {
                    @Override
                    public void onSuccess(List<OrgModel> orgs) {
                        getView().showOrgs(orgs);
                    }
                });
    }
}
