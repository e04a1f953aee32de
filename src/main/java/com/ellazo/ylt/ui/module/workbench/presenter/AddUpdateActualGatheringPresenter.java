/*
 * Drives the add-or-edit screen for a received payment. On create it reads the entry, if any, from
 * the view's Intent through GatheringPresenterHelper, sets the title and form, and loads the
 * payment choices for the deal type. Verify checks the input and builds the request body in mBody;
 * submit then sends it, first uploading a new receipt photo if one was chosen, so Verify must have
 * returned false before submit is called. Both submit and delete go through send, which shows
 * progress and reports success, with every request bound to the view's lifecycle.
 */
package com.ellazo.ylt.ui.module.workbench.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.net.Uri;
import android.text.TextUtils;

import com.ellazo.ylt.model.entity.ArchiveModel;
import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.data.repository.WorkbenchRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.entity.BottomMenuModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.ylt.ui.module.workbench.model.ProFianclistModel;
import com.ellazo.ylt.utils.DateTimeHelper;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Single;

public class AddUpdateActualGatheringPresenter extends BasePresenter<AddUpdateActualGatheringContract.View>
        implements AddUpdateActualGatheringContract.Presenter {
    private final WorkbenchRepository mWorkbenchRepository;
    private final CommonRepository mCommonRepository;
    /**
     * Built in onCreate from the Intent; its model is null when adding, which decides the title
     * and whether delete has an entry.
     */
    private GatheringPresenterHelper mHelper;
    /**
     * Null until the payment request succeeds; getFinancePayment returns it unchanged.
     */
    private List<BottomMenuModel> mPayments;
    /**
     * Built by Verify and read by submit, so it is null until Verify has passed once.
     */
    private Map<String, Object> mBody;
    /** The receipt photo: a new file, or null with mPhotoKept telling whether the entry's old one stays. */
    private File mPhoto;
    /**
     * Starts true; setPhoto turns it false, after which Verify sends photoUrl empty, so
     * setPhoto(null) removes the receipt without any upload.
     */
    private boolean mPhotoKept = true;

    @Inject
    public AddUpdateActualGatheringPresenter(WorkbenchRepository workbenchRepository, CommonRepository commonRepository) {
        mWorkbenchRepository = workbenchRepository;
        mCommonRepository = commonRepository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        // Needs the view to supply its Intent already at ON_CREATE.
        mHelper = new GatheringPresenterHelper(getView().getIntent());
        ProFianclistModel model = mHelper.model;
        getView().setTitleName(model == null ? "添加实收" : "修改实收");
        if (model != null) {
            getView().showFinancInfo(model);
            // A confirmed entry is shown but locked against editing.
            if (model.isConfirmed()) {
                getView().noEditeDeal();
            }
        }
        // Loads the payment choices for received entries of this deal type; until this succeeds,
        // getFinancePayment returns null.
        mWorkbenchRepository.getFinancePayments(ProFianclistModel.FINANCE_TYPE_ACTUAL, mHelper.dealType)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<BottomMenuModel>>() {
                    @Override
                    public void onSuccess(List<BottomMenuModel> payments) {
                        mPayments = payments;
                        // The cancel button appears only after the choices load, and only for an
                        // existing entry that is not yet confirmed.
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

    @Override
    public void setTlementDeal(Date date) {
        // Only the date is kept, as yyyy-MM-dd; the time of day is dropped.
        getView().showTime(DateTimeHelper.formatDateTimetoString(date, "yyyy-MM-dd"));
    }

    @Override
    public void onGatheringPeopleClick() {
        // Fetched again on each click; the list is not cached.
        mCommonRepository.getEmployeeList()
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<ArchiveModel>>() {
                    @Override
                    public void onSuccess(List<ArchiveModel> employees) {
                        getView().showGatheringPeople(employees);
                    }
                });
    }

    @Override
    public void setPhoto(File photo) {
        mPhoto = photo;
        mPhotoKept = false;
    }

    @Override
    public boolean Verify(String commission, String results, boolean customer, String price, String time,
                          String gatheringType, String gatheringNumber, String gatheringPeople, String remark) {
        // The shared checks on commission, price and time run first.
        if (GatheringPresenterHelper.refuse(getView(), commission, price, time)) {
            return true;
        }
        // Checks stop at the first failure, so only one reason is shown; gatheringNumber is not
        // checked here.
        if (TextUtils.isEmpty(gatheringType)) {
            getView().toast("请选择收款方式");
            return true;
        }
        if (TextUtils.isEmpty(gatheringPeople)) {
            getView().toast("请选择收款人");
            return true;
        }
        // Each passing call builds a fresh body, replacing any earlier one.
        mBody = mHelper.body(ProFianclistModel.FINANCE_TYPE_ACTUAL, commission, results, customer, price, time, remark);
        mBody.put("gatheringType", gatheringType);
        mBody.put("gatheringNumber", gatheringNumber);
        mBody.put("gatheringPeople", gatheringPeople);
        // The photo was replaced or removed, so photoUrl goes out empty unless submit later fills
        // it with an uploaded URL.
        if (!mPhotoKept) {
            mBody.put("photoUrl", "");
        }
        return false;
    }

    @Override
    /** A new receipt photo goes to the server first; the entry keeps where it can be fetched. */
    public void submit() {
        // Without a new file the body is sent as Verify left it.
        if (mPhoto == null) {
            send(mWorkbenchRepository.saveFinance(mBody).cast(Object.class));
            return;
        }
        // flatMap chains upload then save, so the save waits for the URL and a failed upload skips
        // the save.
        send(mCommonRepository.uploadFile(Uri.fromFile(mPhoto)).flatMap(upload -> {
            mBody.put("photoUrl", upload.getUrl());
            return mWorkbenchRepository.saveFinance(mBody).cast(Object.class);
        }));
    }

    @Override
    public void delete() {
        // Only valid when editing, since mHelper.model is null when adding.
        send(mWorkbenchRepository.deleteFinance(mHelper.model.getPfId()));
    }

    private void send(Single<Object> call) {
        // The progress bar is dismissed on both success and error.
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
                        // super.onError keeps the default error handling once the progress bar is
                        // gone.
                        super.onError(throwable);
                    }
                });
    }
}
