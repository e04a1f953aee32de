/*
 * Gives each house two lines of text: building and address, then rooms and halls, area and price,
 * with the price unit chosen by the case type.
 */
package com.ellazo.ylt.ui.module.house.adapter;

import com.ellazo.ylt.ui.module.buildingrule.model.HouseModel;
import com.ellazo.ylt.utils.NumberUtil;

import javax.inject.Inject;

/**
 * Houses about to expire: building and address, rooms, area and price.
 */
public class ExpireHouseListAdapter extends TextListAdapter<HouseModel> {

    @Inject
    public ExpireHouseListAdapter() {
    }

    @Override
    protected CharSequence text(HouseModel house) {
        // CASE_TYPE_SALE prices are shown in 万; any other case type is shown as monthly rent in
        // 元/月.
        return house.getBuildName() + " " + house.getHouseAddress() + "\n" + house.getHouseRoom() + "室" + house.getHouseHall() + "厅 "
                + NumberUtil.rvZeroAndDot(String.valueOf(house.getHouseArea())) + "m² "
                + NumberUtil.rvZeroAndDot(String.valueOf(house.getTotalPrice())) + (house.getCaseType() == HouseModel.CASE_TYPE_SALE ? "万" : "元/月");
    }
}
