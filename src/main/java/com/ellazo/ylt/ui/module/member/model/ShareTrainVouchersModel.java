package com.ellazo.ylt.ui.module.member.model;

/**
 * A share of a training voucher: the amount given and the picture that carries it.
 */
public class ShareTrainVouchersModel {
    private int shareId;
    private int shareAmount;
    private String shareImage;

    public int getShareId() {
        return shareId;
    }

    public int getShareAmount() {
        return shareAmount;
    }

    public String getShareImage() {
        return shareImage;
    }
}
