package com.ellazo.ylt.ui.module.didicar.model;

/**
 * A place a free car picks up at or goes to: a store of the company or a building it sells in.
 */
public class CarPlaceModel {
    private int placeId;
    private String placeName;
    private double lat;
    private double lng;

    public int getPlaceId() {
        return placeId;
    }

    public String getPlaceName() {
        return placeName;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
