/*
 * Declares the member/ endpoints as a Retrofit interface. They cover login by password or by
 * verify code, registration, the user's profile and real-name authentication, the account's money
 * (recharge, distribution pay, deposits, fund account, withdrawal), training vouchers, task
 * inspection, and the company's structure, roles and agent index. Each method posts a key-value
 * map and returns a Single of ApiResult that sends nothing until it is subscribed.
 */
package com.ellazo.ylt.data.api;

import com.ellazo.ylt.model.entity.AgentIndexModel;
import com.ellazo.ylt.model.entity.ArchiveModel;
import com.ellazo.ylt.model.entity.CompanyRoleModel;
import com.ellazo.ylt.model.entity.DepositInfoModel;
import com.ellazo.ylt.model.entity.DistributionPayModel;
import com.ellazo.ylt.model.entity.OrganizationalStructureBean;
import com.ellazo.ylt.model.entity.PayOrderResult;
import com.ellazo.ylt.model.entity.RechargeBeanModel;
import com.ellazo.ylt.model.entity.UserAccountModel;
import com.ellazo.ylt.ui.module.member.model.ShareTrainVouchersModel;
import com.ellazo.ylt.ui.module.member.model.TrainingVouchersModel;

import java.util.List;
import java.util.Map;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The server's calls for accounts and membership.
 */
public interface MemberService {

    /**
     * login replies with untyped data, while loginWithCode replies with an ArchiveModel.
     * ArchiveModel is the type that PrefManager.saveLoginArchive stores and from which
     * HostSelectionInterceptor reads the token header.
     */
    @POST("member/login")
    Single<ApiResult<Object>> login(@Body Map<String, Object> body);

    @POST("member/sendVerifyCode")
    Single<ApiResult<Object>> sendVerifyCode(@Body Map<String, Object> body);

    @POST("member/loginWithCode")
    Single<ApiResult<ArchiveModel>> loginWithCode(@Body Map<String, Object> body);

    /**
     * sendRegisterCode, checkRegisterCode and register are three separate calls, and nothing in
     * this interface ties them together or enforces an order.
     */
    @POST("member/sendRegisterCode")
    Single<ApiResult<Object>> sendRegisterCode(@Body Map<String, Object> body);

    @POST("member/checkRegisterCode")
    Single<ApiResult<Object>> checkRegisterCode(@Body Map<String, Object> body);

    @POST("member/register")
    Single<ApiResult<Object>> register(@Body Map<String, Object> body);

    /**
     * getUserInfo, updateUserInfo and submitRealNameAuth all reply with an ArchiveModel, the same
     * type as the stored login archive.
     */
    @POST("member/getUserInfo")
    Single<ApiResult<ArchiveModel>> getUserInfo(@Body Map<String, Object> body);

    @POST("member/updateUserInfo")
    Single<ApiResult<ArchiveModel>> updateUserInfo(@Body Map<String, Object> body);

    /**
     * getAccountInfo, refundDeposit, updateFundAccount and withdraw all reply with a
     * UserAccountModel.
     */
    @POST("member/getAccountInfo")
    Single<ApiResult<UserAccountModel>> getAccountInfo(@Body Map<String, Object> body);

    @POST("member/getRechargeList")
    Single<ApiResult<List<RechargeBeanModel>>> getRechargeList(@Body Map<String, Object> body);

    /**
     * The reply is a PayOrderResult, which getRechargeList's RechargeBeanModel items do not carry.
     */
    @POST("member/createRechargeOrder")
    Single<ApiResult<PayOrderResult>> createRechargeOrder(@Body Map<String, Object> body);

    @POST("member/distributionPay")
    Single<ApiResult<DistributionPayModel>> distributionPay(@Body Map<String, Object> body);

    @POST("member/getTrainingVoucher")
    Single<ApiResult<TrainingVouchersModel>> getTrainingVoucher(@Body Map<String, Object> body);

    @POST("member/shareTrainVoucher")
    Single<ApiResult<ShareTrainVouchersModel>> shareTrainVoucher(@Body Map<String, Object> body);

    @POST("member/submitRealNameAuth")
    Single<ApiResult<ArchiveModel>> submitRealNameAuth(@Body Map<String, Object> body);

    @POST("member/getOrganizationalStructure")
    Single<ApiResult<List<OrganizationalStructureBean>>> getOrganizationalStructure(@Body Map<String, Object> body);

    @POST("member/getCompanyRoles")
    Single<ApiResult<List<CompanyRoleModel>>> getCompanyRoles(@Body Map<String, Object> body);

    /**
     * updateTaskInspect replies with untyped data, so only the ApiResult's outcome matters.
     */
    @POST("member/updateTaskInspect")
    Single<ApiResult<Object>> updateTaskInspect(@Body Map<String, Object> body);

    @POST("member/getDepositList")
    Single<ApiResult<List<DepositInfoModel>>> getDepositList(@Body Map<String, Object> body);

    @POST("member/refundDeposit")
    Single<ApiResult<UserAccountModel>> refundDeposit(@Body Map<String, Object> body);

    @POST("member/updateFundAccount")
    Single<ApiResult<UserAccountModel>> updateFundAccount(@Body Map<String, Object> body);

    @POST("member/withdraw")
    Single<ApiResult<UserAccountModel>> withdraw(@Body Map<String, Object> body);

    @POST("member/getAgentIndex")
    Single<ApiResult<AgentIndexModel>> getAgentIndex(@Body Map<String, Object> body);
}
