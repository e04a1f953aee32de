package com.ellazo.ylt.model.entity;

/**
 * How an agent takes entrustments: the share of a rent (in days of rent) and of a purchase (in
 * percent) the agent asks, and whether the agent may take orders now.
 */
public class OrderSettingModel {
    private String rentBrokerage;
    private String buyBrokerage;
    private boolean frozen;
    private String freezeReason;
    private String thawingMethod;
    private String thawingMoney;

    public String getRentBrokerage() {
        return rentBrokerage;
    }

    public String getBuyBrokerage() {
        return buyBrokerage;
    }

    public boolean isFrozen() {
        return frozen;
    }

    public String getFreezeReason() {
        return freezeReason;
    }

    public String getThawingMethod() {
        return thawingMethod;
    }

    public String getThawingMoney() {
        return thawingMoney;
    }
}
