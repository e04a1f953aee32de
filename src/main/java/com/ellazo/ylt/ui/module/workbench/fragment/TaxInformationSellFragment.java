package com.ellazo.ylt.ui.module.workbench.fragment;

/**
 * 卖方税费: the contract information and the fee breakdown of the seller (see TaxInformationFragment).
 */
public class TaxInformationSellFragment extends TaxInformationFragment {

    public static TaxInformationSellFragment newInstance() {
        return new TaxInformationSellFragment();
    }
}
