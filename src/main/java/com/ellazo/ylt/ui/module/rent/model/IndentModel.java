package com.ellazo.ylt.ui.module.rent.model;

/**
 * A rent instalment order the agent opened: the house, its monthly rent and how far the owner's
 * authorisation has gone.
 */
public class IndentModel {
    private int rentStageId;
    private String houseAddress;
    private double monthRent;
    private boolean ownerAuthed;
    private String ownerName;
    private String creationTime;

    public int getRentStageId() {
        return rentStageId;
    }

    public String getHouseAddress() {
        return houseAddress;
    }

    public double getMonthRent() {
        return monthRent;
    }

    public boolean isOwnerAuthed() {
        return ownerAuthed;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getCreationTime() {
        return creationTime;
    }
}
