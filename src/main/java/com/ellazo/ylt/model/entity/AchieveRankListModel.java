package com.ellazo.ylt.model.entity;

import java.util.List;

/**
 * A page of a leaderboard, with the place and number of the logged-in agent (or its store).
 */
public class AchieveRankListModel {
    private int selfRank;
    private int selfNum;
    private List<AchieveRankModel> list;

    public int getSelfRank() {
        return selfRank;
    }

    public int getSelfNum() {
        return selfNum;
    }

    public List<AchieveRankModel> getList() {
        return list;
    }
}
