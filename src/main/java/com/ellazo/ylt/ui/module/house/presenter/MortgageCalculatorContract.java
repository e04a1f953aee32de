/*
 * Declares the calculator screen's two sides: the presenter computes from a loan type and a
 * request and answers with two results or an error text, and it prepares the rate options for each
 * loan type.
 */
package com.ellazo.ylt.ui.module.house.presenter;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.model.entity.MortgageRequestModel;
import com.ellazo.ylt.model.entity.MortgageResultModel;
import com.ellazo.ylt.model.entity.SelectDataTypeModel;

import java.util.List;

/**
 * Loan calculators (loanType 1: commercial, 2: provident fund, 3: both together): equal monthly
 * payments for the amount, rate and years asked.
 */
public interface MortgageCalculatorContract {

    interface View extends BaseView {
        /**
         * One result per loan kind, business then reserved fund, in the order the parameters are
         * named.
         */
        void changView(MortgageResultModel businessLoanModel, MortgageResultModel reservedLoanModel);

        void errorMessagePrompt(String error);

        void showRateData(int loanType, List<SelectDataTypeModel> options);
    }

    interface Presenter extends IPresenter<View> {
        void calculatorAction(int loanType, MortgageRequestModel requestModel);

        void capsulationRateData(int loanType);

        void setInputReservedFundRate(double rate);
    }
}
