package com.ellazo.ylt.model.entity;

/**
 * A group of a store: its name, order number, managers, members and description.
 */
public class FunDeptsgroupListBean {
    private int grId;
    private int deptId;
    private String grName;
    private String seqNo;
    private String grContact;
    private String grMemberName;
    private String grMemberIds;
    private String grDesc;

    public int getGrId() {
        return grId;
    }

    public int getDeptId() {
        return deptId;
    }

    public String getGrName() {
        return grName;
    }

    public String getSeqNo() {
        return seqNo;
    }

    public String getGrContact() {
        return grContact;
    }

    public String getGrMemberName() {
        return grMemberName;
    }

    /** The members' user ids, comma separated. */
    public String getGrMemberIds() {
        return grMemberIds;
    }

    public String getGrDesc() {
        return grDesc;
    }
}
