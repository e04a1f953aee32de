package com.ellazo.ylt.data.api;

import com.ellazo.ylt.model.entity.HouseInfoModel;

import java.util.List;
import java.util.Map;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The server's calls for united sell (联卖): houses agents offer to sell together with others.
 */
public interface UnitedSellService {

    @POST("unitedSell/getHouseList")
    Single<ApiResult<List<HouseInfoModel>>> getHouseList(@Body Map<String, Object> body);

    @POST("unitedSell/deductCard")
    Single<ApiResult<HouseInfoModel>> deductCard(@Body Map<String, Object> body);

    @POST("unitedSell/removeOptional")
    Single<ApiResult<Object>> removeOptional(@Body Map<String, Object> body);
}
