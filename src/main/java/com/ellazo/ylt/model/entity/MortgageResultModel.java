package com.ellazo.ylt.model.entity;

import java.io.Serializable;

/**
 * A picked choice of a calculator's picker (year: its place from 1, or -1 for a rate typed in;
 * rate: its value), or the result of one loan repaid in equal monthly payments.
 */
public class MortgageResultModel implements Serializable {
    private int year;
    private String yearName;
    private double rate;
    private double loanTotal;
    private int months;
    private double monthlyPayment;
    private double totalInterest;
    private double totalRepayment;

    public MortgageResultModel(int year, String yearName, double rate) {
        this.year = year;
        this.yearName = yearName;
        this.rate = rate;
    }

    /**
     * The result of a loan of loanTotal yuan at the yearly rate (percent) over months.
     */
    public MortgageResultModel(double loanTotal, double rate, int months, double monthlyPayment) {
        this.loanTotal = loanTotal;
        this.rate = rate;
        this.months = months;
        this.monthlyPayment = monthlyPayment;
        this.totalRepayment = monthlyPayment * months;
        this.totalInterest = totalRepayment - loanTotal;
    }

    public int getYear() {
        return year;
    }

    public String getYearName() {
        return yearName;
    }

    public double getRate() {
        return rate;
    }

    public double getLoanTotal() {
        return loanTotal;
    }

    public int getMonths() {
        return months;
    }

    public double getMonthlyPayment() {
        return monthlyPayment;
    }

    public double getTotalInterest() {
        return totalInterest;
    }

    public double getTotalRepayment() {
        return totalRepayment;
    }
}
