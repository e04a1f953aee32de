/*
 * Loads a contract's warrant process, applies actions to it and offers employees to pick a new
 * handler from. loadWarrant stores the deal id that warrantAction later uses, so it has to run
 * first. Each action returns the updated warrant, which replaces what the view shows.
 */
package com.ellazo.ylt.ui.module.workbench.presenter;

import com.ellazo.ylt.model.entity.ArchiveModel;
import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.data.repository.WorkbenchRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.ylt.ui.module.workbench.model.WarrantModel;

import java.util.List;

import javax.inject.Inject;

public class CompactWarrantPresenter extends BasePresenter<CompactWarrantContract.View> implements CompactWarrantContract.Presenter {
    private final WorkbenchRepository mWorkbenchRepository;
    private final CommonRepository mCommonRepository;
    /**
     * Set by loadWarrant; it stays 0 until then.
     */
    private int mDealId;

    @Inject
    public CompactWarrantPresenter(WorkbenchRepository workbenchRepository, CommonRepository commonRepository) {
        mWorkbenchRepository = workbenchRepository;
        mCommonRepository = commonRepository;
    }

    @Override
    public void loadWarrant(int dealId) {
        mDealId = dealId;
        mWorkbenchRepository.getWarrant(dealId)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<WarrantModel>() {
                    @Override
                    public void onSuccess(WarrantModel warrantModel) {
                        getView().showWarrant(warrantModel);
                    }
                });
    }

    @Override
    public void warrantAction(String action, String value) {
        // The repository's answer is the warrant after the action, so the view is redrawn from it
        // without a separate reload; on failure the view keeps what it already showed.
        mWorkbenchRepository.warrantAction(mDealId, action, value)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<WarrantModel>() {
                    @Override
                    public void onSuccess(WarrantModel warrantModel) {
                        getView().showWarrant(warrantModel);
                    }
                });
    }

    @Override
    public void onChangeHandlerClick() {
        // Fetched on every click, with no copy kept; the view shows the choice only after the list
        // arrives.
        mCommonRepository.getEmployeeList()
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<ArchiveModel>>() {
                    @Override
                    public void onSuccess(List<ArchiveModel> employees) {
                        getView().showHandlerChoice(employees);
                    }
                });
    }
}
