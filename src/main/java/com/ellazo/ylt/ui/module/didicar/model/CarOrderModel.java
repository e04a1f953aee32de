package com.ellazo.ylt.ui.module.didicar.model;

/**
 * A free ride the agent called: waiting for a driver, taken by one (with the driver and car), or
 * cancelled.
 */
public class CarOrderModel {
    public static final int STATUS_WAITING = 0;
    public static final int STATUS_ACCEPTED = 1;
    public static final int STATUS_CANCELLED = 2;

    private int orderId;
    private int status;
    private String driverName;
    private String carType;
    private String carNumber;
    private String driverPhone;

    public int getOrderId() {
        return orderId;
    }

    public int getStatus() {
        return status;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getCarType() {
        return carType;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public String getDriverPhone() {
        return driverPhone;
    }
}
