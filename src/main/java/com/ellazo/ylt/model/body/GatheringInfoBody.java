package com.ellazo.ylt.model.body;

/**
 * The broker's money of a recommended house and the account it is to be paid to.
 */
public class GatheringInfoBody {
    private final int recomInfoId;
    private final int pushLogId;
    private final double brokerMoney;
    private final String payeeName;
    private final String payeeAccount;

    public GatheringInfoBody(int recomInfoId, int pushLogId, double brokerMoney, String payeeName, String payeeAccount) {
        this.recomInfoId = recomInfoId;
        this.pushLogId = pushLogId;
        this.brokerMoney = brokerMoney;
        this.payeeName = payeeName;
        this.payeeAccount = payeeAccount;
    }
}
