/*
 * Contract between the share-or-forward chat list screen and its presenter. The view supplies the
 * launching intent and shows the list, the confirm dialog and the address book. The presenter
 * reacts to the address book button and to a tapped item.
 */
package com.ellazo.ylt.ui.module.im.presenter;

import android.content.Intent;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.model.entity.IMShareListModel;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.List;

public interface IMShareContract {

    interface View extends BaseView {
        Intent getIntent();

        void setAdapterData(List<IMShareListModel> item, boolean isShare);

        void showShareDialg(String account, SessionTypeEnum sessionTypeEnum, String transpond);

        void navigateToAddressBook(String mPostId);

        void showContract();
    }

    interface Presenter extends IPresenter<View> {
        void onClickStartAddressBook();

        void setOnItemClick(IMShareListModel model);

        void setResult();
    }
}
