package com.ellazo.ylt.ui.module.customer.presenter;

import android.content.Intent;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.model.entity.CustomerCoreInfoDetailModel;
import com.ellazo.ylt.model.entity.CustomerInfoModel;

/**
 * A customer's detail: who they are and what they want.
 */
public interface CustomerDetailContract {

    interface View extends BaseView {

        Intent getIntent();

        void showCustomerDetail(CustomerInfoModel customer);

        void showCoreInformation(CustomerInfoModel customer, CustomerCoreInfoDetailModel coreInfo);
    }

    interface Presenter extends IPresenter<View> {

        CustomerInfoModel getCustomer();

        void onCustomerChanged(CustomerInfoModel customer);

        /**
         * Loads the customer's core information; the server refuses it to whom may not see it.
         */
        void onClickCoreInformation();
    }
}
