package com.ellazo.ylt.ui.module.house.adapter;

import javax.inject.Inject;

/**
 * The houses offered when a screen asks for one: shown as the house list shows them.
 */
public class ChooseHouseListIntroAdapter extends HouseListIntroAdapter {

    @Inject
    public ChooseHouseListIntroAdapter() {
    }
}
