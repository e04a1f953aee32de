/*
 * On ON_CREATE the presenter reads the case type and house id from the Intent, seeds the match
 * parameters and loads. Each setter then changes one parameter in the shared map and loads again
 * with everything set so far. A request id stamps each load so only the newest answer reaches the
 * view. An empty answer shows the empty view.
 */
package com.ellazo.ylt.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.ellazo.ylt.data.repository.HouseRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.entity.HouseMatchDetailModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.ylt.ui.module.house.fragment.HouseSeekCustomerActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The customers that match a house on the checked items, within the chosen scope, time and
 * matching degree, best match first.
 */
public class HouseSeekCustomerPresenter extends BasePresenter<HouseSeekCustomerContract.View> implements HouseSeekCustomerContract.Presenter {
    private final HouseRepository mHouseRepository;
    private int mCaseType;
    private int mHouseId;
    private final Map<String, Object> mParams = new HashMap<>();
    private int mRequestId;

    @Inject
    public HouseSeekCustomerPresenter(HouseRepository houseRepository) {
        mHouseRepository = houseRepository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        // Defaults to case type 1 and house id 0 when the extras are absent.
        mCaseType = getView().getIntent().getIntExtra(HouseSeekCustomerActivity.INTENT_PARAMS_CASE_TYPE, 1);
        mHouseId = getView().getIntent().getIntExtra(HouseSeekCustomerActivity.INTENT_PARAMS_HOUSE_ID, 0);
        // Starts at the agent's company scope with no match items; days and degreeLow stay unset
        // until their setters run.
        mParams.put("scope", "comp");
        mParams.put("matchItems", new ArrayList<String>());
        load();
    }

    private void load() {
        // Quick setter changes can overlap, so stale answers are dropped by comparing this id.
        final int requestId = ++mRequestId;
        mHouseRepository.getSeekCustomers(mCaseType, mHouseId, mParams)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<HouseMatchDetailModel>>() {
                    @Override
                    public void onSuccess(List<HouseMatchDetailModel> customers) {
                        if (requestId != mRequestId) {
                            return;
                        }
                        if (customers.isEmpty()) {
                            getView().showEmptyView();
                        } else {
                            getView().showCustomers(customers);
                        }
                    }
                });
    }

    @Override
    public void setMatchItems(List<String> items) {
        // The list is stored as given, so later changes to it reach the next load.
        mParams.put("matchItems", items);
        load();
    }

    @Override
    public void setScope(String scope) {
        mParams.put("scope", scope);
        load();
    }

    @Override
    public void setDays(int days) {
        mParams.put("days", days);
        load();
    }

    @Override
    public void setDegreeLow(int degreeLow) {
        mParams.put("degreeLow", degreeLow);
        load();
    }
}
