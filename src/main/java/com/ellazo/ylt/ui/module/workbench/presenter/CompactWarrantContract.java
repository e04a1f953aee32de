package com.ellazo.ylt.ui.module.workbench.presenter;

import com.ellazo.ylt.model.entity.ArchiveModel;
import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.ui.module.workbench.model.WarrantModel;

import java.util.List;

/**
 * The warrant process of a contract: its flow, handler and steps, moved on step by step.
 */
public interface CompactWarrantContract {

    interface View extends BaseView {

        void showWarrant(WarrantModel warrantModel);

        void showHandlerChoice(List<ArchiveModel> employees);
    }

    interface Presenter extends IPresenter<View> {

        void loadWarrant(int dealId);

        /** complete, return, change (value: the new handler's archiveId), cancel, update (value: the flow) or addStep (value: its name). */
        void warrantAction(String action, String value);

        void onChangeHandlerClick();
    }
}
