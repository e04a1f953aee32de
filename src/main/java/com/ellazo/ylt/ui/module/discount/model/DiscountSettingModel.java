package com.ellazo.ylt.ui.module.discount.model;

/**
 * The discount an agent offers on one kind of deal: whether it is on, whether it is a rebate of the
 * commission (a range in 折) or cash off it (a range in 元), and the period it runs.
 */
public class DiscountSettingModel {
    public static final int TYPE_REBATE = 1;
    public static final int TYPE_CASH = 2;

    private boolean open;
    private int discountType = TYPE_REBATE;
    private int lowNum;
    private int highNum;
    private String startDate;
    private String endDate;

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public int getDiscountType() {
        return discountType;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    public int getLowNum() {
        return lowNum;
    }

    public int getHighNum() {
        return highNum;
    }

    public void setRange(int lowNum, int highNum) {
        this.lowNum = lowNum;
        this.highNum = highNum;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setPeriod(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }
}
