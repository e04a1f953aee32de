package com.ellazo.ylt.model.entity;

/**
 * The answer to a bid: won or lost (BidPriceResultDialog's result types), for this period or the
 * next (its step types), and the bid's rank.
 */
public class BidPriceResultModel {
    private int resultType;
    private int stepType;
    private int rank;

    public int getResultType() {
        return resultType;
    }

    public int getStepType() {
        return stepType;
    }

    public int getRank() {
        return rank;
    }
}
