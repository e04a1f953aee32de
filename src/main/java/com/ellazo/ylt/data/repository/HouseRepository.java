package com.ellazo.ylt.data.repository;

import com.ellazo.ylt.data.api.HouseService;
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

    /**
     * The buildings of a bidding kind (bidType 19: community expert, 20: new-house consultant) in
     * the regions and sections (comma-separated ids, either may be empty); mine: only those where
     * the agent holds a seat.
     */
    public Single<List<BuildingInfoModel>> getBidBuildings(int bidType, String regionIds, String sectionIds, boolean mine) {
        Map<String, Object> body = new HashMap<>();
        body.put("bidType", bidType);
        body.put("regionIds", regionIds);
        body.put("sectionIds", sectionIds);
        body.put("mine", mine);
        return request(mHouseService.getBidBuildings(body));
    }

    /**
     * A building with the state of its bidding of the kind.
     */
    public Single<BuildingBidInfoResultModel> getBuildingBidInfo(int buildingId, int bidType) {
        Map<String, Object> body = new HashMap<>();
        body.put("buildingId", buildingId);
        body.put("bidType", bidType);
        return request(mHouseService.getBuildingBidInfo(body));
    }

    /**
     * Bids the price in house beans for a seat of the building's bidding of the kind.
     */
    public Single<BidPriceResultModel> bidBuilding(int buildingId, int bidType, int price) {
        Map<String, Object> body = new HashMap<>();
        body.put("buildingId", buildingId);
        body.put("bidType", bidType);
        body.put("price", price);
        return request(mHouseService.bidBuilding(body));
    }

    /**
     * Asks for a building the search did not find to be added.
     */
    public Single<Object> submitBuilding(String buildingName) {
        Map<String, Object> body = new HashMap<>();
        body.put("buildingName", buildingName);
        return request(mHouseService.submitBuilding(body));
    }

    public Single<ComplaintDetailResultModel> complainCooperation(int cooperateId, String content) {
        Map<String, Object> body = new HashMap<>();
        body.put("cooperateId", cooperateId);
        body.put("complaintContent", content);
        return request(mHouseService.complainCooperation(body));
    }

    public Single<ComplaintDetailResultModel> getComplaintDetail(int complaintId) {
        return request(mHouseService.getComplaintDetail(complaint(complaintId)));
    }

    public Single<ComplaintDetailResultModel> appealComplaint(int complaintId) {
        return request(mHouseService.appealComplaint(complaint(complaintId)));
    }

    /**
     * A page of the agent's houses of the case type that are about to go to the public pool for
     * want of follow-up; only those of the ids (comma-separated) where ids are given.
     */
    public Single<List<HouseModel>> getExpireHouseList(int caseType, String ids, int pageOffset, int pageRows) {
        return request(mHouseService.getExpireHouseList(page(caseType, ids, pageOffset, pageRows)));
    }

    /**
     * The same for the agent's customers of the case type.
     */
    public Single<List<CustomerInfoModel>> getExpireCustomerList(int caseType, String ids, int pageOffset, int pageRows) {
        return request(mHouseService.getExpireCustomerList(page(caseType, ids, pageOffset, pageRows)));
    }

    /**
     * Binds the agent and a phone of the house's owner (phoneType 1: the owner's, 2: the owner's
     * spare one, 3: the joint owner's) to a hidden number, and answers that number.
     */
    public Single<String> hiddenCall(int caseType, int houseId, int phoneType) {
        Map<String, Object> body = house(caseType, houseId);
        body.put("phoneType", phoneType);
        return request(mHouseService.hiddenCall(body));
    }

    /**
     * The cooperations the agent applied for or was asked for, filtered and sorted as params say
     * (source: apply or receive; stage: pending, agreed or ended; houseId; sortAsc).
     */
    public Single<List<CooperateDetailModel>> getCooperationList(Map<String, Object> params) {
        return request(mHouseService.getCooperationList(params));
    }

    /**
     * The house's agent accepts (with the partner's share of the commission in percent) or refuses
     * a cooperation.
     */
    public Single<CooperateDetailModel> confirmCooperation(int cooperateId, boolean accept, int rate) {
        Map<String, Object> body = new HashMap<>();
        body.put("cooperateId", cooperateId);
        body.put("accept", accept);
        body.put("cooperateRate", rate);
        return request(mHouseService.confirmCooperation(body));
    }

    /**
     * The keys the property offices keep of the rooms named so (empty parts match any).
     */
    public Single<List<PropertyHouseKeyModel>> getPropertyKeys(String building, String unit, String floor, String num) {
        Map<String, Object> body = new HashMap<>();
        body.put("buildBuilding", building);
        body.put("buildUnit", unit);
        body.put("buildFloor", floor);
        body.put("buildNum", num);
        return request(mHouseService.getPropertyKeys(body));
    }

    public Single<List<PropertySearchUserModel>> searchPropertyUser(String keyword) {
        Map<String, Object> body = new HashMap<>();
        body.put("keyword", keyword);
        return request(mHouseService.searchPropertyUser(body));
    }

    /**
     * Lends a key to the agent, who leaves its deposit from their balance.
     */
    public Single<PropertyHouseKeyModel> borrowPropertyKey(int funKeyId, int archiveId) {
        Map<String, Object> body = new HashMap<>();
        body.put("funKeyId", funKeyId);
        body.put("archiveId", archiveId);
        return request(mHouseService.borrowPropertyKey(body));
    }

    /**
     * Keeps the deposit of a lent key (the key is not coming back as it went).
     */
    public Single<Object> detainDeposit(String funKeyId) {
        Map<String, Object> body = new HashMap<>();
        body.put("funKeyId", funKeyId);
        return request(mHouseService.detainDeposit(body));
    }

    /**
     * Takes a lent key back and returns its deposit.
     */
    public Single<Object> backKey(String funKeyId, int keyStatus) {
        Map<String, Object> body = new HashMap<>();
        body.put("funKeyId", funKeyId);
        body.put("keyStatus", keyStatus);
        return request(mHouseService.backKey(body));
    }

    private static Map<String, Object> complaint(int complaintId) {
        Map<String, Object> body = new HashMap<>();
        body.put("complaintId", complaintId);
        return body;
    }

    private static Map<String, Object> page(int caseType, String ids, int pageOffset, int pageRows) {
        Map<String, Object> body = new HashMap<>();
        body.put("caseType", caseType);
        body.put("ids", ids);
        body.put("pageOffset", pageOffset);
        body.put("pageRows", pageRows);
        return body;
    }

    private static Map<String, Object> house(int caseType, int houseId) {
        Map<String, Object> body = new HashMap<>();
        body.put("caseType", caseType);
        body.put("houseId", houseId);
        return body;
    }
}
