package com.ellazo.ylt.ui.module.house.activity;

import com.ellazo.ylt.model.entity.TaxAndFeeModel;

/**
 * A screen part that shows taxes and fees, told when they have been loaded.
 */
public interface OnTaxInfoLoadedListener {

    void onTaxInfoLoaded(TaxAndFeeModel taxAndFeeModel);
}
