/*
 * Shows the agent's cooperation list filtered by three choices, each an index per filter into the
 * parallel TEXTS and VALUES tables, and keeps a count of applications awaiting an answer. Each
 * change of choice redraws that filter's label and calls refresh. refresh sends two requests: the
 * filtered list, and a fixed received-and-pending query whose size becomes the count.
 */
package com.ellazo.ylt.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.ellazo.ylt.data.repository.HouseRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.entity.CooperateDetailModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class HoserCooperationListPresenter extends BasePresenter<HouseCooperationListContract.View>
        implements HouseCooperationListContract.Presenter {
    /** Each filter's choices: the words shown and the value asked of the server. */
    private static final String[][] TEXTS = {{"全部来源", "我发起的", "我收到的"}, {"全部状态", "待确认", "合作中", "已结束"}, {"最新申请", "最早申请"}};
    /**
     * Each row lines up with the TEXTS row of the same filter and must be as long, since
     * nextFilter wraps on the TEXTS length; the time filter sends "false" for newest first.
     */
    private static final String[][] VALUES = {{"", "apply", "receive"}, {"", "pending", "agreed", "ended"}, {"false", "true"}};
    private static final String[] KEYS = {"source", "stage", "sortAsc"};

    private final HouseRepository mHouseRepository;
    /**
     * Holds the chosen index per filter; all start at 0, the first choice, which showFilter
     * reports as unchecked.
     */
    private final int[] mChoices = new int[3];

    @Inject
    public HoserCooperationListPresenter(HouseRepository houseRepository) {
        mHouseRepository = houseRepository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        for (int filter = 0; filter < mChoices.length; filter++) {
            showFilter(filter);
        }
        refresh();
    }

    @Override
    public void refresh() {
        Map<String, Object> params = new HashMap<>();
        for (int filter = 0; filter < mChoices.length; filter++) {
            // Example: choices {1, 2, 0} send source=apply, stage=agreed, sortAsc=false.
            params.put(KEYS[filter], VALUES[filter][mChoices[filter]]);
        }
        mHouseRepository.getCooperationList(params)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<CooperateDetailModel>>() {
                    @Override
                    public void onSuccess(List<CooperateDetailModel> cooperations) {
                        getView().showCooperationList(cooperations);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        getView().showLoadError();
                    }
                });
        // This query ignores the chosen filters, and with no onError of its own its failures go to
        // the default handling.
        Map<String, Object> pending = new HashMap<>();
        pending.put("source", VALUES[0][2]);
        pending.put("stage", VALUES[1][1]);
        mHouseRepository.getCooperationList(pending)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<CooperateDetailModel>>() {
                    @Override
                    public void onSuccess(List<CooperateDetailModel> cooperations) {
                        getView().showPendingCount(cooperations.size());
                    }
                });
    }

    @Override
    public void nextFilter(int filter) {
        // Example: status at 3 (ended) becomes (3 + 1) % 4 = 0, which is back to all states.
        mChoices[filter] = (mChoices[filter] + 1) % TEXTS[filter].length;
        showFilter(filter);
        refresh();
    }

    @Override
    public void showPending() {
        // Indexes 2 and 1 are receive and pending, the same pair the count query uses; the time
        // filter keeps its choice.
        mChoices[HouseCooperationListContract.FILTER_SOURCE] = 2;
        mChoices[HouseCooperationListContract.FILTER_STATUS] = 1;
        showFilter(HouseCooperationListContract.FILTER_SOURCE);
        showFilter(HouseCooperationListContract.FILTER_STATUS);
        refresh();
    }

    private void showFilter(int filter) {
        getView().showFilter(filter, TEXTS[filter][mChoices[filter]], mChoices[filter] != 0);
    }
}
