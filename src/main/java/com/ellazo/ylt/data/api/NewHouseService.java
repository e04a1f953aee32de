/*
 * Declares two newHouse/ endpoints, a list and a detail, both typed with NewBuildDetailModel. Each
 * posts a key-value map and returns a Single of ApiResult.
 */
package com.ellazo.ylt.data.api;

import com.ellazo.ylt.ui.module.newhouse.model.NewBuildDetailModel;

import java.util.List;
import java.util.Map;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The server's calls for new buildings (新盘).
 */
public interface NewHouseService {

    @POST("newHouse/getNewBuildList")
    Single<ApiResult<List<NewBuildDetailModel>>> getNewBuildList(@Body Map<String, Object> body);

    @POST("newHouse/getNewBuildDetail")
    Single<ApiResult<NewBuildDetailModel>> getNewBuildDetail(@Body Map<String, Object> body);
}
