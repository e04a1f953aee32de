package com.ellazo.ylt.model.entity;

/**
 * One line of a house-customer match: what is compared (e.g. 面积), the house's value, what the
 * customer wants, and whether they agree.
 */
public class HouseMatchDataModel {
    private String name;
    private String houseData;
    private String custData;
    private boolean match;

    public String getName() {
        return name;
    }

    public String getHouseData() {
        return houseData;
    }

    public String getCustData() {
        return custData;
    }

    public boolean isMatch() {
        return match;
    }
}
