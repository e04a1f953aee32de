package com.ellazo.ylt.ui.module.house.activity;

import com.ellazo.ylt.model.entity.HouseDetailModel;

/**
 * A part of the house detail told when the house has been loaded.
 */
public interface OnHouseDetailLoadedListener {

    void onHouseDetailLoaded(HouseDetailModel houseDetailModel);
}
