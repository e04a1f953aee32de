/*
 * Shows a contract's performance shares of kind "company" and reloads them each time a
 * PerformanceCompanyEvent is posted, handling it on the main thread.
 */
package com.ellazo.ylt.ui.module.workbench.fragment;

import com.ellazo.ylt.model.event.PerformanceCompanyEvent;
import com.ellazo.ylt.ui.module.workbench.model.CompactDetailInfoModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 公司业绩: the contract's performance shared among stores.
 */
public class PerformanceCompanyFragment extends PerformanceShareFragment {

    /**
     * The contract goes into the arguments Bundle, where loadPerformance reads it back.
     */
    public static PerformanceCompanyFragment newInstance(CompactDetailInfoModel compactDetailInfoModel) {
        PerformanceCompanyFragment fragment = new PerformanceCompanyFragment();
        fragment.setArguments(arguments(compactDetailInfoModel));
        return fragment;
    }

    @Override
    String type() {
        // Passed to the presenter as the kind of shares to fetch.
        return "company";
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPerformanceCompanyEvent(PerformanceCompanyEvent event) {
        loadPerformance();
    }
}
