/*
 * Base for screens listing one kind of a contract's performance shares: the subclass names the
 * kind in type(), the contract comes from the arguments Bundle, and the presenter fetches shares
 * by deal id and kind, then hands them back through showPerformance. Loading starts in
 * onViewCreated and runs again on each event a subclass subscribes to, with the fragment
 * registered on the default EventBus from onCreate to onDestroy. showPerformance rebuilds the
 * lin_content container from scratch, so repeated loads replace the lines rather than append to
 * them.
 */
package com.ellazo.ylt.ui.module.workbench.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameFragment;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.ui.module.workbench.model.CompactDetailInfoModel;
import com.ellazo.ylt.ui.module.workbench.model.PerformanceModel;
import com.ellazo.ylt.ui.module.workbench.presenter.PerformanceShareContract;
import com.ellazo.ylt.ui.module.workbench.presenter.PerformanceSharePresenter;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import javax.inject.Inject;

/**
 * A contract's performance shares of one kind (type), one line each, loaded when shown and again
 * when the contract is loaded again.
 */
public abstract class PerformanceShareFragment extends FrameFragment implements PerformanceShareContract.View {
    @Inject
    @Presenter
    PerformanceSharePresenter mPresenter;

    /**
     * Set in onViewCreated before the first load; showPerformance writes every line into it.
     */
    private LinearLayout mLinContent;

    /**
     * Stores the contract under PerformanceFragment's key, the same key loadPerformance reads.
     */
    static Bundle arguments(CompactDetailInfoModel compactDetailInfoModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(PerformanceFragment.ARGUS_PARAMS_COMPACT_DETAIL_INFO, compactDetailInfoModel);
        return bundle;
    }

    /** company or employee. */
    abstract String type();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration outlives the view, so events can arrive while no view exists;
        // loadPerformance checks for that.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_performance_share, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mLinContent = view.findViewById(R.id.lin_content);
        loadPerformance();
    }

    void loadPerformance() {
        CompactDetailInfoModel model = getArguments().getParcelable(PerformanceFragment.ARGUS_PARAMS_COMPACT_DETAIL_INFO);
        // Nothing is requested without a contract or while the view is gone, for example when an
        // event is posted after the view was destroyed.
        if (model != null && getView() != null) {
            mPresenter.loadPerformance(model.getDealId(), type());
        }
    }

    @Override
    public void showPerformance(List<PerformanceModel> performances) {
        // Old lines are removed first, so each result replaces the previous one.
        mLinContent.removeAllViews();
        for (PerformanceModel performance : performances) {
            // The name reads "A（B）" for name A and deptName B, or just "A" when deptName is null;
            // the price reads ratio, "%  ", amount and "元", so ratio 30 with amount 1500 gives
            // "30%  1500元".
            View line = LayoutInflater.from(getActivity()).inflate(R.layout.item_cost_breakdown_child, mLinContent, false);
            ((TextView) line.findViewById(R.id.tv_name)).setText(performance.getDeptName() == null
                    ? performance.getName() : performance.getName() + "（" + performance.getDeptName() + "）");
            ((TextView) line.findViewById(R.id.tv_price)).setText(performance.getRatio() + "%  " + performance.getAmount() + "元");
            mLinContent.addView(line);
        }
        // An empty list leaves only this placeholder text in the container.
        if (performances.isEmpty()) {
            TextView empty = new TextView(getActivity());
            empty.setText("暂无业绩分配");
            mLinContent.addView(empty);
        }
    }
}
