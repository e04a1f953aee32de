/*
 * Declares the rent/ endpoints as a Retrofit interface. Each method posts a key-value map and
 * returns a Single of ApiResult.
 */
package com.ellazo.ylt.data.api;

import com.ellazo.ylt.ui.module.rent.model.IndentModel;
import com.ellazo.ylt.ui.module.rent.model.RentHouseModel;
import com.ellazo.ylt.ui.module.rent.model.RenterScanCodeResponse;

import java.util.List;
import java.util.Map;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The server's rent instalment calls: rented houses, orders and the owner's authorisation.
 */
public interface RentInstalmentService {

    @POST("rent/getRentHouseList")
    Single<ApiResult<List<RentHouseModel>>> getRentHouseList(@Body Map<String, Object> body);

    @POST("rent/getOrderList")
    Single<ApiResult<List<IndentModel>>> getOrderList(@Body Map<String, Object> body);

    /**
     * createOrder and submitOwnerAuth both reply with an IndentModel, the item type that
     * getOrderList returns.
     */
    @POST("rent/createOrder")
    Single<ApiResult<IndentModel>> createOrder(@Body Map<String, Object> body);

    /**
     * The reply is a RenterScanCodeResponse, a type that no other call here shares.
     */
    @POST("rent/getOwnerScanResult")
    Single<ApiResult<RenterScanCodeResponse>> getOwnerScanResult(@Body Map<String, Object> body);

    @POST("rent/submitOwnerAuth")
    Single<ApiResult<IndentModel>> submitOwnerAuth(@Body Map<String, Object> body);
}
