package com.ellazo.ylt.model.entity;

/**
 * What the server answers to a distribution payment: an order to pay, a QR code to scan, or a link for a friend to pay.
 */
public class DistributionPayModel extends PayOrderResult {
    private String qrCodeUrl;
    private String title;
    private String link;
    private String desc;
    private String picUrl;
    private String tel;

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getDesc() {
        return desc;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getTel() {
        return tel;
    }
}
