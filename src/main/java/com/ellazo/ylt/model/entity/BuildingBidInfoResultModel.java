package com.ellazo.ylt.model.entity;

import java.util.List;

/**
 * A building with the state of its bidding of one kind (bidType 19: community expert, any other:
 * new-house consultant): who holds its seats in this period and who booked the next, the bid's
 * bounds in house beans, the seconds left of the period and the agent's own house beans.
 */
public class BuildingBidInfoResultModel {
    public static final int BID_TYPE_EXPERT = 19;
    public static final int BID_TYPE_CONSULTANT = 20;

    private BuildingInfoModel buildingInfo;
    private int bidType;
    private int seats;
    private List<ConsultantInfoModel> occupants;
    private List<ConsultantInfoModel> reservations;
    private int minPrice;
    private int maxPrice;
    private long endSeconds;
    private int coin;
    private boolean userHonest;

    public BuildingInfoModel getBuildingInfo() {
        return buildingInfo;
    }

    public int getBidType() {
        return bidType;
    }

    public int getSeats() {
        return seats;
    }

    public List<ConsultantInfoModel> getOccupants() {
        return occupants;
    }

    public List<ConsultantInfoModel> getReservations() {
        return reservations;
    }

    public int getMinPrice() {
        return minPrice;
    }

    public int getMaxPrice() {
        return maxPrice;
    }

    public long getEndSeconds() {
        return endSeconds;
    }

    public int getCoin() {
        return coin;
    }

    public boolean isUserHonest() {
        return userHonest;
    }
}
