/*
 * Serves the mortgage calculator for business, housing-fund and combined loans. It offers rate
 * multipliers for each loan type and works out equal monthly payments for each part of the loan
 * that the type includes. Both results go to the view, and the part a type leaves out is null. A
 * rate typed through setInputReservedFundRate is kept and used only when the fund rate type is -1.
 */
package com.ellazo.ylt.ui.module.house.presenter;

import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.entity.MortgageRequestModel;
import com.ellazo.ylt.model.entity.MortgageResultModel;
import com.ellazo.ylt.model.entity.SelectDataTypeModel;
import com.ellazo.ylt.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CommercialLoanPresenter extends BasePresenter<MortgageCalculatorContract.View> implements MortgageCalculatorContract.Presenter {
    public static final int LOAN_BUSINESS = 1;
    public static final int LOAN_RESERVED_FUNDS = 2;
    public static final int LOAN_GROUP = 3;

    /**
     * Zero until a rate is typed, so with rate type -1 and no typed rate the fund loan is worked
     * out at zero interest.
     */
    private double mInputReservedFundRate;

    @Inject
    public CommercialLoanPresenter() {
    }

    /**
     * The choices of rate, as times the base rate; the last, -1, lets the agent type a rate.
     */
    @Override
    public void capsulationRateData(int loanType) {
        List<SelectDataTypeModel> options = new ArrayList<>();
        options.add(new SelectDataTypeModel("基准利率", 1));
        // Only business loans get the 0.9, 0.95 and 1.05 choices; every other type gets the base
        // rate, 1.1 and 1.2.
        if (loanType == LOAN_BUSINESS) {
            options.add(new SelectDataTypeModel("基准利率9折", 0.9));
            options.add(new SelectDataTypeModel("基准利率95折", 0.95));
            options.add(new SelectDataTypeModel("基准利率1.05倍", 1.05));
        }
        options.add(new SelectDataTypeModel("基准利率1.1倍", 1.1));
        options.add(new SelectDataTypeModel("基准利率1.2倍", 1.2));
        getView().showRateData(loanType, options);
    }

    @Override
    public void setInputReservedFundRate(double rate) {
        mInputReservedFundRate = rate;
    }

    @Override
    public void calculatorAction(int loanType, MortgageRequestModel request) {
        if (request.getMortgageYears() <= 0) {
            getView().errorMessagePrompt("请输入贷款年限");
            return;
        }
        // Years become months; e.g. 30 years give 360 payments.
        int months = request.getMortgageYears() * 12;
        MortgageResultModel business = null;
        MortgageResultModel reserved = null;
        // LOAN_RESERVED_FUNDS skips the business part and LOAN_BUSINESS skips the fund part;
        // LOAN_GROUP, or any other value, works out both.
        if (loanType != LOAN_RESERVED_FUNDS) {
            if (StringUtil.parseNumberOrZero(request.getBusinessTotalLoan()) <= 0) {
                getView().errorMessagePrompt("请输入商业贷款金额");
                return;
            }
            // Amounts are in ten thousands of yuan and rates in percent, as loan expects them.
            business = loan(Double.parseDouble(request.getBusinessTotalLoan()), Double.parseDouble(request.getBusinessRate()), months);
        }
        if (loanType != LOAN_BUSINESS) {
            if (StringUtil.parseNumberOrZero(request.getReservedTotalLoan()) <= 0) {
                getView().errorMessagePrompt("请输入公积金贷款金额");
                return;
            }
            // Rate type -1 takes the typed rate in place of the reserved-rate string.
            double rate = request.getFundsRateType() == -1 ? mInputReservedFundRate : Double.parseDouble(request.getReservedRate());
            reserved = loan(Double.parseDouble(request.getReservedTotalLoan()), rate, months);
        }
        getView().changView(business, reserved);
    }

    /**
     * A loan of total ten thousands of yuan at the yearly rate (percent), repaid in equal monthly
     * payments.
     */
    private static MortgageResultModel loan(double total, double rate, int months) {
        // E.g. a total of 100 at 4.9 over 360 months gives a principal of 1,000,000, a monthly
        // rate of about 0.004083 and a payment of about 5,307.
        double principal = total * 10000;
        double monthRate = rate / 100 / 12;
        // At a zero rate the annuity formula would give 0 over 0, so the principal is split evenly
        // across the months instead.
        double payment = monthRate == 0 ? principal / months
                : principal * monthRate * Math.pow(1 + monthRate, months) / (Math.pow(1 + monthRate, months) - 1);
        // The result holds the principal in yuan, not in ten thousands.
        return new MortgageResultModel(principal, rate, months, payment);
    }
}
