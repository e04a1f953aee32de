/*
 * Declares the im/ endpoints as a Retrofit interface. Each method posts a key-value map as the
 * request body and returns a Single of ApiResult, and a new call is made on each subscription. The
 * calls cover several areas: the organisation tree with its shops, zones and groups (read, edit,
 * delete), user search and moves, frequent contacts and chat users, the AI service's questions and
 * likes, cooperation status, and lucky money.
 */
package com.ellazo.ylt.data.api;

import com.ellazo.ylt.model.entity.AiQuestionIdModel;
import com.ellazo.ylt.model.entity.ChatUserModel;
import com.ellazo.ylt.model.entity.CooperationStepModel;
import com.ellazo.ylt.model.entity.FunDeptsgroupListBean;
import com.ellazo.ylt.model.entity.IMShareListModel;
import com.ellazo.ylt.model.entity.OrganizationListModel;
import com.ellazo.ylt.model.entity.PayOrderResult;
import com.ellazo.ylt.model.entity.ShopInfo;
import com.ellazo.ylt.model.entity.UsersListModel;
import com.ellazo.ylt.model.entity.ZoneInfoModel;

import java.util.List;
import java.util.Map;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The server's calls for IM: the company's organisation and people, chats, and the AI customer
 * service.
 */
public interface ImService {

    @POST("im/getOrganizationList")
    Single<ApiResult<OrganizationListModel>> getOrganizationList(@Body Map<String, Object> body);

    @POST("im/searchUsers")
    Single<ApiResult<List<UsersListModel>>> searchUsers(@Body Map<String, Object> body);

    /**
     * moveUser and the editShop, editZone, editGroup and deleteGroup calls reply with data typed
     * Object, so only the ApiResult's outcome carries meaning.
     */
    @POST("im/moveUser")
    Single<ApiResult<Object>> moveUser(@Body Map<String, Object> body);

    @POST("im/getShopInfo")
    Single<ApiResult<ShopInfo>> getShopInfo(@Body Map<String, Object> body);

    @POST("im/editShop")
    Single<ApiResult<Object>> editShop(@Body Map<String, Object> body);

    @POST("im/getZoneInfo")
    Single<ApiResult<ZoneInfoModel>> getZoneInfo(@Body Map<String, Object> body);

    @POST("im/editZone")
    Single<ApiResult<Object>> editZone(@Body Map<String, Object> body);

    @POST("im/getGroupInfo")
    Single<ApiResult<FunDeptsgroupListBean>> getGroupInfo(@Body Map<String, Object> body);

    @POST("im/editGroup")
    Single<ApiResult<Object>> editGroup(@Body Map<String, Object> body);

    @POST("im/deleteGroup")
    Single<ApiResult<Object>> deleteGroup(@Body Map<String, Object> body);

    @POST("im/getFrequentContacts")
    Single<ApiResult<List<IMShareListModel>>> getFrequentContacts(@Body Map<String, Object> body);

    @POST("im/getChatUserInfo")
    Single<ApiResult<ChatUserModel>> getChatUserInfo(@Body Map<String, Object> body);

    /**
     * getAiQuestion replies with an AiQuestionIdModel, while setAiQuestionLikes replies with
     * untyped data.
     */
    @POST("im/getAiQuestion")
    Single<ApiResult<AiQuestionIdModel>> getAiQuestion(@Body Map<String, Object> body);

    @POST("im/setAiQuestionLikes")
    Single<ApiResult<Object>> setAiQuestionLikes(@Body Map<String, Object> body);

    /**
     * This reply carries a CooperationStepModel, not just an outcome.
     */
    @POST("im/updateCooperationStatus")
    Single<ApiResult<CooperationStepModel>> updateCooperationStatus(@Body Map<String, Object> body);

    /**
     * There are two lucky-money calls. payLuckyMoneyByBalance replies with untyped data, while
     * createLuckyMoneyOrder replies with a PayOrderResult, the same type that
     * MemberService.createRechargeOrder returns.
     */
    @POST("im/payLuckyMoneyByBalance")
    Single<ApiResult<Object>> payLuckyMoneyByBalance(@Body Map<String, Object> body);

    @POST("im/createLuckyMoneyOrder")
    Single<ApiResult<PayOrderResult>> createLuckyMoneyOrder(@Body Map<String, Object> body);
}
