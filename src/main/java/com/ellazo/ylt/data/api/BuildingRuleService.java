/*
 * Retrofit calls for a building's rules; a transport failure arrives as the Single's error, a
 * refusal by the server as an ApiResult whose code getDataOrThrow maps to ServiceHintException
 * (201), BadRequestException (400) or ResultFailException.
 */
package com.ellazo.ylt.data.api;

import com.ellazo.ylt.ui.module.buildingrule.model.BuildRoofDetailsModel;
import com.ellazo.ylt.ui.module.buildingrule.model.BuildRoofModel;
import com.ellazo.ylt.ui.module.buildingrule.model.CheckBuildTemplateModel;
import com.ellazo.ylt.ui.module.buildingrule.model.HouseModel;

import java.util.List;
import java.util.Map;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The server's calls for a building's rules: its blocks, units and rooms.
 */
public interface BuildingRuleService {

    /**
     * getBuildingList lists CheckBuildTemplateModel, the type that checkBuildTemplate and
     * lockBuildRule each return one of.
     */
    @POST("buildingRule/getBuildingList")
    Single<ApiResult<List<CheckBuildTemplateModel>>> getBuildingList(@Body Map<String, Object> body);

    @POST("buildingRule/checkBuildTemplate")
    Single<ApiResult<CheckBuildTemplateModel>> checkBuildTemplate(@Body Map<String, Object> body);

    @POST("buildingRule/lockBuildRule")
    Single<ApiResult<CheckBuildTemplateModel>> lockBuildRule(@Body Map<String, Object> body);

    /**
     * getLockPermission answers a Boolean; because getDataOrThrow rejects null data, a success
     * without a value becomes a ResultFailException rather than false.
     */
    @POST("buildingRule/getLockPermission")
    Single<ApiResult<Boolean>> getLockPermission(@Body Map<String, Object> body);

    @POST("buildingRule/getBuildRoofs")
    Single<ApiResult<BuildRoofModel>> getBuildRoofs(@Body Map<String, Object> body);

    @POST("buildingRule/getBuildRoofDetails")
    Single<ApiResult<BuildRoofDetailsModel>> getBuildRoofDetails(@Body Map<String, Object> body);

    /**
     * createRoofs and saveBuildUnit return no typed data, only the code and message.
     */
    @POST("buildingRule/createRoofs")
    Single<ApiResult<Object>> createRoofs(@Body Map<String, Object> body);

    @POST("buildingRule/saveBuildUnit")
    Single<ApiResult<Object>> saveBuildUnit(@Body Map<String, Object> body);

    @POST("buildingRule/getRuleHouseList")
    Single<ApiResult<List<HouseModel>>> getRuleHouseList(@Body Map<String, Object> body);
}
