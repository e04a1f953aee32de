package com.ellazo.ylt.ui.module.newhouse.presenter;

import android.content.Intent;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.ui.module.newhouse.model.NewBuildDetailModel;

/**
 * A new building's detail: the building, its album and its project info.
 */
public interface NewHouseDetailContract {

    interface View extends BaseView {

        Intent getIntent();

        void showBuildDetail(NewBuildDetailModel model);
    }

    interface Presenter extends IPresenter<View> {
    }
}
