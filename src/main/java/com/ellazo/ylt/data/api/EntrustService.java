/*
 * Retrofit calls for entrustments, the houses recommended to them, their settings and the broker
 * money. Most take a free-form map; setRecomHouseBrokerMoney takes a GatheringInfoBody, serialized
 * by the converter as the request body.
 */
package com.ellazo.ylt.data.api;

import com.ellazo.ylt.model.body.GatheringInfoBody;
import com.ellazo.ylt.model.entity.BrokerMoneyModel;
import com.ellazo.ylt.model.entity.EntrustCustomerInfoModel;
import com.ellazo.ylt.model.entity.EntrustFinishModel;
import com.ellazo.ylt.model.entity.EntrustInfoModel;
import com.ellazo.ylt.model.entity.OrderSettingModel;

import java.util.List;
import java.util.Map;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The server's calls for entrustments and the houses recommended to them.
 */
public interface EntrustService {

    @POST("entrust/getEntrustList")
    Single<ApiResult<List<EntrustInfoModel>>> getEntrustList(@Body Map<String, Object> body);

    @POST("entrust/getEntrustDetail")
    Single<ApiResult<EntrustInfoModel>> getEntrustDetail(@Body Map<String, Object> body);

    /**
     * getOrderSetting and updateOrderSetting both answer an OrderSettingModel, so an update
     * returns the setting in the same shape it is read.
     */
    @POST("entrust/getOrderSetting")
    Single<ApiResult<OrderSettingModel>> getOrderSetting(@Body Map<String, Object> body);

    @POST("entrust/updateOrderSetting")
    Single<ApiResult<OrderSettingModel>> updateOrderSetting(@Body Map<String, Object> body);

    @POST("entrust/applyRecovery")
    Single<ApiResult<Object>> applyRecovery(@Body Map<String, Object> body);

    @POST("entrust/submitExclusiveEntrust")
    Single<ApiResult<Object>> submitExclusiveEntrust(@Body Map<String, Object> body);

    /**
     * getRecommendHouses and getRecommendableHouses both list EntrustCustomerInfoModel; only their
     * paths tell them apart.
     */
    @POST("entrust/getRecommendHouses")
    Single<ApiResult<List<EntrustCustomerInfoModel>>> getRecommendHouses(@Body Map<String, Object> body);

    @POST("entrust/getRecommendableHouses")
    Single<ApiResult<List<EntrustCustomerInfoModel>>> getRecommendableHouses(@Body Map<String, Object> body);

    /**
     * The calls typed ApiResult<Object> carry no data to read; getDataOrThrow still demands
     * non-null data on code 200, so unwrapping them that way fails with ResultFailException when
     * the server sends none.
     */
    @POST("entrust/recommendHouses")
    Single<ApiResult<Object>> recommendHouses(@Body Map<String, Object> body);

    @POST("entrust/deleteHouse")
    Single<ApiResult<Object>> deleteHouse(@Body Map<String, Object> body);

    @POST("entrust/withdrawTheHousing")
    Single<ApiResult<Object>> withdrawTheHousing(@Body Map<String, Object> body);

    @POST("entrust/repeatRecomHouse")
    Single<ApiResult<Object>> repeatRecomHouse(@Body Map<String, Object> body);

    @POST("entrust/invitationHouseEvaluate")
    Single<ApiResult<Object>> invitationHouseEvaluate(@Body Map<String, Object> body);

    /**
     * getBrokerMoneyInitInfo reads a BrokerMoneyModel, while setRecomHouseBrokerMoney posts a
     * GatheringInfoBody.
     */
    @POST("entrust/getBrokerMoneyInitInfo")
    Single<ApiResult<BrokerMoneyModel>> getBrokerMoneyInitInfo(@Body Map<String, Object> body);

    @POST("entrust/setRecomHouseBrokerMoney")
    Single<ApiResult<Object>> setRecomHouseBrokerMoney(@Body GatheringInfoBody body);

    @POST("entrust/getEntrustFinishInfo")
    Single<ApiResult<EntrustFinishModel>> getEntrustFinishInfo(@Body Map<String, Object> body);

    /**
     * complainReward, like every call here, is a cold Single: the POST happens on subscription and
     * again on each resubscription.
     */
    @POST("entrust/complainReward")
    Single<ApiResult<Object>> complainReward(@Body Map<String, Object> body);
}
