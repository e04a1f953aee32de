package com.ellazo.ylt.model.entity;

/**
 * One line of a leaderboard: an agent or a store, its place and its number for the month.
 */
public class AchieveRankModel {
    private int rank;
    private String name;
    private String deptName;
    private int num;
    private Integer lookTypeId;
    private Integer deptId;

    public int getRank() {
        return rank;
    }

    public String getName() {
        return name;
    }

    public String getDeptName() {
        return deptName;
    }

    public int getNum() {
        return num;
    }

    /**
     * The agent's archive id, or the store's id on a board of stores.
     */
    public Integer getLookTypeId() {
        return lookTypeId;
    }

    public Integer getDeptId() {
        return deptId;
    }
}
