package com.ellazo.ylt.model.entity;

/**
 * What a new house's taxes are calculated from: its area (m², as typed), its price (ten
 * thousands of yuan, as typed), whether it is the buyer's first house and its kind (the picker's
 * place from 0).
 */
public class TaxHouseRequestModel {
    private String houseArea;
    private String housePrice;
    private boolean firstBuy;
    private int houseType;

    public String getHouseArea() {
        return houseArea;
    }

    public void setHouseArea(String houseArea) {
        this.houseArea = houseArea;
    }

    public String getHousePrice() {
        return housePrice;
    }

    public void setHousePrice(String housePrice) {
        this.housePrice = housePrice;
    }

    public boolean isFirstBuy() {
        return firstBuy;
    }

    public void setFirstBuy(boolean firstBuy) {
        this.firstBuy = firstBuy;
    }

    public int getHouseType() {
        return houseType;
    }

    public void setHouseType(int houseType) {
        this.houseType = houseType;
    }
}
