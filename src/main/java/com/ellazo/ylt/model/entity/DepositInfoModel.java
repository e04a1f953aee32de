/*
 * Describes one deposit, plus a selected flag that a caller can change.
 */
package com.ellazo.ylt.model.entity;

/**
 * A deposit the agent paid and may take back.
 */
public class DepositInfoModel {
    private int depositId;
    private String depositName;
    private double amount;

    public int getDepositId() {
        return depositId;
    }

    public String getDepositName() {
        return depositName;
    }

    public double getAmount() {
        return amount;
    }

    /**
     * select is the only field with a setter; it starts false, and the deposit data stays
     * read-only.
     */
    private boolean select;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
