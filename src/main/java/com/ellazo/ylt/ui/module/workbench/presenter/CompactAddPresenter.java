/*
 * Sends a new sale or rent contract to the workbench repository and hands the created contract to
 * the view, with a progress bar shown while the request runs.
 */
package com.ellazo.ylt.ui.module.workbench.presenter;

import com.ellazo.ylt.data.repository.WorkbenchRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.ylt.ui.module.workbench.model.CompactDetailInfoModel;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class CompactAddPresenter extends BasePresenter<CompactAddContract.View> implements CompactAddContract.Presenter {
    private final WorkbenchRepository mWorkbenchRepository;

    @Inject
    public CompactAddPresenter(WorkbenchRepository workbenchRepository) {
        mWorkbenchRepository = workbenchRepository;
    }

    @Override
    public void addCompact(int dealType, Map<String, Object> fields) {
        // Copying leaves the caller's map unchanged. The dealType key set next overrides any field
        // of the same name: fields holding dealType 2 that are sent with dealType 1 go out as 1.
        Map<String, Object> compact = new HashMap<>(fields);
        compact.put("dealType", dealType);
        getView().showProgressBar("正在提交...");
        mWorkbenchRepository.addCompact(compact)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CompactDetailInfoModel>() {
                    @Override
                    public void onSuccess(CompactDetailInfoModel model) {
                        getView().dismissProgressBar();
                        getView().onCompactAdded(model);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The bar is dismissed on failure as well, before the default error
                        // handling runs.
                        getView().dismissProgressBar();
                        super.onError(throwable);
                    }
                });
    }
}
