package com.ellazo.ylt.data.repository;

import com.ellazo.ylt.data.api.BuildingRuleService;
import com.ellazo.ylt.ui.module.buildingrule.model.BuildRoofDetailsModel;
import com.ellazo.ylt.ui.module.buildingrule.model.BuildRoofModel;
import com.ellazo.ylt.ui.module.buildingrule.model.CheckBuildTemplateModel;
import com.ellazo.ylt.ui.module.buildingrule.model.HouseModel;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Single;
import retrofit2.Retrofit;

/**
 * A building's rules: the system's and the company's templates of its blocks (栋座), units and
 * rooms, their lock, and the houses in its rooms.
 */
@Singleton
public class BuildingRuleRepository extends BaseRepository {
    private final BuildingRuleService mBuildingRuleService;
    private final Gson mGson;

    @Inject
    public BuildingRuleRepository(Retrofit retrofit, Gson gson) {
        mBuildingRuleService = retrofit.create(BuildingRuleService.class);
        mGson = gson;
    }

    /**
     * The company's buildings, each with the state of its templates.
     */
    public Single<List<CheckBuildTemplateModel>> getBuildingList() {
        return request(mBuildingRuleService.getBuildingList(new HashMap<>()));
    }

    public Single<CheckBuildTemplateModel> checkBuildTemplate(int buildId) {
        Map<String, Object> body = new HashMap<>();
        body.put("buildId", buildId);
        return request(mBuildingRuleService.checkBuildTemplate(body));
    }

    /**
     * Locks the company's rules of the building (only its person in charge or an agent with the
     * right may then change them), or unlocks them.
     */
    public Single<CheckBuildTemplateModel> lockBuildRule(int buildId, boolean locked) {
        Map<String, Object> body = new HashMap<>();
        body.put("buildId", buildId);
        body.put("locked", locked);
        return request(mBuildingRuleService.lockBuildRule(body));
    }

    /**
     * Whether the logged-in agent may lock buildings' rules, or is a building's person in charge.
     */
    public Single<Boolean> getLockPermission() {
        return request(mBuildingRuleService.getLockPermission(new HashMap<>()));
    }

    public Single<BuildRoofModel> getBuildRoofs(int buildId, boolean fromSystem) {
        Map<String, Object> body = new HashMap<>();
        body.put("buildId", buildId);
        body.put("fromSystem", fromSystem);
        return request(mBuildingRuleService.getBuildRoofs(body));
    }

    public Single<BuildRoofDetailsModel> getBuildRoofDetails(int buildingSetRoofId) {
        Map<String, Object> body = new HashMap<>();
        body.put("buildingSetRoofId", buildingSetRoofId);
        return request(mBuildingRuleService.getBuildRoofDetails(body));
    }

    /**
     * Creates the company's blocks of a building, each with the units named, all laid out as the
     * unit given.
     */
    public Single<Object> createRoofs(int buildId, List<String> roofNames, List<String> unitNames, int principalArchiveId,
                                     BuildRoofDetailsModel.BuildUnit unit) {
        Map<String, Object> body = unitBody(unit);
        body.put("buildId", buildId);
        body.put("roofNames", roofNames);
        body.put("unitNames", unitNames);
        body.put("principalArchiveId", principalArchiveId);
        return request(mBuildingRuleService.createRoofs(body));
    }

    /**
     * Saves a unit of a block: a change of the unit, or a new unit.
     */
    public Single<Object> saveBuildUnit(BuildRoofDetailsModel.BuildUnit unit, boolean isEdit) {
        Map<String, Object> body = unitBody(unit);
        body.put("isEdit", isEdit);
        return request(mBuildingRuleService.saveBuildUnit(body));
    }

    /**
     * One page of the houses of the type named among those whose ids are given (comma-separated).
     */
    public Single<List<HouseModel>> getRuleHouseList(int caseType, String caseIds, int pageOffset, int pageRows) {
        Map<String, Object> body = new HashMap<>();
        body.put("caseType", caseType);
        body.put("caseIds", caseIds);
        body.put("pageOffset", pageOffset);
        body.put("pageRows", pageRows);
        return request(mBuildingRuleService.getRuleHouseList(body));
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> unitBody(BuildRoofDetailsModel.BuildUnit unit) {
        return mGson.fromJson(mGson.toJson(unit), HashMap.class);
    }
}
