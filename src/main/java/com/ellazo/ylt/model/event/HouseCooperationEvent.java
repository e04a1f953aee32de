/*
 * Mutable message for one cooperation step: the sender fills it through setters, and only
 * cooperationId and cooperationStatus can be read back here, since every other field has a setter
 * and no getter. Ids, case types and the cooperation type are boxed Integer, so unset they are
 * null, while the int and double fields default to 0.
 */
package com.ellazo.ylt.model.event;

/**
 * A step of a house cooperation that the agent chose on its chat card: the cooperation, the
 * status asked for (11 agree, 12 refuse, 13 scan the other side's code, 14 show one's code, 15 end,
 * 16 and 20 confirm the deal, 17 apply again, 19 refuse the deal), which side the agent is on
 * (from: 1 house, 2 customer) and the details of the step.
 */
public class HouseCooperationEvent {
    private String custCompName;
    private String houseCompName;
    private String housePriceUnitCn;
    private String cooperationId;
    /**
     * A plain int, so an unset side reads 0, which matches neither documented side.
     */
    private int from;
    private double commissionRate;
    private String houseUsage;
    /**
     * Boxed, unlike from and cooperationStatus, so leaving it unset gives null rather than 0.
     */
    private Integer cooperateType;
    private int cooperationStatus;
    /**
     * The cust fields and the house fields below describe the two sides separately; each Integer
     * stays null until its setter runs.
     */
    private Integer custId;
    private Integer custCaseType;
    private Integer custArchiveId;
    private Integer houseId;
    private Integer houseCaseType;
    private Integer houseArchiveId;
    /**
     * Deal prices and brokerages are Strings held as given; nothing here parses or checks them.
     */
    private String houseDealPrice;
    private String houseBrokerage;
    private String custDealPrice;
    private String custBrokerage;

    public void setCustCompName(String custCompName) {
        this.custCompName = custCompName;
    }

    public void setHouseCompName(String houseCompName) {
        this.houseCompName = houseCompName;
    }

    public void setHousePriceUnitCn(String housePriceUnitCn) {
        this.housePriceUnitCn = housePriceUnitCn;
    }

    /**
     * Together with getCooperationStatus, the only value readable through this class; the other
     * data can be written but not read back here.
     */
    public String getCooperationId() {
        return cooperationId;
    }

    public void setCooperationId(String cooperationId) {
        this.cooperationId = cooperationId;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public void setCommissionRate(double commissionRate) {
        this.commissionRate = commissionRate;
    }

    public void setHouseUsage(String houseUsage) {
        this.houseUsage = houseUsage;
    }

    public void setCooperateType(Integer cooperateType) {
        this.cooperateType = cooperateType;
    }

    public int getCooperationStatus() {
        return cooperationStatus;
    }

    public void setCooperationStatus(int cooperationStatus) {
        this.cooperationStatus = cooperationStatus;
    }

    public void setCustId(Integer custId) {
        this.custId = custId;
    }

    public void setCustCaseType(Integer custCaseType) {
        this.custCaseType = custCaseType;
    }

    public void setCustArchiveId(Integer custArchiveId) {
        this.custArchiveId = custArchiveId;
    }

    public void setHouseId(Integer houseId) {
        this.houseId = houseId;
    }

    public void setHouseCaseType(Integer houseCaseType) {
        this.houseCaseType = houseCaseType;
    }

    public void setHouseArchiveId(Integer houseArchiveId) {
        this.houseArchiveId = houseArchiveId;
    }

    public void setHouseDealPrice(String houseDealPrice) {
        this.houseDealPrice = houseDealPrice;
    }

    public void setHouseBrokerage(String houseBrokerage) {
        this.houseBrokerage = houseBrokerage;
    }

    public void setCustDealPrice(String custDealPrice) {
        this.custDealPrice = custDealPrice;
    }

    public void setCustBrokerage(String custBrokerage) {
        this.custBrokerage = custBrokerage;
    }
}
