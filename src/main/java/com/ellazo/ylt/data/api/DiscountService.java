package com.ellazo.ylt.data.api;

import com.ellazo.ylt.ui.module.discount.model.DiscountModel;

import java.util.Map;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The server's calls for the discounts agents offer on their deals.
 */
public interface DiscountService {

    @POST("discount/getDiscount")
    Single<ApiResult<DiscountModel>> getDiscount(@Body Map<String, Object> body);

    @POST("discount/saveDiscount")
    Single<ApiResult<DiscountModel>> saveDiscount(@Body DiscountModel body);
}
