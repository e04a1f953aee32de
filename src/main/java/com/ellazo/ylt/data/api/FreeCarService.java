/*
 * Retrofit calls for the free car: read the offer, estimate a price, call a car, then read or
 * cancel the order.
 */
package com.ellazo.ylt.data.api;

import com.ellazo.ylt.ui.module.didicar.model.CarOrderModel;
import com.ellazo.ylt.ui.module.didicar.model.CarPriceModel;
import com.ellazo.ylt.ui.module.didicar.model.FreeCarInfoModel;

import java.util.Map;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The server's free car calls (rides for taking customers to see houses).
 */
public interface FreeCarService {

    @POST("didicar/getFreeCarInfo")
    Single<ApiResult<FreeCarInfoModel>> getFreeCarInfo(@Body Map<String, Object> body);

    @POST("didicar/estimatePrice")
    Single<ApiResult<CarPriceModel>> estimatePrice(@Body Map<String, Object> body);

    /**
     * callCar, getOrder and cancelOrder each answer a CarOrderModel, so an order's state after any
     * of them is read from the same model.
     */
    @POST("didicar/callCar")
    Single<ApiResult<CarOrderModel>> callCar(@Body Map<String, Object> body);

    @POST("didicar/getOrder")
    Single<ApiResult<CarOrderModel>> getOrder(@Body Map<String, Object> body);

    @POST("didicar/cancelOrder")
    Single<ApiResult<CarOrderModel>> cancelOrder(@Body Map<String, Object> body);
}
