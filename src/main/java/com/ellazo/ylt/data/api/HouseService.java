/*
 * Retrofit calls for houses, each posting a map body to a house/ path relative to the base URL and
 * emitting one ApiResult. A transport failure is the Single's error; a refusal by the server is a
 * code that getDataOrThrow turns into ServiceHintException (201), BadRequestException (400) or
 * ResultFailException, the last also on a 200 without data.
 */
package com.ellazo.ylt.data.api;

import com.ellazo.ylt.model.entity.BidPriceResultModel;
import com.ellazo.ylt.model.entity.BuildingBidInfoResultModel;
import com.ellazo.ylt.model.entity.BuildingInfoModel;
import com.ellazo.ylt.model.entity.BuildingModel;
import com.ellazo.ylt.model.entity.ComplaintDetailResultModel;
import com.ellazo.ylt.model.entity.CooperateDetailModel;
import com.ellazo.ylt.model.entity.CustomerInfoModel;
import com.ellazo.ylt.model.entity.HouseCoreInfoModel;
import com.ellazo.ylt.model.entity.HouseDetailModel;
import com.ellazo.ylt.model.entity.HouseInfoModel;
import com.ellazo.ylt.model.entity.HouseKeyModel;
import com.ellazo.ylt.model.entity.HouseMatchDetailModel;
import com.ellazo.ylt.model.entity.PropertyHouseKeyModel;
import com.ellazo.ylt.model.entity.PropertySearchUserModel;
import com.ellazo.ylt.ui.module.buildingrule.model.HouseModel;

import java.util.List;
import java.util.Map;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The server's calls for houses: lists, detail, editing, registration, keys and matching.
 */
public interface HouseService {

    @POST("house/getHouseList")
    Single<ApiResult<List<HouseInfoModel>>> getHouseList(@Body Map<String, Object> body);

    /**
     * getHouseDetail, getHouse, updateHouse and addHouseTrack all answer a HouseDetailModel, so
     * each write returns the house in the shape the detail reads.
     */
    @POST("house/getHouseDetail")
    Single<ApiResult<HouseDetailModel>> getHouseDetail(@Body Map<String, Object> body);

    @POST("house/updateHouse")
    Single<ApiResult<HouseDetailModel>> updateHouse(@Body Map<String, Object> body);

    @POST("house/getHouse")
    Single<ApiResult<HouseDetailModel>> getHouse(@Body Map<String, Object> body);

    @POST("house/addHouseTrack")
    Single<ApiResult<HouseDetailModel>> addHouseTrack(@Body Map<String, Object> body);

    /**
     * evaluateHouse answers a bare Double; unboxing what getDataOrThrow returns is free of null
     * only because a 200 without data already throws.
     */
    @POST("house/evaluateHouse")
    Single<ApiResult<Double>> evaluateHouse(@Body Map<String, Object> body);

    @POST("house/getHouseCoreInfo")
    Single<ApiResult<HouseCoreInfoModel>> getHouseCoreInfo(@Body Map<String, Object> body);

    @POST("house/updateHouseCoreInfo")
    Single<ApiResult<HouseCoreInfoModel>> updateHouseCoreInfo(@Body Map<String, Object> body);

    /**
     * registerHouse answers a HouseInfoModel, the list's type, not the detail's.
     */
    @POST("house/registerHouse")
    Single<ApiResult<HouseInfoModel>> registerHouse(@Body Map<String, Object> body);

    /**
     * checkHouseRepeat answers a Boolean; as with any call here, a success with a null value
     * throws ResultFailException rather than reading as false.
     */
    @POST("house/checkHouseRepeat")
    Single<ApiResult<Boolean>> checkHouseRepeat(@Body Map<String, Object> body);

    @POST("house/operateHouseKey")
    Single<ApiResult<HouseKeyModel>> operateHouseKey(@Body Map<String, Object> body);

    /**
     * getSeekCustomers lists HouseMatchDetailModel, the type getHouseMatchInfo answers singly.
     */
    @POST("house/getSeekCustomers")
    Single<ApiResult<List<HouseMatchDetailModel>>> getSeekCustomers(@Body Map<String, Object> body);

    @POST("house/getHouseMatchInfo")
    Single<ApiResult<HouseMatchDetailModel>> getHouseMatchInfo(@Body Map<String, Object> body);

    /**
     * applyCooperation, getCooperationDetail, confirmCooperation and the getCooperationList
     * entries share CooperateDetailModel.
     */
    @POST("house/applyCooperation")
    Single<ApiResult<CooperateDetailModel>> applyCooperation(@Body Map<String, Object> body);

    @POST("house/getCooperationDetail")
    Single<ApiResult<CooperateDetailModel>> getCooperationDetail(@Body Map<String, Object> body);

    /**
     * Differs from BuildingRuleService.getBuildingList: this path is house/getBuildingList and it
     * parses BuildingModel, not CheckBuildTemplateModel.
     */
    @POST("house/getBuildingList")
    Single<ApiResult<List<BuildingModel>>> getBuildingList(@Body Map<String, Object> body);

    @POST("house/getBidBuildings")
    Single<ApiResult<List<BuildingInfoModel>>> getBidBuildings(@Body Map<String, Object> body);

    @POST("house/getBuildingBidInfo")
    Single<ApiResult<BuildingBidInfoResultModel>> getBuildingBidInfo(@Body Map<String, Object> body);

    @POST("house/bidBuilding")
    Single<ApiResult<BidPriceResultModel>> bidBuilding(@Body Map<String, Object> body);

    @POST("house/submitBuilding")
    Single<ApiResult<Object>> submitBuilding(@Body Map<String, Object> body);

    /**
     * complainCooperation, getComplaintDetail and appealComplaint each answer a
     * ComplaintDetailResultModel.
     */
    @POST("house/complainCooperation")
    Single<ApiResult<ComplaintDetailResultModel>> complainCooperation(@Body Map<String, Object> body);

    @POST("house/getComplaintDetail")
    Single<ApiResult<ComplaintDetailResultModel>> getComplaintDetail(@Body Map<String, Object> body);

    @POST("house/appealComplaint")
    Single<ApiResult<ComplaintDetailResultModel>> appealComplaint(@Body Map<String, Object> body);

    /**
     * The expiring houses come as the building-rule HouseModel, not HouseInfoModel, while expiring
     * customers come as CustomerInfoModel.
     */
    @POST("house/getExpireHouseList")
    Single<ApiResult<List<HouseModel>>> getExpireHouseList(@Body Map<String, Object> body);

    @POST("house/getExpireCustomerList")
    Single<ApiResult<List<CustomerInfoModel>>> getExpireCustomerList(@Body Map<String, Object> body);

    /**
     * hiddenCall answers a String, unlike CommonService.getHiddenCall, which answers a
     * CallWayModel.
     */
    @POST("house/hiddenCall")
    Single<ApiResult<String>> hiddenCall(@Body Map<String, Object> body);

    @POST("house/getCooperationList")
    Single<ApiResult<List<CooperateDetailModel>>> getCooperationList(@Body Map<String, Object> body);

    @POST("house/confirmCooperation")
    Single<ApiResult<CooperateDetailModel>> confirmCooperation(@Body Map<String, Object> body);

    /**
     * The property key calls list and answer PropertyHouseKeyModel, apart from the HouseKeyModel
     * that operateHouseKey returns.
     */
    @POST("house/getPropertyKeys")
    Single<ApiResult<List<PropertyHouseKeyModel>>> getPropertyKeys(@Body Map<String, Object> body);

    @POST("house/searchPropertyUser")
    Single<ApiResult<List<PropertySearchUserModel>>> searchPropertyUser(@Body Map<String, Object> body);

    @POST("house/borrowPropertyKey")
    Single<ApiResult<PropertyHouseKeyModel>> borrowPropertyKey(@Body Map<String, Object> body);

    /**
     * detainDeposit and backKey carry no typed data; getDataOrThrow on them throws
     * ResultFailException when the server sends a 200 without data.
     */
    @POST("house/detainDeposit")
    Single<ApiResult<Object>> detainDeposit(@Body Map<String, Object> body);

    @POST("house/backKey")
    Single<ApiResult<Object>> backKey(@Body Map<String, Object> body);
}
