/*
 * Gives each building two lines of text: its name, then region and section separated by a space;
 * it is created through injection.
 */
package com.ellazo.ylt.ui.module.house.adapter;

import com.ellazo.ylt.model.entity.BuildingModel;

import javax.inject.Inject;

/**
 * The buildings a search found: name, region and section.
 */
public class BuildingSearchListAdapter extends TextListAdapter<BuildingModel> {

    @Inject
    public BuildingSearchListAdapter() {
    }

    @Override
    protected CharSequence text(BuildingModel building) {
        return building.getBuildingName() + "\n" + building.getRegionName() + " " + building.getSectionName();
    }
}
