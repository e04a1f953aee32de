package com.ellazo.ylt.ui.module.workbench.presenter;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.ui.module.workbench.model.CompactDetailInfoModel;

import java.util.Map;

/**
 * Adding a sale or a rent contract.
 */
public interface CompactAddContract {

    interface View extends BaseView {

        void onCompactAdded(CompactDetailInfoModel model);
    }

    interface Presenter extends IPresenter<View> {

        /** The contract's fields (name to value) of the deal type (1 sale, 2 rent). */
        void addCompact(int dealType, Map<String, Object> fields);
    }
}
