package com.ellazo.ylt.ui.module.workbench.widget;

import com.ellazo.ylt.ui.module.workbench.model.CompactDetailInfoModel;

/**
 * A part of the contract detail, told each time the contract has been loaded.
 */
public interface OnCompactDetailLoadedListener {

    void onCompactDetailLoaded(CompactDetailInfoModel compactDetailInfoModel);
}
