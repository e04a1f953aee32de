/*
 * Loads a contract's detail and then its taxes and fees, and shows each on the view. Because
 * loadCompactDetail runs on every ON_START, both are fetched again each time the screen starts,
 * using the deal id from the intent.
 */
package com.ellazo.ylt.ui.module.workbench.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.ellazo.ylt.data.repository.WorkbenchRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.entity.TaxAndFeeModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.ylt.ui.module.workbench.activity.CompactDetailActivity;
import com.ellazo.ylt.ui.module.workbench.model.CompactDetailInfoModel;

import javax.inject.Inject;

public class CompactDetailPresenter extends BasePresenter<CompactDetailContract.View> implements CompactDetailContract.Presenter {
    private final WorkbenchRepository mWorkbenchRepository;

    @Inject
    public CompactDetailPresenter(WorkbenchRepository workbenchRepository) {
        mWorkbenchRepository = workbenchRepository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    @Override
    public void loadCompactDetail() {
        // A missing extra gives deal id 0, which is still sent to the repository.
        int dealId = getView().getIntent().getIntExtra(CompactDetailActivity.INTENT_PARAMS_DEAL_ID, 0);
        mWorkbenchRepository.getCompactDetail(dealId)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CompactDetailInfoModel>() {
                    @Override
                    public void onSuccess(CompactDetailInfoModel model) {
                        getView().showCompactDetail(model);
                        // Taxes are requested only after the detail succeeds, so the view shows
                        // the contract first; a failed detail load skips the tax request.
                        loadTaxInfo(dealId);
                    }
                });
    }

    private void loadTaxInfo(int dealId) {
        // A failure here reaches only the default observer handling, and showTaxInfo is not
        // called.
        mWorkbenchRepository.getTaxAndFee(dealId)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<TaxAndFeeModel>() {
                    @Override
                    public void onSuccess(TaxAndFeeModel taxAndFeeModel) {
                        getView().showTaxInfo(taxAndFeeModel);
                    }
                });
    }
}
