/*
 * Contract for the zone edit screen. The view supplies the launching intent, shows loaded info and
 * closes itself after saving; the presenter collects the text fields and the chosen manager before
 * save.
 */
package com.ellazo.ylt.ui.module.im.presenter;

import android.content.Intent;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.model.entity.UsersListModel;
import com.ellazo.ylt.model.entity.ZoneInfoModel;

public interface AddAndEditZoneContract {

    interface View extends BaseView {
        Intent getIntent();

        void finish();

        void displayInfo(ZoneInfoModel info);
    }

    interface Presenter extends IPresenter<View> {
        void setZoneName(String name);

        void setNum(String num);

        void setMobilePhone(String phone);

        void setAreaDesc(String desc);

        void onSelectedManager(UsersListModel manager);

        void save();
    }
}
