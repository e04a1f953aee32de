package com.ellazo.ylt.model.entity;

import java.util.List;

/**
 * A house matched with a customer: both sides, how well they match, the compared lines, the agent
 * on the other side and the cooperation between the two agents, if any.
 */
public class HouseMatchDetailModel {
    private String houseCaseType;
    private String custCaseType;
    private int matchingDegree;
    private boolean sameCompany;
    private HouseInfoModel houseInfoModel;
    private CustomerInfoModel customerInfoModel;
    private List<HouseMatchDataModel> dataList;
    private BrokerInfoModel brokerInfo;
    private CooperateDetailModel cooperateDetail;

    public String getHouseCaseType() {
        return houseCaseType;
    }

    public String getCustCaseType() {
        return custCaseType;
    }

    public int getMatchingDegree() {
        return matchingDegree;
    }

    /** The house's agent and the customer's agent work for the same company. */
    public boolean isSameCompany() {
        return sameCompany;
    }

    public HouseInfoModel getHouseInfoModel() {
        return houseInfoModel;
    }

    public CustomerInfoModel getCustomerInfoModel() {
        return customerInfoModel;
    }

    public List<HouseMatchDataModel> getDataList() {
        return dataList;
    }

    public BrokerInfoModel getBrokerInfo() {
        return brokerInfo;
    }

    public CooperateDetailModel getCooperateDetail() {
        return cooperateDetail;
    }
}
