package com.ellazo.ylt.model.entity;

/**
 * What the gathering of a recommended house's broker money starts from.
 */
public class BrokerMoneyModel {
    private BrokerMoneyInfo brokerMoneyInfo;

    public BrokerMoneyInfo getBrokerMoneyInfo() {
        return brokerMoneyInfo;
    }

    /**
     * The deal's price and the broker's usual rate, and who the money goes to so far.
     */
    public static class BrokerMoneyInfo {
        private String dealPrice;
        private String priceUnitCn;
        private double brokerRate;
        private String payeeName;
        private String payeeAccount;

        public String getDealPrice() {
            return dealPrice;
        }

        public String getPriceUnitCn() {
            return priceUnitCn;
        }

        public double getBrokerRate() {
            return brokerRate;
        }

        public String getPayeeName() {
            return payeeName;
        }

        public String getPayeeAccount() {
            return payeeAccount;
        }
    }
}
