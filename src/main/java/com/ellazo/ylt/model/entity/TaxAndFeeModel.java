/*
 * Groups a contract's number with one TaxesRecorModel and one list of TaxesinfoModel fee lines for
 * each side, buyer and seller; the getters hand back the stored lists themselves, so changes made
 * through them reach this object.
 */
package com.ellazo.ylt.model.entity;

import java.util.List;

/**
 * The taxes and fees of a contract, for its buyer and its seller.
 */
public class TaxAndFeeModel {
    private String contractNo;
    private TaxesRecorModel buyTaxesRecord;
    private TaxesRecorModel sellTaxesRecord;
    private List<TaxesinfoModel> buyTaxesinfo;
    private List<TaxesinfoModel> sellTaxesinfo;

    public String getContractNo() {
        return contractNo;
    }

    public TaxesRecorModel getBuyTaxesRecord() {
        return buyTaxesRecord;
    }

    public TaxesRecorModel getSellTaxesRecord() {
        return sellTaxesRecord;
    }

    public List<TaxesinfoModel> getBuyTaxesinfo() {
        return buyTaxesinfo;
    }

    public List<TaxesinfoModel> getSellTaxesinfo() {
        return sellTaxesinfo;
    }
}
