package com.ellazo.ylt.ui.module.workloadstatistics.listener;

import com.ellazo.ylt.model.entity.ManageRangeListModel;

/**
 * A part of the leaderboard: it hears which ranges the agent may rank by, once they are loaded.
 */
public interface OnFragmentLoadedListener {

    void onModelDetailLoaded(ManageRangeListModel manageRangeListModel);
}
