/*
 * Base for one side's tax page: it hosts a ContractInformationFragment and a CostBreakdownFragment
 * as children and passes each TaxAndFeeModel it receives down to them. The model is kept in a
 * field and passed again from onStart, so the children get it again each time the page starts.
 * Children are added only when the child manager holds none, so children the fragment manager
 * restores after re-creation are reused rather than duplicated.
 */
package com.ellazo.ylt.ui.module.workbench.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameFragment;
import com.ellazo.ylt.model.entity.TaxAndFeeModel;
import com.ellazo.ylt.ui.module.house.activity.OnTaxInfoLoadedListener;

/**
 * One side's taxes (TaxInformationBuyFragment, TaxInformationSellFragment): the contract
 * information and the fee breakdown, each told the taxes once it and they are there.
 */
public abstract class TaxInformationFragment extends FrameFragment implements OnTaxInfoLoadedListener {
    private TaxAndFeeModel mTaxAndFeeModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tax_information, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getChildFragmentManager().getFragments().isEmpty()) {
            // commitNow adds both children at once, so they are already in getFragments when
            // onTaxInfoLoaded next runs.
            getChildFragmentManager().beginTransaction()
                    .add(R.id.frame_contract, new ContractInformationFragment())
                    .add(R.id.frame_cost, new CostBreakdownFragment())
                    .commitNow();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mTaxAndFeeModel != null) {
            onTaxInfoLoaded(mTaxAndFeeModel);
        }
    }

    @Override
    public void onTaxInfoLoaded(TaxAndFeeModel taxAndFeeModel) {
        // Stored before dispatch so that onStart can send it again.
        mTaxAndFeeModel = taxAndFeeModel;
        for (Fragment child : getChildFragmentManager().getFragments()) {
            // Only children that implement the listener and already have a view get the model; the
            // others are skipped this time.
            if (child instanceof OnTaxInfoLoadedListener && child.getView() != null) {
                ((OnTaxInfoLoadedListener) child).onTaxInfoLoaded(taxAndFeeModel);
            }
        }
    }
}
