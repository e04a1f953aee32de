package com.ellazo.ylt.data.repository;

import com.ellazo.ylt.data.api.HouseSoSoService;
import com.ellazo.ylt.model.entity.HouseInfoModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Single;
import retrofit2.Retrofit;

/**
 * 找房 (soso): houses their owners posted on other apps and sites, in the agent's city.
 */
@Singleton
public class HouseSoSoRepository extends BaseRepository {
    private final HouseSoSoService mHouseSoSoService;

    @Inject
    public HouseSoSoRepository(Retrofit retrofit) {
        mHouseSoSoService = retrofit.create(HouseSoSoService.class);
    }

    /**
     * One page of the houses that match the filters (keys as the list screen names them).
     */
    public Single<List<HouseInfoModel>> getHouseList(Map<String, Object> filters) {
        return request(mHouseSoSoService.getHouseList(filters));
    }

    public Single<HouseInfoModel> getHouseDetail(int cityId, int caseType, int houseId) {
        Map<String, Object> body = new HashMap<>();
        body.put("cityId", cityId);
        body.put("caseType", caseType);
        body.put("houseId", houseId);
        return request(mHouseSoSoService.getHouseDetail(body));
    }

    /**
     * The other houses of the case type in the same building, without the given one.
     */
    public Single<List<HouseInfoModel>> getOtherHouseList(int buildingId, int caseType, String houseId) {
        Map<String, Object> body = new HashMap<>();
        body.put("buildingId", buildingId);
        body.put("caseType", caseType);
        body.put("houseId", houseId);
        return request(mHouseSoSoService.getOtherHouseList(body));
    }
}
