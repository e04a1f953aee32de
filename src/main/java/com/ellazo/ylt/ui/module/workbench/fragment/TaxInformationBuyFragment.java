package com.ellazo.ylt.ui.module.workbench.fragment;

/**
 * 买方税费: the contract information and the fee breakdown of the buyer (see TaxInformationFragment).
 */
public class TaxInformationBuyFragment extends TaxInformationFragment {

    public static TaxInformationBuyFragment newInstance() {
        return new TaxInformationBuyFragment();
    }
}
