/*
 * Drives the screen that adds or edits one receivable money entry of a contract. On create it
 * reads the opened entry from the intent through GatheringPresenterHelper, fills the screen and
 * fetches the payment kinds. Verify then checks the input and builds the request body, which
 * submit sends, while delete removes the opened entry. Both requests go through send, which shows
 * the progress bar around them and tells the view when they succeed.
 */
package com.ellazo.ylt.ui.module.workbench.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.ellazo.ylt.data.repository.WorkbenchRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.entity.BottomMenuModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.ylt.ui.module.workbench.model.ProFianclistModel;
import com.ellazo.ylt.utils.DateTimeHelper;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Single;

public class AddUpdateShouldGatheringPresenter extends BasePresenter<AddUpdateShouldGatheringContract.View>
        implements AddUpdateShouldGatheringContract.Presenter {
    private final WorkbenchRepository mWorkbenchRepository;
    private GatheringPresenterHelper mHelper;
    /**
     * Payment kinds for this deal type; null until the request started in onCreate succeeds.
     */
    private List<BottomMenuModel> mPayments;
    /**
     * Request body built by the last Verify that accepted the input; submit sends this map, so
     * Verify must have returned false before submit is called.
     */
    private Map<String, Object> mBody;

    @Inject
    public AddUpdateShouldGatheringPresenter(WorkbenchRepository workbenchRepository) {
        mWorkbenchRepository = workbenchRepository;
    }

    /**
     * A new entry, or the one opened, shown; its delete button once the payments it can be for
     * have come (the screen's menu is there by then).
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        // The helper holds the opened entry (null for a new one) plus the deal id and deal type,
        // all read once from the screen's intent.
        mHelper = new GatheringPresenterHelper(getView().getIntent());
        ProFianclistModel model = mHelper.model;
        getView().setTitleName(model == null ? "添加应收" : "修改应收");
        if (model != null) {
            getView().showFinancInfo(model);
            // A confirmed entry is still shown, but its fields are locked.
            if (model.isConfirmed()) {
                getView().noEditeDeal();
            }
        }
        // Fetches the receivable payment kinds for this deal type; the request is bound to the
        // screen's lifecycle through the lifecycle provider.
        mWorkbenchRepository.getFinancePayments(ProFianclistModel.FINANCE_TYPE_SHOULD, mHelper.dealType)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<BottomMenuModel>>() {
                    @Override
                    public void onSuccess(List<BottomMenuModel> payments) {
                        mPayments = payments;
                        // The delete button appears only for an existing, unconfirmed entry, and
                        // only after the payments have arrived.
                        if (model != null && !model.isConfirmed()) {
                            getView().showCancelBtn(true);
                        }
                    }
                });
    }

    @Override
    public List<BottomMenuModel> getFinancePayment() {
        return mPayments;
    }

    /** The payment picked shows on the screen, and is read from there when the entry is sent. */
    @Override
    public void commussion(BottomMenuModel item) {
    }

    @Override
    public void setTlementDeal(Date date) {
        // The day is shown as year-month-day; the helper later appends " 00:00:00" to this text
        // when it builds the body.
        getView().showTime(DateTimeHelper.formatDateTimetoString(date, "yyyy-MM-dd"));
    }

    @Override
    public boolean Verify(String commission, String results, boolean customer, String price, String time, String remark) {
        // Needs a payment, an amount above 0 and a date; the helper toasts the first one that is
        // missing.
        if (GatheringPresenterHelper.refuse(getView(), commission, price, time)) {
            return true;
        }
        mBody = mHelper.body(ProFianclistModel.FINANCE_TYPE_SHOULD, commission, results, customer, price, time, remark);
        return false;
    }

    @Override
    public void submit() {
        // cast gives the save call the same Single<Object> type as the delete call, so both fit
        // send.
        send(mWorkbenchRepository.saveFinance(mBody).cast(Object.class));
    }

    @Override
    public void delete() {
        // Needs the screen to have been opened with an existing entry, whose pfId names the entry
        // that is removed.
        send(mWorkbenchRepository.deleteFinance(mHelper.model.getPfId()));
    }

    /**
     * Shows the progress bar, runs the call and hides the bar on both outcomes; on success the
     * view is told it is done, and errors then go to the default observer handling.
     */
    private void send(Single<Object> call) {
        getView().showProgressBar("正在提交...");
        call.compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        getView().dismissProgressBar();
                        getView().success();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        getView().dismissProgressBar();
                        super.onError(throwable);
                    }
                });
    }
}
