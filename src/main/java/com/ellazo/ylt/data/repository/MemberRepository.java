package com.ellazo.ylt.data.repository;

import com.ellazo.ylt.data.api.MemberService;
import com.ellazo.ylt.data.manager.PrefManager;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Maybe;
import io.reactivex.Single;
import retrofit2.Retrofit;

/**
 * Accounts and membership: login and registration, the logged-in agent's profile and money,
 * recharges and payments, real-name certification, assessment settings, deposits and withdrawals.
 */
@Singleton
public class MemberRepository extends BaseRepository {
    private final MemberService mMemberService;
    private final PrefManager mPrefManager;

    @Inject
    public MemberRepository(Retrofit retrofit, PrefManager prefManager) {
        mMemberService = retrofit.create(MemberService.class);
        mPrefManager = prefManager;
    }

    /**
     * First login step: the server checks the mobile and password.
     */
    public Single<Object> login(String mobile, String password) {
        Map<String, Object> body = new HashMap<>();
        body.put("mobile", mobile);
        body.put("password", password);
        return request(mMemberService.login(body));
    }

    /**
     * Asks the server to send a login verification code to the mobile.
     */
    public Single<Object> sendVerifyCode(String mobile) {
        Map<String, Object> body = new HashMap<>();
        body.put("mobile", mobile);
        return request(mMemberService.sendVerifyCode(body));
    }

    /**
     * Second login step: with the code, the server opens a session; the agent is kept as the
     * logged-in one.
     */
    public Single<ArchiveModel> loginWithCode(String mobile, String password, String code, double lng, double lat, String address) {
        Map<String, Object> body = new HashMap<>();
        body.put("mobile", mobile);
        body.put("password", password);
        body.put("code", code);
        body.put("lng", lng);
        body.put("lat", lat);
        body.put("address", address);
        return request(mMemberService.loginWithCode(body)).doOnSuccess(mPrefManager::saveLoginArchive);
    }

    /**
     * The logged-in agent; empty before a login.
     */
    public Maybe<ArchiveModel> getLoginArchive() {
        return Maybe.fromCallable(mPrefManager::getLoginArchive);
    }

    public Single<Object> sendRegisterCode(String mobile) {
        return request(mMemberService.sendRegisterCode(body("mobile", mobile)));
    }

    public Single<Object> checkRegisterCode(String mobile, String code) {
        return request(mMemberService.checkRegisterCode(body("mobile", mobile, "code", code)));
    }

    public Single<Object> register(Map<String, Object> registerInfo) {
        return request(mMemberService.register(registerInfo));
    }

    /**
     * The logged-in agent as the server has them now; kept as the logged-in agent, with the
     * session's token.
     */
    public Single<ArchiveModel> getUserInfo() {
        return request(mMemberService.getUserInfo(new HashMap<>())).doOnSuccess(this::keepLoginArchive);
    }

    /**
     * Changes the given profile fields (userName, compName, professionSub, userPhoto, sectionIds)
     * and keeps the agent the server answers.
     */
    public Single<ArchiveModel> updateUserInfo(String field, Object value) {
        return request(mMemberService.updateUserInfo(body(field, value))).doOnSuccess(this::keepLoginArchive);
    }

    public Single<UserAccountModel> getAccountInfo() {
        return request(mMemberService.getAccountInfo(new HashMap<>()));
    }

    public Single<List<RechargeBeanModel>> getRechargeList(int coinType) {
        return request(mMemberService.getRechargeList(body("coinType", coinType)));
    }

    /**
     * Opens an order to pay: a cash top-up (rechargeType 0) or house coins of a coin type.
     */
    public Single<PayOrderResult> createRechargeOrder(String payType, double amount, int rechargeType) {
        return request(mMemberService.createRechargeOrder(body("payType", payType, "amount", amount, "rechargeType", rechargeType)));
    }

    public Single<DistributionPayModel> distributionPay(String payWay, int payMode, double amount, String cityId) {
        return request(mMemberService.distributionPay(body("payWay", payWay, "payMode", payMode, "amount", amount, "cityId", cityId)));
    }

    public Single<TrainingVouchersModel> getTrainingVoucher() {
        return request(mMemberService.getTrainingVoucher(new HashMap<>()));
    }

    public Single<ShareTrainVouchersModel> shareTrainVoucher(int voucherId, int amount) {
        return request(mMemberService.shareTrainVoucher(body("voucherId", voucherId, "amount", amount)));
    }

    public Single<ArchiveModel> submitRealNameAuth(Map<String, Object> authInfo) {
        return request(mMemberService.submitRealNameAuth(authInfo)).doOnSuccess(this::keepLoginArchive);
    }

    public Single<List<OrganizationalStructureBean>> getOrganizationalStructure() {
        return request(mMemberService.getOrganizationalStructure(new HashMap<>()));
    }

    public Single<List<CompanyRoleModel>> getCompanyRoles() {
        return request(mMemberService.getCompanyRoles(new HashMap<>()));
    }

    public Single<Object> updateTaskInspect(Map<String, Object> inspect) {
        return request(mMemberService.updateTaskInspect(inspect));
    }

    public Single<List<DepositInfoModel>> getDepositList() {
        return request(mMemberService.getDepositList(new HashMap<>()));
    }

    public Single<UserAccountModel> refundDeposit(int depositId) {
        return request(mMemberService.refundDeposit(body("depositId", depositId)));
    }

    public Single<UserAccountModel> updateFundAccount(String fundAccount, String accountName) {
        return request(mMemberService.updateFundAccount(body("fundAccount", fundAccount, "accountName", accountName)));
    }

    public Single<UserAccountModel> withdraw() {
        return request(mMemberService.withdraw(new HashMap<>()));
    }

    /**
     * The logged-in agent's index and their department's.
     */
    public Single<AgentIndexModel> getAgentIndex() {
        return request(mMemberService.getAgentIndex(new HashMap<>()));
    }

    /**
     * Ends the session on this phone: the logged-in agent is forgotten.
     */
    public void logout() {
        mPrefManager.saveLoginArchive(null);
    }

    private void keepLoginArchive(ArchiveModel archiveModel) {
        ArchiveModel loginArchive = mPrefManager.getLoginArchive();
        if (loginArchive != null) {
            archiveModel.setToken(loginArchive.getToken());
        }
        mPrefManager.saveLoginArchive(archiveModel);
    }

    private static Map<String, Object> body(Object... namesAndValues) {
        Map<String, Object> body = new HashMap<>();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            body.put((String) namesAndValues[i], namesAndValues[i + 1]);
        }
        return body;
    }
}
