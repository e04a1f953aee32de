package com.ellazo.ylt.data.repository;

import com.ellazo.ylt.data.api.CustomerService;
import com.ellazo.ylt.model.entity.CallWayModel;
import com.ellazo.ylt.model.entity.CustomerCoreInfoDetailModel;
import com.ellazo.ylt.model.entity.CustomerInfoModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Single;
import retrofit2.Retrofit;

/**
 * Customers: the list, a customer's detail, registering and editing.
 */
@Singleton
public class CustomerRepository extends BaseRepository {
    private final CustomerService mCustomerService;

    @Inject
    public CustomerRepository(Retrofit retrofit) {
        mCustomerService = retrofit.create(CustomerService.class);
    }

    /**
     * One page of the customers that match the filters (keys as the list screen names them).
     */
    public Single<List<CustomerInfoModel>> getCustomerList(Map<String, Object> filters) {
        return request(mCustomerService.getCustomerList(filters));
    }

    public Single<CustomerInfoModel> getCustomerDetail(int caseType, int customerId) {
        Map<String, Object> body = new HashMap<>();
        body.put("caseType", caseType);
        body.put("customerId", customerId);
        return request(mCustomerService.getCustomerDetail(body));
    }

    /**
     * Registers a new customer (fields as the register screen names them); the server answers
     * the stored customer.
     */
    public Single<CustomerInfoModel> registerCustomer(Map<String, Object> customer) {
        return request(mCustomerService.registerCustomer(customer));
    }

    /**
     * Stores what a customer wants (usage, ranges, other wishes); the server answers the changed
     * customer.
     */
    public Single<CustomerInfoModel> updateCustomerIntention(Map<String, Object> intention) {
        return request(mCustomerService.updateCustomerIntention(intention));
    }

    /**
     * The customer's phones and papers; the server answers them only to whom may see them.
     */
    public Single<CustomerCoreInfoDetailModel> getCustomerCoreInfo(int caseType, int customerId) {
        Map<String, Object> body = new HashMap<>();
        body.put("caseType", caseType);
        body.put("customerId", customerId);
        return request(mCustomerService.getCustomerCoreInfo(body));
    }

    public Single<CustomerInfoModel> updateCustomerCoreInfo(Map<String, Object> coreInfo) {
        return request(mCustomerService.updateCustomerCoreInfo(coreInfo));
    }

    /**
     * How to call the customer's phone (calleeType 1) or other phone (2), as the company has it.
     */
    public Single<CallWayModel> getCallWay(int caseType, int customerId, String calleeType) {
        Map<String, Object> body = new HashMap<>();
        body.put("caseType", caseType);
        body.put("customerId", customerId);
        body.put("calleeType", calleeType);
        return request(mCustomerService.getCallWay(body));
    }
}
