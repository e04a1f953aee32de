/*
 * Lists a contract's finance entries in two columns, receivable and received, and opens the add or
 * edit screens. onCompactDetailLoaded stores the contract and asks the presenter for its entries.
 * The presenter answers through showFinanceList, which rebuilds both columns. Every tap on a row
 * or an add button goes through open, which needs the stored contract for its deal id and deal
 * type.
 */
package com.ellazo.ylt.ui.module.workbench.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameFragment;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.ui.module.workbench.activity.AddUpdateActualGatheringActivity;
import com.ellazo.ylt.ui.module.workbench.activity.AddUpdateShouldGatheringActivity;
import com.ellazo.ylt.ui.module.workbench.model.CompactDetailInfoModel;
import com.ellazo.ylt.ui.module.workbench.model.ProFianclistModel;
import com.ellazo.ylt.ui.module.workbench.presenter.CompactFinanceContract;
import com.ellazo.ylt.ui.module.workbench.presenter.CompactFinancePresenter;
import com.ellazo.ylt.ui.module.workbench.widget.OnCompactDetailLoadedListener;
import com.ellazo.ylt.utils.NumberHelper;

import java.util.List;

import javax.inject.Inject;

/**
 * 财务: a contract's receivable (应收) and received (实收) entries; a tapped entry opens for
 * change, the buttons add new ones.
 */
public class CompactFinanceFragment extends FrameFragment implements CompactFinanceContract.View, OnCompactDetailLoadedListener {
    @Inject
    @Presenter
    CompactFinancePresenter mPresenter;

    private LinearLayout mLinShould;
    private LinearLayout mLinActual;
    private CompactDetailInfoModel mModel;

    public static CompactFinanceFragment newInstance() {
        return new CompactFinanceFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_compact_finance, container, false);
        mLinShould = view.findViewById(R.id.lin_should);
        mLinActual = view.findViewById(R.id.lin_actual);
        // A null entry tells the target screen to add a new one instead of editing.
        view.findViewById(R.id.tv_add_should).setOnClickListener(v -> open(null, ProFianclistModel.FINANCE_TYPE_SHOULD));
        view.findViewById(R.id.tv_add_actual).setOnClickListener(v -> open(null, ProFianclistModel.FINANCE_TYPE_ACTUAL));
        return view;
    }

    private void open(ProFianclistModel finance, String financeType) {
        // Taps made before the contract has loaded are ignored.
        if (mModel == null) {
            return;
        }
        // Both values are turned into strings for the navigation calls.
        String dealId = String.valueOf(mModel.getDealId());
        String dealType = String.valueOf(mModel.getDealType());
        // FINANCE_TYPE_SHOULD opens the receivable screen; any other type, null included, opens
        // the received screen.
        startActivity(ProFianclistModel.FINANCE_TYPE_SHOULD.equals(financeType)
                ? AddUpdateShouldGatheringActivity.navigateToAddUpdateShouldGathering(getActivity(), finance, dealId, dealType)
                : AddUpdateActualGatheringActivity.navigateToAddUpdateActualGathering(getActivity(), finance, dealId, dealType));
    }

    @Override
    public void onCompactDetailLoaded(CompactDetailInfoModel compactDetailInfoModel) {
        mModel = compactDetailInfoModel;
        mPresenter.loadFinanceList(compactDetailInfoModel.getDealId());
    }

    @Override
    public void showFinanceList(List<ProFianclistModel> finances) {
        // Both columns are emptied so that a reload replaces the rows instead of adding to them.
        mLinShould.removeAllViews();
        mLinActual.removeAllViews();
        for (ProFianclistModel finance : finances) {
            // Any entry whose type is not FINANCE_TYPE_SHOULD goes into the received column.
            boolean should = ProFianclistModel.FINANCE_TYPE_SHOULD.equals(finance.getFinanceType());
            LinearLayout list = should ? mLinShould : mLinActual;
            // The row reads as the payment name plus the payer: payer "1" shows 客户, and any other
            // value shows 业主. The amount goes through NumberHelper with the pattern "##0.##",
            // followed by 元.
            View line = LayoutInflater.from(getActivity()).inflate(R.layout.item_cost_breakdown_child, list, false);
            ((TextView) line.findViewById(R.id.tv_name)).setText(finance.getPaymentName() + "  " + ("1".equals(finance.getPfPayer()) ? "客户" : "业主"));
            ((TextView) line.findViewById(R.id.tv_price)).setText(NumberHelper.formatNumber(finance.getPayAmount(), "##0.##") + "元");
            // A tapped row reopens that same entry on the screen for its own type.
            line.setOnClickListener(v -> open(finance, finance.getFinanceType()));
            list.addView(line);
        }
    }
}
