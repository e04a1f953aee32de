package com.ellazo.ylt.model.entity;

/**
 * A city the app serves, with its province.
 */
public class ProvinceCityModel {
    private int cityId;
    private String cityName;
    private String provinceName;

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getProvinceName() {
        return provinceName;
    }
}
