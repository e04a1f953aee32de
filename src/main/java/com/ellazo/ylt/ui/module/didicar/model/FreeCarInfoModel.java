package com.ellazo.ylt.ui.module.didicar.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The agent's free rides this month and the places a ride can start or end at.
 */
public class FreeCarInfoModel {
    private int freeTimes;
    private int usedTimes;
    private List<CarPlaceModel> places = new ArrayList<>();

    public int getFreeTimes() {
        return freeTimes;
    }

    public int getUsedTimes() {
        return usedTimes;
    }

    /**
     * The free rides left this month.
     */
    public int getLeftTimes() {
        return Math.max(0, freeTimes - usedTimes);
    }

    public List<CarPlaceModel> getPlaces() {
        return places;
    }
}
