/*
 * Holds one building's place, surroundings and price figures as read-only data. There is no
 * constructor or setter, so each field keeps its Java default (0, 0.0 or null) unless something
 * writes the fields directly.
 */
package com.ellazo.ylt.model.entity;

import java.util.List;

/**
 * A building (estate) with its place, its surroundings and its prices: its average unit price,
 * how that moved against last month and last year, and the average of each of the last months.
 */
public class BuildingInfoModel {
    private int buildingId;
    private String buildingName;
    private String buildingAddress;
    private String cityName;
    private String regionName;
    private String sectionName;
    /**
     * Latitude and longitude are plain doubles, so an unset position reads as 0.0, 0.0 rather than
     * null.
     */
    private double latitude;
    private double longitude;
    private String busLine;
    private String surroundingFacility;
    private double averagePrice;
    /**
     * The two ratios are kept as given; nothing here derives them from averagePrice or priceTrend.
     */
    private double lastMonthRatio;
    private double lastYearRatio;
    private int roofCount;
    /**
     * The list may be null when no trend was filled in.
     */
    private List<Double> priceTrend;

    public int getBuildingId() {
        return buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getBuildingAddress() {
        return buildingAddress;
    }

    public String getCityName() {
        return cityName;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getSectionName() {
        return sectionName;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getBusLine() {
        return busLine;
    }

    public String getSurroundingFacility() {
        return surroundingFacility;
    }

    public double getAveragePrice() {
        return averagePrice;
    }

    public double getLastMonthRatio() {
        return lastMonthRatio;
    }

    public double getLastYearRatio() {
        return lastYearRatio;
    }

    public int getRoofCount() {
        return roofCount;
    }

    public List<Double> getPriceTrend() {
        // Returns the stored list itself, so a caller that changes it also changes this model.
        return priceTrend;
    }
}
