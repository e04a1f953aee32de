package com.ellazo.ylt.ui.module.assessment.model;

import java.util.List;

/**
 * What a house is worth by the server's assessment: the price per ㎡ and in total (万), and the
 * houses for sale nearby that it rests on.
 */
public class AssessmentResultModel {
    private int assessId;
    private String buildName;
    private double unitPrice;
    private double totalPrice;
    private List<NeighbourhoodHouse> neighbourhood;

    public int getAssessId() {
        return assessId;
    }

    public String getBuildName() {
        return buildName;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public List<NeighbourhoodHouse> getNeighbourhood() {
        return neighbourhood;
    }

    public static class NeighbourhoodHouse {
        private String houseTitle;
        private double houseAcreage;
        private double saleTotalPrice;

        @Override
        public String toString() {
            return String.format("%s  %.0f㎡  %.0f万", houseTitle, houseAcreage, saleTotalPrice);
        }
    }
}
