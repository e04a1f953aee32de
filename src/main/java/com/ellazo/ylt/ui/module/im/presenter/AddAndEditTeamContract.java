/*
 * Contract between the group edit screen and its presenter. The view exposes its intent, a context
 * and activity-result launching so the presenter can open the address book pickers, and it
 * receives loaded info and picked names back.
 */
package com.ellazo.ylt.ui.module.im.presenter;

import android.content.Context;
import android.content.Intent;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.model.entity.FunDeptsgroupListBean;

public interface AddAndEditTeamContract {

    interface View extends BaseView {
        Intent getIntent();

        Context getApplicationContext();

        void startActivityForResult(Intent intent, int requestCode);

        void finish();

        void displayInfo(FunDeptsgroupListBean info);

        /**
         * Receives the picked members' names joined by commas.
         */
        void showSelecMember(String string);

        /**
         * Receives the picked managers' names joined by commas.
         */
        void showSelecManager(StringBuilder result);
    }

    interface Presenter extends IPresenter<View> {
        void setName(String name);

        void setNum(String num);

        void setShopManager(String shopManager);

        void setDescribe(String describe);

        void showMeberSelector();

        void showManagerSelector();

        void dealResultData(Intent data);

        void dealManagerResultData(Intent data);

        void updateOrCreateInfo();

        void deleteTeam();
    }
}
