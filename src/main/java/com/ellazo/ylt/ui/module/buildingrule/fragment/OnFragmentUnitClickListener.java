/*
 * Callbacks a host activity implements to receive unit clicks, case type changes and roof changes
 * from these fragments.
 */
package com.ellazo.ylt.ui.module.buildingrule.fragment;

import com.ellazo.ylt.ui.module.buildingrule.model.BuildRoofDetailsModel;
import com.ellazo.ylt.ui.module.buildingrule.model.BuildRoofModel;

public interface OnFragmentUnitClickListener {
    void onUnitClick(BuildRoofDetailsModel.BuildUnit unit);
    void onCaseTypeChange(int showStatus);
    void onChangeRoof(BuildRoofModel.BuildRoofNamesModel mBuildRoofNames);
}
