/*
 * Loads one customer for the detail screen and keeps it as the current customer. The intent's case
 * type and id pick the customer on create. Each loaded or changed customer goes through
 * onCustomerChanged, which stores it and redraws the view, and the core information request reads
 * that stored customer.
 */
package com.ellazo.ylt.ui.module.customer.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.ellazo.ylt.data.repository.CustomerRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.entity.CustomerCoreInfoDetailModel;
import com.ellazo.ylt.model.entity.CustomerInfoModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;

import javax.inject.Inject;

import static com.ellazo.ylt.ui.module.customer.activity.CustomerDetailActivity.INTENT_PARAMS_CASE_TYPE;
import static com.ellazo.ylt.ui.module.customer.activity.CustomerDetailActivity.INTENT_PARAMS_CUSTOMER_ID;

public class CustomerDetailPresenter extends BasePresenter<CustomerDetailContract.View> implements CustomerDetailContract.Presenter {
    private final CustomerRepository mCustomerRepository;
    private CustomerInfoModel mCustomer;

    @Inject
    public CustomerDetailPresenter(CustomerRepository customerRepository) {
        mCustomerRepository = customerRepository;
    }

    /**
     * Loads the customer the intent names.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        // Missing extras default to 0 and are sent as they are.
        int caseType = getView().getIntent().getIntExtra(INTENT_PARAMS_CASE_TYPE, 0);
        int customerId = getView().getIntent().getIntExtra(INTENT_PARAMS_CUSTOMER_ID, 0);
        mCustomerRepository.getCustomerDetail(caseType, customerId)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CustomerInfoModel>() {
                    @Override
                    public void onSuccess(CustomerInfoModel customer) {
                        onCustomerChanged(customer);
                    }
                });
    }

    @Override
    public CustomerInfoModel getCustomer() {
        // Null until the first load or change arrives.
        return mCustomer;
    }

    @Override
    public void onClickCoreInformation() {
        // Reads mCustomer, so a customer must have been loaded or set first; the core info is
        // shown together with that customer.
        mCustomerRepository.getCustomerCoreInfo(mCustomer.getCaseType(), mCustomer.getCustomerId())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CustomerCoreInfoDetailModel>() {
                    @Override
                    public void onSuccess(CustomerCoreInfoDetailModel coreInfo) {
                        getView().showCoreInformation(mCustomer, coreInfo);
                    }
                });
    }

    @Override
    public void onCustomerChanged(CustomerInfoModel customer) {
        // Stored before the redraw, so getCustomer already returns the new customer while the view
        // updates.
        mCustomer = customer;
        getView().showCustomerDetail(customer);
    }
}
