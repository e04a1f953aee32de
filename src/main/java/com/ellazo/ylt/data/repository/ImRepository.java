package com.ellazo.ylt.data.repository;

import com.ellazo.ylt.data.api.ImService;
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
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Single;
import retrofit2.Retrofit;

/**
 * IM: the company's organisation and its people, the agent's chats and the AI customer service.
 * The names and avatars of the people the server names are handed to IM, which shows them in
 * the chats.
 */
@Singleton
public class ImRepository extends BaseRepository {
    private final ImService mImService;

    @Inject
    public ImRepository(Retrofit retrofit) {
        mImService = retrofit.create(ImService.class);
    }

    /**
     * What lies below a node of the organisation ("compId" with id 0: the agent's company).
     */
    public Single<OrganizationListModel> getOrganizationList(String itemType, int itemId) {
        Map<String, Object> body = new HashMap<>();
        body.put("itemType", itemType);
        body.put("itemId", itemId);
        return request(mImService.getOrganizationList(body));
    }

    /**
     * The company's people whose name or mobile holds the keyword.
     */
    public Single<List<UsersListModel>> searchUsers(String keyword) {
        Map<String, Object> body = new HashMap<>();
        body.put("keyword", keyword);
        return request(mImService.searchUsers(body));
    }

    /**
     * Moves an employee into a node of the organisation.
     */
    public Single<Object> moveUser(int userId, String itemType, int itemId) {
        Map<String, Object> body = new HashMap<>();
        body.put("userId", userId);
        body.put("itemType", itemType);
        body.put("itemId", itemId);
        return request(mImService.moveUser(body));
    }

    public Single<ShopInfo> getShopInfo(int deptId) {
        Map<String, Object> body = new HashMap<>();
        body.put("deptId", deptId);
        return request(mImService.getShopInfo(body));
    }

    /**
     * Places a store in a region, with its description and project manager (0: none).
     */
    public Single<Object> editShop(int deptId, int regId, String describe, int managerId) {
        Map<String, Object> body = new HashMap<>();
        body.put("deptId", deptId);
        body.put("regId", regId);
        body.put("describe", describe);
        body.put("managerId", managerId);
        return request(mImService.editShop(body));
    }

    public Single<ZoneInfoModel> getZoneInfo(String itemType, int itemId) {
        Map<String, Object> body = new HashMap<>();
        body.put("itemType", itemType);
        body.put("itemId", itemId);
        return request(mImService.getZoneInfo(body));
    }

    /**
     * Saves a big region or region: itemId 0 creates one below the parent node.
     */
    public Single<Object> editZone(String itemType, int itemId, int parentId, String name, String seqNo,
                                   int managerId, String phone, String desc) {
        Map<String, Object> body = new HashMap<>();
        body.put("itemType", itemType);
        body.put("itemId", itemId);
        body.put("pId", parentId);
        body.put("itemName", name);
        body.put("seqNo", seqNo);
        body.put("managerId", managerId);
        body.put("phone", phone);
        body.put("desc", desc);
        return request(mImService.editZone(body));
    }

    public Single<FunDeptsgroupListBean> getGroupInfo(int grId) {
        Map<String, Object> body = new HashMap<>();
        body.put("grId", grId);
        return request(mImService.getGroupInfo(body));
    }

    /**
     * Saves a group of a store: grId 0 creates one. memberIds are the members' user ids, comma
     * separated.
     */
    public Single<Object> editGroup(int grId, int deptId, String name, String seqNo, String contact,
                                    String desc, String memberIds) {
        Map<String, Object> body = new HashMap<>();
        body.put("grId", grId);
        body.put("deptId", deptId);
        body.put("grName", name);
        body.put("seqNo", seqNo);
        body.put("grContact", contact);
        body.put("grDesc", desc);
        body.put("grMemberIds", memberIds);
        return request(mImService.editGroup(body));
    }

    public Single<Object> deleteGroup(int grId) {
        Map<String, Object> body = new HashMap<>();
        body.put("grId", grId);
        return request(mImService.deleteGroup(body));
    }

    public Single<List<IMShareListModel>> getFrequentContacts() {
        return request(mImService.getFrequentContacts(new HashMap<>()))
                .doOnSuccess(list -> {
                    for (IMShareListModel model : list) {
                        rememberUser(model.getAccount(), model.getName(), model.getPhoto());
                    }
                });
    }

    /**
     * The person at the other end of a P2P chat.
     */
    public Single<ChatUserModel> getChatUserInfo(String account) {
        Map<String, Object> body = new HashMap<>();
        body.put("account", account);
        return request(mImService.getChatUserInfo(body))
                .doOnSuccess(user -> rememberUser(user.getAccount(), user.getUserName(), user.getUserPhoto()));
    }

    public Single<AiQuestionIdModel> getAiQuestion(String questionId) {
        Map<String, Object> body = new HashMap<>();
        body.put("questionId", questionId);
        return request(mImService.getAiQuestion(body));
    }

    /**
     * Records whether the agent found an answer helpful ("1") or not ("2").
     */
    public Single<Object> setAiQuestionLikes(String questionId, String likesFlag) {
        Map<String, Object> body = new HashMap<>();
        body.put("questionId", questionId);
        body.put("likesFlag", likesFlag);
        return request(mImService.setAiQuestionLikes(body));
    }

    /**
     * Takes a house cooperation a step on (the status codes of HouseCooperationEvent); code is what
     * the other side showed, for a scan.
     */
    public Single<CooperationStepModel> updateCooperationStatus(String cooperationId, int status, String code) {
        Map<String, Object> body = new HashMap<>();
        body.put("cooperateId", cooperationId);
        body.put("status", status);
        body.put("code", code);
        return request(mImService.updateCooperationStatus(body));
    }

    /**
     * Pays a lucky money ("luckyMoney") or reward ("reward") to an IM account from the agent's
     * balance.
     */
    public Single<Object> payLuckyMoneyByBalance(String kind, String account, double amount) {
        Map<String, Object> body = new HashMap<>();
        body.put("kind", kind);
        body.put("account", account);
        body.put("amount", amount);
        return request(mImService.payLuckyMoneyByBalance(body));
    }

    /**
     * Opens the order of a lucky money or reward to pay through WeChat ("1") or Alipay ("2").
     */
    public Single<PayOrderResult> createLuckyMoneyOrder(String kind, String account, double amount, String payType) {
        Map<String, Object> body = new HashMap<>();
        body.put("kind", kind);
        body.put("account", account);
        body.put("amount", amount);
        body.put("payType", payType);
        return request(mImService.createLuckyMoneyOrder(body));
    }

    private static void rememberUser(String account, String name, String photo) {
        NIMClient.getService(UserService.class).saveUserInfo(new UserInfo(account, name, photo));
    }
}
