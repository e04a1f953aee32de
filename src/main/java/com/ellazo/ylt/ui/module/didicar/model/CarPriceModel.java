package com.ellazo.ylt.ui.module.didicar.model;

/**
 * What a ride between two places would cost: its distance (km) and price (元).
 */
public class CarPriceModel {
    private double distance;
    private double price;

    public double getDistance() {
        return distance;
    }

    public double getPrice() {
        return price;
    }
}
