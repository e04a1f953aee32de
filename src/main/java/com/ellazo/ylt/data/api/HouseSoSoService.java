package com.ellazo.ylt.data.api;

import com.ellazo.ylt.model.entity.HouseInfoModel;

import java.util.List;
import java.util.Map;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The server's calls for 找房 (soso): houses their owners posted on other apps and sites.
 */
public interface HouseSoSoService {

    @POST("soso/getHouseList")
    Single<ApiResult<List<HouseInfoModel>>> getHouseList(@Body Map<String, Object> body);

    @POST("soso/getHouseDetail")
    Single<ApiResult<HouseInfoModel>> getHouseDetail(@Body Map<String, Object> body);

    @POST("soso/getOtherHouseList")
    Single<ApiResult<List<HouseInfoModel>>> getOtherHouseList(@Body Map<String, Object> body);
}
