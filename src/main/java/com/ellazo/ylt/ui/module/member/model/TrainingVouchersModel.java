package com.ellazo.ylt.ui.module.member.model;

import java.io.Serializable;

/**
 * A training voucher of the agent and the amount left on it.
 */
public class TrainingVouchersModel implements Serializable {
    private int voucherId;
    private Double balanceAmount;

    public int getVoucherId() {
        return voucherId;
    }

    public Double getBalanceAmount() {
        return balanceAmount;
    }
}
