/*
 * Drives the month leaderboard screen. On its first start it loads the ranges the user may rank
 * by, hands them to the view and its boards, takes the default range, shows the month and the
 * range name, and has every board load. After that, setDateTime and setRangeType each change one
 * half of the month and range pair, which is kept in fields, and reload every board with both.
 * initTargetFilterInfo turns the loaded ranges into filter choices with the current one checked.
 */
package com.ellazo.ylt.ui.module.workloadstatistics.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.ellazo.ylt.data.repository.WorkloadRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.entity.FilterCommonBean;
import com.ellazo.ylt.model.entity.ManageRangeListModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class LeaderboardFragmentPresenter extends BasePresenter<LeaderboardFragmentContract.View> implements LeaderboardFragmentContract.Presenter {
    private final WorkloadRepository mWorkloadRepository;
    private ManageRangeListModel mManageRangeListModel;
    /**
     * Starts at the current month as yyyy-MM, the form the boards are given.
     */
    private String mMonth = new DateTime().toString("yyyy-MM");
    private int mRangeType;
    /**
     * Set while a load has been started or has succeeded, so later starts do not reload; cleared
     * on failure.
     */
    private boolean mStarted;

    @Inject
    public LeaderboardFragmentPresenter(WorkloadRepository workloadRepository) {
        mWorkloadRepository = workloadRepository;
    }

    /**
     * Once the boards are there: loads the ranges, then every board of this month.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onStart() {
        // ON_START comes on every return to the screen, so without this guard each return would
        // reload the ranges and every board.
        if (mStarted) {
            return;
        }
        mStarted = true;
        mWorkloadRepository.getManageRange()
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ManageRangeListModel>() {
                    @Override
                    public void onSuccess(ManageRangeListModel model) {
                        setManageRangeListModel(model);
                        getView().setManageRangeListModel(model);
                        // The default range holds until the user picks another through
                        // setRangeType.
                        mRangeType = model.getDefaultRangeType();
                        // The shown month uses dots while mMonth uses a dash; both come from the
                        // current date here.
                        getView().setSelectTime(new DateTime().toString("yyyy.MM"));
                        // Shows the name of the range whose type matches; if none matches, the
                        // text is left as it is.
                        for (ManageRangeListModel.ManageRange range : model.getManageRangeList()) {
                            if (range.getRangeType() == mRangeType) {
                                getView().setTypeText(range.getRangeName());
                            }
                        }
                        // With fewer than two ranges there is nothing to choose between, so the
                        // range text is hidden.
                        if (model.getManageRangeList().size() < 2) {
                            getView().hintTypeText();
                        }
                        getView().refreshAllItem(mMonth, mRangeType);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // Lets the next ON_START try the load again.
                        mStarted = false;
                    }
                });
    }

    @Override
    public void setDateTime(Date date) {
        // Only the month changes; the range chosen so far is kept.
        mMonth = new DateTime(date).toString("yyyy-MM");
        getView().refreshAllItem(mMonth, mRangeType);
    }

    @Override
    public void setManageRangeListModel(ManageRangeListModel manageRangeListModel) {
        mManageRangeListModel = manageRangeListModel;
    }

    @Override
    public List<FilterCommonBean> initTargetFilterInfo() {
        List<FilterCommonBean> beans = new ArrayList<>();
        // Before the ranges have loaded, the list of choices is empty.
        if (mManageRangeListModel != null) {
            for (ManageRangeListModel.ManageRange range : mManageRangeListModel.getManageRangeList()) {
                // The range type goes in as the choice's value, as a string.
                FilterCommonBean bean = new FilterCommonBean(range.getRangeName(), String.valueOf(range.getRangeType()));
                bean.setChecked(range.getRangeType() == mRangeType);
                beans.add(bean);
            }
        }
        return beans;
    }

    @Override
    public void setRangeType(int rangeType) {
        mRangeType = rangeType;
        getView().refreshAllItem(mMonth, mRangeType);
    }
}
