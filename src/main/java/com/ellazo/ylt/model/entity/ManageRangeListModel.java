package com.ellazo.ylt.model.entity;

import java.util.List;

/**
 * The ranges the logged-in agent may rank by (agents, stores), and the one shown first.
 */
public class ManageRangeListModel {
    private int defaultRangeType;
    private List<ManageRange> manageRangeList;

    public int getDefaultRangeType() {
        return defaultRangeType;
    }

    public List<ManageRange> getManageRangeList() {
        return manageRangeList;
    }

    public static class ManageRange {
        private String rangeName;
        private int rangeType;

        public String getRangeName() {
            return rangeName;
        }

        public int getRangeType() {
            return rangeType;
        }
    }
}
