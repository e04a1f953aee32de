package com.ellazo.ylt.ui.module.soso.presenter;

/**
 * A part of the soso house detail that shows the building's other houses: told which house the
 * detail shows, it loads the others.
 */
public interface OnLoadOtherHouseListener {

    /**
     * @param currentLoupanId the building (楼盘) of the shown house
     * @param type            the case type the rows are shown as
     * @param caseType        the case type of the houses to load
     * @param houseId         the shown house, left out of the others
     * @param isRefresh       load again even when this building's houses are loaded already
     */
    void onLoadOtherHouse(int currentLoupanId, int type, int caseType, String houseId, boolean isRefresh);
}
