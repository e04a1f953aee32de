/*
 * Presenter for one agent's or store's work in a month. On creation it reads the month, range type
 * and look type id from the view's intent, turns the month into its first and last days, asks the
 * repository for the counts of that span and hands them with both dates to the view.
 */
package com.ellazo.ylt.ui.module.workloadstatistics.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;

import com.ellazo.ylt.data.repository.WorkloadRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.entity.OperationCountModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;

import org.joda.time.LocalDate;

import javax.inject.Inject;

import static com.ellazo.ylt.ui.module.workloadstatistics.activity.OperationActivity.INTENT_PARAMS_DATE_TIME;
import static com.ellazo.ylt.ui.module.workloadstatistics.activity.OperationActivity.INTENT_PARAMS_LOOK_TYPE_ID;
import static com.ellazo.ylt.ui.module.workloadstatistics.activity.OperationActivity.INTENT_PARAMS_MANAGE_RANGE_TYPE;

public class OperationPresenter extends BasePresenter<OperationContract.View> implements OperationContract.Presenter {
    private final WorkloadRepository mWorkloadRepository;

    @Inject
    public OperationPresenter(WorkloadRepository workloadRepository) {
        mWorkloadRepository = workloadRepository;
    }

    /**
     * Loads the counts of the month the intent names.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        Intent intent = getView().getIntent();
        // The extra is a yyyy-MM month; "-01" makes it parse as the first day, so the extra must
        // be present and in that form.
        LocalDate first = LocalDate.parse(intent.getStringExtra(INTENT_PARAMS_DATE_TIME) + "-01");
        String startTime = first.toString();
        // The last day follows the month's length, e.g. a 30-day month ends on day 30 and February
        // on 28 or 29.
        String endTime = first.dayOfMonth().withMaximumValue().toString();
        int lookTypeId = intent.getIntExtra(INTENT_PARAMS_LOOK_TYPE_ID, 0);
        // Without the extras the range type is 1, the agent range in RankFragmentPresenter, and
        // the look type id is 0.
        mWorkloadRepository.getOperationCount(startTime, endTime, intent.getIntExtra(INTENT_PARAMS_MANAGE_RANGE_TYPE, 1), lookTypeId)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<OperationCountModel>() {
                    @Override
                    public void onSuccess(OperationCountModel count) {
                        getView().showOperation(count, startTime, endTime);
                    }
                });
    }
}
