package com.ellazo.ylt.data.repository;

import com.ellazo.ylt.data.api.CustomerService;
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
}
