/*
 * Groups fee rows under a title for the breakdown. Unlike most models here it has setters, so a
 * caller can build it piece by piece.
 */
package com.ellazo.ylt.model.entity;

import java.util.List;

/**
 * One group of the fee breakdown: its title and its fees.
 */
public class CostBreakdownModel {
    private String parentTitle;
    /**
     * Stays null until setChildItemModels is called.
     */
    private List<CostBreakdownChildItemModel> childItemModels;

    public String getParentTitle() {
        return parentTitle;
    }

    public void setParentTitle(String parentTitle) {
        this.parentTitle = parentTitle;
    }

    public List<CostBreakdownChildItemModel> getChildItemModels() {
        return childItemModels;
    }

    public void setChildItemModels(List<CostBreakdownChildItemModel> childItemModels) {
        this.childItemModels = childItemModels;
    }

    /**
     * One fee row whose name and price are fixed at construction. The price is kept as text and is
     * never parsed here.
     */
    public static class CostBreakdownChildItemModel {
        private String name;
        private String price;

        public CostBreakdownChildItemModel(String name, String price) {
            this.name = name;
            this.price = price;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }
    }
}
