package com.ellazo.ylt.model.entity;

/**
 * An agent's (or a store's) workload over a time range: houses registered and keys submitted, for
 * sale and for rent.
 */
public class OperationCountModel {
    private String name;
    private int houseSaleNum;
    private int houseRentNum;
    private int keySaleNum;
    private int keyRentNum;

    public String getName() {
        return name;
    }

    public int getHouseSaleNum() {
        return houseSaleNum;
    }

    public int getHouseRentNum() {
        return houseRentNum;
    }

    public int getKeySaleNum() {
        return keySaleNum;
    }

    public int getKeyRentNum() {
        return keyRentNum;
    }
}
