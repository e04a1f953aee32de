/*
 * Declares the view and presenter for a customer's core information sheet and its call buttons;
 * the presenter asks the server how to call and picks one of the view's call routes from the
 * answer.
 */
package com.ellazo.ylt.ui.module.customer.presenter;

import android.os.Bundle;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.model.entity.BottomMenuModel;
import com.ellazo.ylt.model.entity.CustomerCoreInfoDetailModel;

import java.util.List;

/**
 * A customer's core information, and calling the customer the way the company has it.
 */
public interface CustomerCoreInformationContract {

    interface View extends BaseView {

        Bundle getArguments();

        void showCoreInfo(CustomerCoreInfoDetailModel model, boolean hasRoleEditCustomer);

        void showCorePhone(String corePhone, String otherPhone);

        void navigateToSystemCall(String phone, int type);

        void navigateToIpCall(int type, int contactType, int contactId);

        void navigateToHiddenCall();

        void showAxbDialog(String phone);

        /**
         * callerId is the logged-in archive id and calleeType is "1" for the main phone or "2" for
         * the other one; both come back in cellPhone.
         */
        void showChoicePhone(List<BottomMenuModel> bottomMenuModels, int callerId, String calleeType);
    }

    interface Presenter extends IPresenter<View> {

        void onClickCallCustomerPhone();

        void onClickCallCustomerOtherPhone();

        /**
         * Calls from the number the agent picked.
         */
        void cellPhone(BottomMenuModel bottomMenuModel, int callerId, String calleeType);
    }
}
