/*
 * Uses the list picker without the typed-rate row and forwards each picked house type, with its
 * request code, to the listener set through setBusinessLoanDialogInterface.
 */
package com.ellazo.ylt.ui.module.house.widget;

import android.content.Context;

import com.ellazo.ylt.model.entity.MortgageResultModel;
import com.ellazo.ylt.model.entity.SelectDataTypeModel;

import java.util.List;

/**
 * Picks the kind of house the taxes are calculated for.
 */
public class TaxCalculatorDialog extends SelectDataDialog {
    private TaxCalculatorDialogInterface mListener;

    public TaxCalculatorDialog(Context context) {
        // false hides the custom rate row.
        super(context, false);
    }

    public void setBusinessLoanDialogInterface(TaxCalculatorDialogInterface listener) {
        mListener = listener;
    }

    public void flushTaxSelectType(int code, List<SelectDataTypeModel> types) {
        setData(code, types);
    }

    @Override
    void onPick(int code, MortgageResultModel picked) {
        // Without a listener the pick is dropped, though the dialog has already dismissed itself.
        if (mListener != null) {
            mListener.clickItemTaxType(code, picked);
        }
    }

    public interface TaxCalculatorDialogInterface {
        void clickItemTaxType(int code, MortgageResultModel mortgageResultModel);
    }
}
