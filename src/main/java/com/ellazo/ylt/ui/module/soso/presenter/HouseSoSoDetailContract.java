package com.ellazo.ylt.ui.module.soso.presenter;

import android.content.Intent;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.model.entity.HouseInfoModel;

/**
 * A soso house: what its owner posted, where, and the building's other houses.
 */
public interface HouseSoSoDetailContract {

    interface View extends BaseView {

        Intent getIntent();

        void showHouseDetail(HouseInfoModel house);
    }

    interface Presenter extends IPresenter<View> {
    }
}
