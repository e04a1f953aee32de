/*
 * Wraps EntrustService calls for entrustments, the agent's order setting, house recommendations
 * and their follow-up actions, and brokerage settlement. Most methods build a key-value map with
 * the body helper and pass the service's Single through request, which unwraps the answer on the
 * io scheduler and delivers it on the main thread. The only state is the service created from
 * Retrofit at construction.
 */
package com.ellazo.ylt.data.repository;

import com.ellazo.ylt.data.api.EntrustService;
import com.ellazo.ylt.model.body.GatheringInfoBody;
import com.ellazo.ylt.model.entity.BrokerMoneyModel;
import com.ellazo.ylt.model.entity.EntrustCustomerInfoModel;
import com.ellazo.ylt.model.entity.EntrustFinishModel;
import com.ellazo.ylt.model.entity.EntrustInfoModel;
import com.ellazo.ylt.model.entity.OrderSettingModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Single;
import retrofit2.Retrofit;

/**
 * Entrustments the agent took, the houses recommended to them, and the agent's order settings.
 */
@Singleton
public class EntrustRepository extends BaseRepository {
    private final EntrustService mEntrustService;

    @Inject
    public EntrustRepository(Retrofit retrofit) {
        mEntrustService = retrofit.create(EntrustService.class);
    }

    /**
     * Turns alternating key, value arguments into a map: body("entrustId", 7) gives {entrustId=7},
     * and body() gives an empty map. Keys must be Strings or the cast throws ClassCastException,
     * an odd count throws ArrayIndexOutOfBoundsException when pairs[i + 1] is read, and a repeated
     * key keeps its last value.
     */
    private static Map<String, Object> body(Object... pairs) {
        Map<String, Object> body = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            body.put((String) pairs[i], pairs[i + 1]);
        }
        return body;
    }

    public Single<List<EntrustInfoModel>> getEntrustList(int pageOffset, int pageRows) {
        return request(mEntrustService.getEntrustList(body("pageOffset", pageOffset, "pageRows", pageRows)));
    }

    public Single<EntrustInfoModel> getEntrustDetail(int entrustId) {
        return request(mEntrustService.getEntrustDetail(body("entrustId", entrustId)));
    }

    public Single<OrderSettingModel> getOrderSetting() {
        // Calls without parameters still send an empty map as the body.
        return request(mEntrustService.getOrderSetting(body()));
    }

    /**
     * Both brokerage values are passed on as strings, unparsed, so their format is whatever the
     * caller supplies.
     */
    public Single<OrderSettingModel> updateOrderSetting(String rentBrokerage, String buyBrokerage) {
        return request(mEntrustService.updateOrderSetting(body("rentBrokerage", rentBrokerage, "buyBrokerage", buyBrokerage)));
    }

    /**
     * Asks for the agent's frozen order qualification back.
     */
    public Single<Object> applyRecovery() {
        return request(mEntrustService.applyRecovery(body()));
    }

    /**
     * The caller's map is passed on as the body with nothing added.
     */
    public Single<Object> submitExclusiveEntrust(Map<String, Object> wishes) {
        return request(mEntrustService.submitExclusiveEntrust(wishes));
    }

    public Single<List<EntrustCustomerInfoModel>> getRecommendHouses(int entrustId) {
        return request(mEntrustService.getRecommendHouses(body("entrustId", entrustId)));
    }

    /**
     * The agent's houses that suit the entrustment and are not recommended to it yet.
     */
    public Single<List<EntrustCustomerInfoModel>> getRecommendableHouses(int entrustId) {
        return request(mEntrustService.getRecommendableHouses(body("entrustId", entrustId)));
    }

    /**
     * The whole id list goes in one call, under houseIds, beside the entrustment id.
     */
    public Single<Object> recommendHouses(int entrustId, List<Integer> houseIds) {
        return request(mEntrustService.recommendHouses(body("entrustId", entrustId, "houseIds", houseIds)));
    }

    /**
     * Delete, withdraw, repeat and invite each act on one recommendation, named by recomInfoId
     * rather than by house or entrustment id.
     */
    public Single<Object> deleteHouse(int recomInfoId) {
        return request(mEntrustService.deleteHouse(body("recomInfoId", recomInfoId)));
    }

    public Single<Object> withdrawTheHousing(int recomInfoId) {
        return request(mEntrustService.withdrawTheHousing(body("recomInfoId", recomInfoId)));
    }

    public Single<Object> repeatRecomHouse(int recomInfoId) {
        return request(mEntrustService.repeatRecomHouse(body("recomInfoId", recomInfoId)));
    }

    public Single<Object> invitationHouseEvaluate(int recomInfoId) {
        return request(mEntrustService.invitationHouseEvaluate(body("recomInfoId", recomInfoId)));
    }

    /**
     * The body carries both the recommendation id and its push log id.
     */
    public Single<BrokerMoneyModel> getBrokerMoneyInitInfo(int recomInfoId, int pushLogId) {
        return request(mEntrustService.getBrokerMoneyInitInfo(body("recomInfoId", recomInfoId, "pushLogId", pushLogId)));
    }

    public Single<Object> setRecomHouseBrokerMoney(GatheringInfoBody gatheringInfoBody) {
        // Unlike the map-based calls, the GatheringInfoBody object is handed to the service as the
        // body itself.
        return request(mEntrustService.setRecomHouseBrokerMoney(gatheringInfoBody));
    }

    public Single<EntrustFinishModel> getEntrustFinishInfo(int entrustId) {
        return request(mEntrustService.getEntrustFinishInfo(body("entrustId", entrustId)));
    }

    /**
     * The reasons list and the free text go in the same body as the entrustment id.
     */
    public Single<Object> complainReward(int entrustId, List<String> reasons, String content) {
        return request(mEntrustService.complainReward(body("entrustId", entrustId, "reasons", reasons, "content", content)));
    }
}
