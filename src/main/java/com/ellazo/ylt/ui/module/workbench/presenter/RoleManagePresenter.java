/*
 * Fetches the company's role list from the repository and hands it to the view. loadRoles is tied
 * to ON_START, so the fetch runs again each time the screen starts, not just once.
 */
package com.ellazo.ylt.ui.module.workbench.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.ellazo.ylt.data.repository.WorkbenchRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.entity.CompRoleModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;

import java.util.List;

import javax.inject.Inject;

public class RoleManagePresenter extends BasePresenter<RoleManageContract.View> implements RoleManageContract.Presenter {
    private final WorkbenchRepository mWorkbenchRepository;

    @Inject
    public RoleManagePresenter(WorkbenchRepository workbenchRepository) {
        mWorkbenchRepository = workbenchRepository;
    }

    /** Loaded each time the list comes to the front, so a level set meanwhile shows. */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    @Override
    public void loadRoles() {
        // Bound to the lifecycle provider, so the subscription is disposed with the screen.
        mWorkbenchRepository.getRoleList()
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<CompRoleModel>>() {
                    @Override
                    public void onSuccess(List<CompRoleModel> roles) {
                        // No onError override here, so a failed load leaves the list the view
                        // already shows.
                        getView().showRoles(roles);
                    }
                });
    }
}
