/*
 * Carries the server's answer to a payment request: the order id and amount, plus the fields each
 * pay channel needs. Alipay uses the single sign string. WeChat uses the app, partner, prepay,
 * nonce, time, package and pay-sign fields. The class only reads its values, so the fields are
 * passed to the channel SDK as the server sent them.
 */
package com.ellazo.ylt.model.entity;

/**
 * An order the server opened for a payment, with what the pay channels (Alipay sign, WeChat prepay fields) need.
 */
public class PayOrderResult {
    private String orderId;
    /**
     * The amount is a double, so a value such as 0.1 may not be exact in binary. Compare or
     * display it with rounding.
     */
    private double amount;
    private String sign;
    private String appId;
    private String partnerId;
    private String prepayId;
    private String nonceStr;
    /**
     * All the WeChat fields are strings, even the time stamp, so they reach the pay request
     * without any number conversion.
     */
    private String timeStamp;
    private String packageValue;
    private String paySign;

    public String getOrderId() {
        return orderId;
    }

    public double getAmount() {
        return amount;
    }

    public String getSign() {
        return sign;
    }

    public String getAppId() {
        return appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getPaySign() {
        return paySign;
    }
}
