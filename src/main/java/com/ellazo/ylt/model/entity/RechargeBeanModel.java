package com.ellazo.ylt.model.entity;

/**
 * A recharge option: how many coins for what price, and whether the agent has recharged before.
 */
public class RechargeBeanModel {
    private int rechargeId;
    private int coinCount;
    private double price;
    private int hasRechargeCoin;

    public int getRechargeId() {
        return rechargeId;
    }

    public int getCoinCount() {
        return coinCount;
    }

    public double getPrice() {
        return price;
    }

    public int getHasRechargeCoin() {
        return hasRechargeCoin;
    }

    private boolean select;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
