/*
 * Contract between the add-and-edit store screen and its presenter. The presenter reads the launch
 * Intent through the view and drives the screen: store info, zone and block choices, service
 * contact, project manager, and the organisation-select screen. The view reports the user's picks
 * and inputs back through the presenter's methods.
 */
package com.ellazo.ylt.ui.module.im.presenter;

import android.content.Intent;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.model.entity.AddressBookListModel;
import com.ellazo.ylt.model.entity.ShopInfo;
import com.ellazo.ylt.model.entity.UsersListModel;

import java.util.ArrayList;
import java.util.List;

public interface AddAndEditShopContract {

    /**
     * Calls the presenter makes on the screen; getIntent lets it read the extras the screen was
     * started with.
     */
    interface View extends BaseView {
        Intent getIntent();

        void displayInfo(ShopInfo info);

        void commitSuccess();

        void controlZoneSelector(boolean visbity);

        void showChoiceDialog(List<AddressBookListModel> models, String title);

        void showSelectedZone(String zone);

        void shewBlockDialog(List<AddressBookListModel> regions, String title);

        void showSelectedBlock(String block);

        void jurisAreaView(String zoneName);

        void jurisRegionView(String blockName);

        void setRegionView(String blockName);

        void showServiceInfo(boolean isShow, String contactInfoStr);

        void showProjectManager(boolean showProjectManager);

        void setProjectManagerName(String userName);

        void hiddenArea();

        void navigateToSelectOrgDialogActivity(int permissionLevel, boolean singleSelect, ArrayList<AddressBookListModel> indicatorInfos,
                                               ArrayList<AddressBookListModel> finalSelectInfos, String title);
    }

    /**
     * Calls the screen makes on the presenter when the user opens a selector or picks a value;
     * selectStore receives a result Intent whole.
     */
    interface Presenter extends IPresenter<View> {
        void getZoneSelector();

        void getBlockSelector();

        void onSelectedZone(AddressBookListModel zone);

        void onSelectedBlock(AddressBookListModel block);

        void selectStore(Intent data);

        void onSelectedProjectManager(UsersListModel user);

        void setDesc(String desc);

        void editStore();
    }
}
