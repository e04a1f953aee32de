/*
 * Retrofit calls for customers; registering, changing the intention and changing the core info
 * each answer a CustomerInfoModel, the type the list and detail use, while getCustomerCoreInfo
 * reads a separate CustomerCoreInfoDetailModel.
 */
package com.ellazo.ylt.data.api;

import com.ellazo.ylt.model.entity.CallWayModel;
import com.ellazo.ylt.model.entity.CustomerCoreInfoDetailModel;
import com.ellazo.ylt.model.entity.CustomerInfoModel;

import java.util.List;
import java.util.Map;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The server's calls for customers.
 */
public interface CustomerService {

    @POST("customer/getCustomerList")
    Single<ApiResult<List<CustomerInfoModel>>> getCustomerList(@Body Map<String, Object> body);

    @POST("customer/getCustomerDetail")
    Single<ApiResult<CustomerInfoModel>> getCustomerDetail(@Body Map<String, Object> body);

    @POST("customer/registerCustomer")
    Single<ApiResult<CustomerInfoModel>> registerCustomer(@Body Map<String, Object> body);

    /**
     * The map's keys are not checked on the client: whatever the map holds is sent as the request
     * body.
     */
    @POST("customer/updateCustomerIntention")
    Single<ApiResult<CustomerInfoModel>> updateCustomerIntention(@Body Map<String, Object> body);

    @POST("customer/getCustomerCoreInfo")
    Single<ApiResult<CustomerCoreInfoDetailModel>> getCustomerCoreInfo(@Body Map<String, Object> body);

    @POST("customer/updateCustomerCoreInfo")
    Single<ApiResult<CustomerInfoModel>> updateCustomerCoreInfo(@Body Map<String, Object> body);

    /**
     * getCallWay answers the same CallWayModel as CommonService.getHiddenCall.
     */
    @POST("customer/getCallWay")
    Single<ApiResult<CallWayModel>> getCallWay(@Body Map<String, Object> body);
}
