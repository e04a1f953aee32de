package com.ellazo.ylt.ui.module.fafun.adapter;

import javax.inject.Inject;

/**
 * The floor plans of a house to publish, up to five, and a tile to add one.
 */
public class HouseFafunUnitAdapter extends HouseFafunIndoorAdapter {

    @Inject
    public HouseFafunUnitAdapter() {
        super(5);
    }
}
