/*
 * Declares the smallStore/ endpoints as a Retrofit interface. Each method posts a key-value map
 * and returns a Single of ApiResult, and four of the five are typed with WeiDianInforModel.
 */
package com.ellazo.ylt.data.api;

import com.ellazo.ylt.model.entity.WeiDianInforModel;

import java.util.List;
import java.util.Map;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The server's calls for the agent's small store (微店).
 */
public interface SmallStoreService {

    @POST("smallStore/getStoreHouseList")
    Single<ApiResult<List<WeiDianInforModel>>> getStoreHouseList(@Body Map<String, Object> body);

    @POST("smallStore/getStoreHouseDetail")
    Single<ApiResult<WeiDianInforModel>> getStoreHouseDetail(@Body Map<String, Object> body);

    /**
     * The reply's data is a bare Integer, not a model.
     */
    @POST("smallStore/shiftHouses")
    Single<ApiResult<Integer>> shiftHouses(@Body Map<String, Object> body);

    /**
     * lightUpHouse and updateDeclaration both reply with a single WeiDianInforModel.
     */
    @POST("smallStore/lightUpHouse")
    Single<ApiResult<WeiDianInforModel>> lightUpHouse(@Body Map<String, Object> body);

    @POST("smallStore/updateDeclaration")
    Single<ApiResult<WeiDianInforModel>> updateDeclaration(@Body Map<String, Object> body);
}
