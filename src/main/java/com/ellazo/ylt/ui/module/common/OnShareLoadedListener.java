package com.ellazo.ylt.ui.module.common;

import com.ellazo.ylt.ui.module.common.model.SharePhotoModel;
import com.ellazo.ylt.ui.module.common.model.ShareTemplateModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes the poster templates and photos once loaded, a page of them per list.
 */
public interface OnShareLoadedListener {

    void onShareLoded(List<ArrayList<ShareTemplateModel>> shareTemplateModels,
            List<ArrayList<SharePhotoModel>> photoInfoModels);
}
