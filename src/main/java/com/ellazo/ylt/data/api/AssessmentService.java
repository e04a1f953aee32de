/*
 * Retrofit calls for assessing a house: each POSTs its map body to a path relative to the base URL
 * and emits one ApiResult, whose code getDataOrThrow turns into the data or an exception.
 */
package com.ellazo.ylt.data.api;

import com.ellazo.ylt.ui.module.assessment.model.AssessmentResultModel;
import com.ellazo.ylt.ui.module.assessment.model.CommunityModel;

import java.util.List;
import java.util.Map;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The server's calls for assessing a house.
 */
public interface AssessmentService {

    @POST("assessment/getCommunityList")
    Single<ApiResult<List<CommunityModel>>> getCommunityList(@Body Map<String, Object> body);

    @POST("assessment/assessHouse")
    Single<ApiResult<AssessmentResultModel>> assessHouse(@Body Map<String, Object> body);

    @POST("assessment/markUseful")
    Single<ApiResult<Object>> markUseful(@Body Map<String, Object> body);
}
