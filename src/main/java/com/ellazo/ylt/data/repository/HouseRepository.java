package com.ellazo.ylt.data.repository;

import com.ellazo.ylt.data.api.HouseService;
import com.ellazo.ylt.model.entity.BuildingModel;
import com.ellazo.ylt.model.entity.CooperateDetailModel;
import com.ellazo.ylt.model.entity.HouseCoreInfoModel;
import com.ellazo.ylt.model.entity.HouseDetailModel;
import com.ellazo.ylt.model.entity.HouseInfoModel;
import com.ellazo.ylt.model.entity.HouseKeyModel;
import com.ellazo.ylt.model.entity.HouseMatchDetailModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Single;
import retrofit2.Retrofit;

/**
 * Houses: lists, detail, editing, registration, keys, customers matched to a house.
 */
@Singleton
public class HouseRepository extends BaseRepository {
    private final HouseService mHouseService;

    @Inject
    public HouseRepository(Retrofit retrofit) {
        mHouseService = retrofit.create(HouseService.class);
    }

    /**
     * A page of houses of the case type; params holds the sort and the filters (house fields,
     * "xxxLow" / "xxxHigh" bounds).
     */
    public Single<List<HouseInfoModel>> getHouseList(int caseType, int pageOffset, int pageRows, Map<String, Object> params) {
        Map<String, Object> body = new HashMap<>(params);
        body.put("caseType", caseType);
        body.put("pageOffset", pageOffset);
        body.put("pageRows", pageRows);
        return request(mHouseService.getHouseList(body));
    }

    public Single<HouseDetailModel> getHouseDetail(int caseType, int houseId) {
        return request(mHouseService.getHouseDetail(house(caseType, houseId)));
    }

    /**
     * Writes the given fields into the house (the keeping agent's edits) and answers its detail.
     */
    public Single<HouseDetailModel> updateHouse(int caseType, int houseId, Map<String, Object> fields) {
        Map<String, Object> body = house(caseType, houseId);
        body.put("fields", fields);
        return request(mHouseService.updateHouse(body));
    }

    /**
     * The logged-in agent takes over a house that nobody keeps.
     */
    public Single<HouseDetailModel> getHouse(int caseType, int houseId) {
        return request(mHouseService.getHouse(house(caseType, houseId)));
    }

    public Single<HouseDetailModel> addHouseTrack(int caseType, int houseId, String content) {
        Map<String, Object> body = house(caseType, houseId);
        body.put("trackContent", content);
        return request(mHouseService.addHouseTrack(body));
    }

    /**
     * The house's estimated total price in 万, from the unit prices of the other houses of its building.
     */
    public Single<Double> evaluateHouse(int caseType, int houseId) {
        return request(mHouseService.evaluateHouse(house(caseType, houseId)));
    }

    public Single<HouseCoreInfoModel> getHouseCoreInfo(int caseType, int houseId) {
        return request(mHouseService.getHouseCoreInfo(house(caseType, houseId)));
    }

    /**
     * Writes the core information (and the house fields edited with it).
     */
    public Single<HouseCoreInfoModel> updateHouseCoreInfo(int caseType, int houseId, Map<String, Object> fields) {
        Map<String, Object> body = house(caseType, houseId);
        body.put("fields", fields);
        return request(mHouseService.updateHouseCoreInfo(body));
    }

    /**
     * Registers a new house kept by the logged-in agent.
     */
    public Single<HouseInfoModel> registerHouse(int caseType, Map<String, Object> fields) {
        Map<String, Object> body = new HashMap<>();
        body.put("caseType", caseType);
        body.put("fields", fields);
        return request(mHouseService.registerHouse(body));
    }

    /**
     * True when a house of the case type already holds these values (owner phone, or location in
     * the building, or address).
     */
    public Single<Boolean> checkHouseRepeat(int caseType, Map<String, Object> fields) {
        Map<String, Object> body = new HashMap<>();
        body.put("caseType", caseType);
        body.put("fields", fields);
        return request(mHouseService.checkHouseRepeat(body));
    }

    /**
     * action: submit (with keyNo), lend (to userId), back, remove, remark (with remark).
     */
    public Single<HouseKeyModel> operateHouseKey(int caseType, int houseId, String action, Map<String, Object> params) {
        Map<String, Object> body = house(caseType, houseId);
        body.putAll(params);
        body.put("action", action);
        return request(mHouseService.operateHouseKey(body));
    }

    /**
     * Customers that match the house on the checked items, best match first.
     */
    public Single<List<HouseMatchDetailModel>> getSeekCustomers(int caseType, int houseId, Map<String, Object> params) {
        Map<String, Object> body = house(caseType, houseId);
        body.putAll(params);
        return request(mHouseService.getSeekCustomers(body));
    }

    public Single<HouseMatchDetailModel> getHouseMatchInfo(String houseId, String houseCaseType, String custId, String custCaseType) {
        Map<String, Object> body = new HashMap<>();
        body.put("houseId", houseId);
        body.put("houseCaseType", houseCaseType);
        body.put("custId", custId);
        body.put("custCaseType", custCaseType);
        return request(mHouseService.getHouseMatchInfo(body));
    }

    public Single<CooperateDetailModel> applyCooperation(int houseId, String houseCaseType, int custId, String custCaseType) {
        Map<String, Object> body = new HashMap<>();
        body.put("houseId", houseId);
        body.put("houseCaseType", houseCaseType);
        body.put("custId", custId);
        body.put("custCaseType", custCaseType);
        return request(mHouseService.applyCooperation(body));
    }

    public Single<CooperateDetailModel> getCooperationDetail(String cooperateId) {
        Map<String, Object> body = new HashMap<>();
        body.put("cooperateId", cooperateId);
        return request(mHouseService.getCooperationDetail(body));
    }

    /**
     * The buildings whose name holds the keyword (all of them for an empty one).
     */
    public Single<List<BuildingModel>> getBuildingList(String keyword) {
        Map<String, Object> body = new HashMap<>();
        body.put("keyword", keyword);
        return request(mHouseService.getBuildingList(body));
    }

    private static Map<String, Object> house(int caseType, int houseId) {
        Map<String, Object> body = new HashMap<>();
        body.put("caseType", caseType);
        body.put("houseId", houseId);
        return body;
    }
}
