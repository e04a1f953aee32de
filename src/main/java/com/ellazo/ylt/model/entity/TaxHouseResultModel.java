/*
 * Immutable result of a new-house tax calculation: the price and four charges, set once by the
 * constructor and only read afterwards; being Serializable, it can be written out whole.
 */
package com.ellazo.ylt.model.entity;

import java.io.Serializable;

/**
 * The taxes and fees of buying a new house, in yuan.
 */
public class TaxHouseResultModel implements Serializable {
    private final double housePrice;
    private final double deedTax;
    private final double stampDuty;
    private final double maintenanceFund;
    private final double registrationFee;

    public TaxHouseResultModel(double housePrice, double deedTax, double stampDuty, double maintenanceFund, double registrationFee) {
        this.housePrice = housePrice;
        this.deedTax = deedTax;
        this.stampDuty = stampDuty;
        this.maintenanceFund = maintenanceFund;
        this.registrationFee = registrationFee;
    }

    public double getHousePrice() {
        return housePrice;
    }

    public double getDeedTax() {
        return deedTax;
    }

    public double getStampDuty() {
        return stampDuty;
    }

    public double getMaintenanceFund() {
        return maintenanceFund;
    }

    public double getRegistrationFee() {
        return registrationFee;
    }

    /**
     * Sums only the four charges and leaves housePrice out, e.g. deed 3000, stamp 500, fund 2000
     * and fee 80 give 5580 whatever the price.
     */
    public double getTotal() {
        return deedTax + stampDuty + maintenanceFund + registrationFee;
    }
}
