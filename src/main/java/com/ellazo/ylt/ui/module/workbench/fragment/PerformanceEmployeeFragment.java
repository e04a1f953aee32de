/*
 * Shows a contract's performance shares of kind "employee" and reloads them each time a
 * PerformanceEmployeeEvent is posted, handling it on the main thread.
 */
package com.ellazo.ylt.ui.module.workbench.fragment;

import com.ellazo.ylt.model.event.PerformanceEmployeeEvent;
import com.ellazo.ylt.ui.module.workbench.model.CompactDetailInfoModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 员工业绩: the contract's performance shared among agents.
 */
public class PerformanceEmployeeFragment extends PerformanceShareFragment {

    /**
     * The contract travels in the arguments Bundle, read back by loadPerformance.
     */
    public static PerformanceEmployeeFragment newInstance(CompactDetailInfoModel compactDetailInfoModel) {
        PerformanceEmployeeFragment fragment = new PerformanceEmployeeFragment();
        fragment.setArguments(arguments(compactDetailInfoModel));
        return fragment;
    }

    @Override
    String type() {
        // Sent with the deal id so the presenter fetches the agents' shares.
        return "employee";
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPerformanceEmployeeEvent(PerformanceEmployeeEvent event) {
        loadPerformance();
    }
}
