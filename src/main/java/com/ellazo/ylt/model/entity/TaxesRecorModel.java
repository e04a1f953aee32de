/*
 * Read-only record of one side of a contract's tax record: owner name and phone, area, the
 * customer's department and user name, tax evaluation price, loan amount and sale address.
 */
package com.ellazo.ylt.model.entity;

/**
 * One side (buyer or seller) of a contract's tax record.
 */
public class TaxesRecorModel {
    private String ownerName;
    private String callPhone;
    private String area;
    private String custDeptName;
    private String custUsername;
    /**
     * Amounts such as this one and loanMoney are Strings; nothing here converts them to numbers.
     */
    private String taxEvaluationPrice;
    private String loanMoney;
    private String sellAddress;

    public String getOwnerName() {
        return ownerName;
    }

    public String getCallPhone() {
        return callPhone;
    }

    public String getArea() {
        return area;
    }

    public String getCustDeptName() {
        return custDeptName;
    }

    public String getCustUsername() {
        return custUsername;
    }

    public String getTaxEvaluationPrice() {
        return taxEvaluationPrice;
    }

    public String getLoanMoney() {
        return loanMoney;
    }

    public String getSellAddress() {
        return sellAddress;
    }
}
