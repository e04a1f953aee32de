/*
 * Holds a house's owner and co-owner contact and identity details, the unit's exact location and
 * its base price. The class has no setters and no constructor that takes values, so its fields can
 * only be filled by something that writes them reflectively, such as a JSON parser. Any field the
 * data leaves out keeps the Java default: null for strings, 0 for the two sex fields and 0.0 for
 * the price.
 */
package com.ellazo.ylt.model.entity;

/**
 * A house's core information, shown only on request: its owners and their phones and papers,
 * where exactly the house is, and its base price.
 */
public class HouseCoreInfoModel {
    private String ownerName;
    /**
     * Kept as an int code. It reads 0 when the data omits it, so 0 cannot be told apart from "not
     * given".
     */
    private int ownerSex;
    private String ownerPhone;
    /**
     * Every phone and card is paired with its own type string, held in a separate field. The two
     * must be read together to show a number correctly.
     */
    private String ownerPhoneType;
    private String ownerSparePhone;
    private String ownerSparePhoneType;
    /**
     * The owner has a main phone, a spare phone and a spare card. There is no main card field for
     * the owner.
     */
    private String ownerSpareCard;
    private String ownerSpareCardType;
    /**
     * The co-owner block mirrors the owner's, but with one phone and one card and no spare
     * entries.
     */
    private String commonOwnerName;
    private int commonOwnerSex;
    private String commonOwnerPhone;
    private String commonOwnerPhoneType;
    private String commonOwnerCard;
    private String commonOwnerCardType;
    /**
     * Every part of the location is a string, even floor and number, so values such as "B2" or an
     * empty entry pass through unchanged.
     */
    private String buildingBlock;
    private String houseUnit;
    private String houseFloor;
    private String houseNumber;
    /**
     * spellVillaNumber and spellVillaRoom sit beside the block, unit, floor and number fields as a
     * further way to name the unit.
     */
    private String spellVillaNumber;
    private String spellVillaRoom;
    private String houseAddress;
    private String numberForAddress;
    /**
     * A double that reads 0.0 when the data leaves it out.
     */
    private double basePrice;
    private String houseContent;

    public String getOwnerName() {
        return ownerName;
    }

    public int getOwnerSex() {
        return ownerSex;
    }

    public String getOwnerPhone() {
        return ownerPhone;
    }

    public String getOwnerPhoneType() {
        return ownerPhoneType;
    }

    public String getOwnerSparePhone() {
        return ownerSparePhone;
    }

    public String getOwnerSparePhoneType() {
        return ownerSparePhoneType;
    }

    public String getOwnerSpareCard() {
        return ownerSpareCard;
    }

    public String getOwnerSpareCardType() {
        return ownerSpareCardType;
    }

    public String getCommonOwnerName() {
        return commonOwnerName;
    }

    public int getCommonOwnerSex() {
        return commonOwnerSex;
    }

    public String getCommonOwnerPhone() {
        return commonOwnerPhone;
    }

    public String getCommonOwnerPhoneType() {
        return commonOwnerPhoneType;
    }

    public String getCommonOwnerCard() {
        return commonOwnerCard;
    }

    public String getCommonOwnerCardType() {
        return commonOwnerCardType;
    }

    public String getBuildingBlock() {
        return buildingBlock;
    }

    public String getHouseUnit() {
        return houseUnit;
    }

    public String getHouseFloor() {
        return houseFloor;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public String getSpellVillaNumber() {
        return spellVillaNumber;
    }

    public String getSpellVillaRoom() {
        return spellVillaRoom;
    }

    public String getHouseAddress() {
        return houseAddress;
    }

    public String getNumberForAddress() {
        return numberForAddress;
    }

    public double getBasePrice() {
        return basePrice;
    }

    public String getHouseContent() {
        return houseContent;
    }
}
