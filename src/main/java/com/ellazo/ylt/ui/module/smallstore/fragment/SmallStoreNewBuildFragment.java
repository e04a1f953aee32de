package com.ellazo.ylt.ui.module.smallstore.fragment;

import com.ellazo.ylt.ui.module.newhouse.fragment.NewHouseListFragment;

/**
 * 小店-新盘: the new buildings the agent offers in the small store, as the new building list
 * shows them.
 */
public class SmallStoreNewBuildFragment extends NewHouseListFragment {

    public static SmallStoreNewBuildFragment newInstance() {
        return new SmallStoreNewBuildFragment();
    }
}
