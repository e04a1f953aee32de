/*
 * Reuses the parent's list dialog for rate choices: flushRateDatas loads one loan type's rates,
 * and the parent's pick hook forwards the chosen result to the listener.
 */
package com.ellazo.ylt.ui.module.house.widget;

import android.content.Context;

import com.ellazo.ylt.model.entity.MortgageResultModel;
import com.ellazo.ylt.model.entity.SelectDataTypeModel;

import java.util.List;

/**
 * Picks a loan's rate: a multiple of the base rate, or a rate typed in.
 */
public class BusinessLoanDialog extends SelectDataDialog {
    private BusinessLoanDialogInterface mListener;

    public BusinessLoanDialog(Context context) {
        super(context, true);
    }

    public void setBusinessLoanDialogInterface(BusinessLoanDialogInterface listener) {
        mListener = listener;
    }

    public void flushRateDatas(int loanType, List<SelectDataTypeModel> rates) {
        setData(loanType, rates);
    }

    /**
     * With no listener set, the pick is dropped; the loan type comes back unchanged so the caller
     * can tell which loan the rate is for.
     */
    @Override
    void onPick(int loanType, MortgageResultModel picked) {
        if (mListener != null) {
            mListener.clickItemBusinessRate(loanType, picked);
        }
    }

    public interface BusinessLoanDialogInterface {
        void clickItemBusinessRate(int loanType, MortgageResultModel mortgageResultModel);
    }
}
