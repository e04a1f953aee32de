package com.ellazo.ylt.model.entity;

import java.util.List;

/**
 * The logged-in agent's index (指数): each item scored against the company's agents, the index,
 * the agent's performance and rank in the city; and the agent's department the same way, ranked
 * in the city and in the country.
 */
public class AgentIndexModel {
    private int archiveId;
    private List<IndexItem> items;
    private int exponent;
    private double performanceValue;
    private String cityName;
    private int cityRank;
    private DeptIndex dept;

    public int getArchiveId() {
        return archiveId;
    }

    public List<IndexItem> getItems() {
        return items;
    }

    public int getExponent() {
        return exponent;
    }

    public double getPerformanceValue() {
        return performanceValue;
    }

    public String getCityName() {
        return cityName;
    }

    public int getCityRank() {
        return cityRank;
    }

    public DeptIndex getDept() {
        return dept;
    }

    /**
     * One item of an index and its score, 0 to 100.
     */
    public static class IndexItem {
        private String name;
        private int score;

        public String getName() {
            return name;
        }

        public int getScore() {
            return score;
        }
    }

    public static class DeptIndex {
        private int deptId;
        private String deptName;
        private List<IndexItem> items;
        private int exponent;
        private int cityRank;
        private int countryRank;

        public int getDeptId() {
            return deptId;
        }

        public String getDeptName() {
            return deptName;
        }

        public List<IndexItem> getItems() {
            return items;
        }

        public int getExponent() {
            return exponent;
        }

        public int getCityRank() {
            return cityRank;
        }

        public int getCountryRank() {
            return countryRank;
        }
    }
}
