package com.ellazo.ylt.model.entity;

/**
 * What a loan calculation is asked for: the provident-fund and the commercial loan (in ten
 * thousands of yuan, as typed) with their yearly rates in percent, and the years to repay.
 */
public class MortgageRequestModel {
    private String reservedTotalLoan;
    private String reservedRate;
    private int fundsRateType;
    private String businessTotalLoan;
    private String businessRate;
    private int mortgageYears;

    public String getReservedTotalLoan() {
        return reservedTotalLoan;
    }

    public void setReservedTotalLoan(String reservedTotalLoan) {
        this.reservedTotalLoan = reservedTotalLoan;
    }

    public String getReservedRate() {
        return reservedRate;
    }

    public void setReservedRate(String reservedRate) {
        this.reservedRate = reservedRate;
    }

    public int getFundsRateType() {
        return fundsRateType;
    }

    public void setFundsRateType(int fundsRateType) {
        this.fundsRateType = fundsRateType;
    }

    public String getBusinessTotalLoan() {
        return businessTotalLoan;
    }

    public void setBusinessTotalLoan(String businessTotalLoan) {
        this.businessTotalLoan = businessTotalLoan;
    }

    public String getBusinessRate() {
        return businessRate;
    }

    public void setBusinessRate(String businessRate) {
        this.businessRate = businessRate;
    }

    public int getMortgageYears() {
        return mortgageYears;
    }

    public void setMortgageYears(int mortgageYears) {
        this.mortgageYears = mortgageYears;
    }
}
