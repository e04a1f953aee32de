package com.ellazo.ylt.ui.module.newhouse.activity;

import com.ellazo.ylt.ui.module.newhouse.model.NewBuildDetailModel;

/**
 * A part of the new building's detail screen: it hears when the detail has loaded.
 */
public interface OnNewHouseDetailLoadedListener {

    void onHouseDetailLoaded(NewBuildDetailModel model);
}
