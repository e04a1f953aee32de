package com.ellazo.ylt.model.entity;

/**
 * One fee of a contract, under the group (father) it belongs to.
 */
public class TaxesinfoModel {
    private String taxesFatherId;
    private String taxesFatherName;
    private String taxesSubName;
    private String price;

    public String getTaxesFatherId() {
        return taxesFatherId;
    }

    public String getTaxesFatherName() {
        return taxesFatherName;
    }

    public String getTaxesSubName() {
        return taxesSubName;
    }

    public String getPrice() {
        return price;
    }
}
