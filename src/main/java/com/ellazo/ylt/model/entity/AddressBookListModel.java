package com.ellazo.ylt.model.entity;

import java.io.Serializable;
import java.util.Objects;

/**
 * One node of the company's organisation (the company "compId", a big region "areaId", a region
 * "regId", a store "deptId", a group "grId") or an employee ("userId"). Two models are the same
 * node when their type and id are.
 */
public class AddressBookListModel implements Serializable {
    private int itemId;
    private String itemName;
    private String itemType;
    private int itemNumber;
    private boolean hasNext;
    private int deptId;
    private int pId;
    private String pName;
    private String pItemType;
    private String phone;
    private String address;
    private String managerName;
    private UsersListModel usersListModel;

    public AddressBookListModel(int itemId, String itemName, String itemType, int itemNumber) {
        this.itemId = itemId;
        this.itemName = itemName;
        this.itemType = itemType;
        this.itemNumber = itemNumber;
    }

    public int getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemType() {
        return itemType;
    }

    /** How many employees the node holds. */
    public int getItemNumber() {
        return itemNumber;
    }

    /** Whether the node has nodes below it. */
    public boolean isHasNext() {
        return hasNext;
    }

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public int getpId() {
        return pId;
    }

    public void setpId(int pId) {
        this.pId = pId;
    }

    public String getpName() {
        return pName;
    }

    public void setpName(String pName) {
        this.pName = pName;
    }

    public String getpItemType() {
        return pItemType;
    }

    public void setpItemType(String pItemType) {
        this.pItemType = pItemType;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getManagerName() {
        return managerName;
    }

    public UsersListModel getUsersListModel() {
        return usersListModel;
    }

    public void setUsersListModel(UsersListModel usersListModel) {
        this.usersListModel = usersListModel;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AddressBookListModel)) return false;
        AddressBookListModel that = (AddressBookListModel) o;
        return itemId == that.itemId && Objects.equals(itemType, that.itemType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(itemId, itemType);
    }
}
