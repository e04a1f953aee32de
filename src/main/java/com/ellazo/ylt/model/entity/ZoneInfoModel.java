/*
 * Read-only record for one zone or region item: id, type, name, sequence number, manager id and
 * name, phone and description.
 */
package com.ellazo.ylt.model.entity;

/**
 * A big region ("areaId") or region ("regId") as its edit screen shows it.
 */
public class ZoneInfoModel {
    private int itemId;
    private String itemType;
    private String itemName;
    /**
     * A String, so ordering by it compares text, e.g. "10" sorts before "9".
     */
    private String seqNo;
    private int managerId;
    private String managerName;
    private String phone;
    private String desc;

    public int getItemId() {
        return itemId;
    }

    public String getItemType() {
        return itemType;
    }

    public String getItemName() {
        return itemName;
    }

    public String getSeqNo() {
        return seqNo;
    }

    public int getManagerId() {
        return managerId;
    }

    public String getManagerName() {
        return managerName;
    }

    public String getPhone() {
        return phone;
    }

    public String getDesc() {
        return desc;
    }
}
