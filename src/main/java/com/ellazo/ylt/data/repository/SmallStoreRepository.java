package com.ellazo.ylt.data.repository;

import com.ellazo.ylt.data.api.SmallStoreService;
import com.ellazo.ylt.model.entity.WeiDianInforModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Single;
import retrofit2.Retrofit;

/**
 * The agent's small store (微店): its houses, moving houses in, lighting them as real houses and
 * the declaration on each.
 */
@Singleton
public class SmallStoreRepository extends BaseRepository {
    private final SmallStoreService mSmallStoreService;

    @Inject
    public SmallStoreRepository(Retrofit retrofit) {
        mSmallStoreService = retrofit.create(SmallStoreService.class);
    }

    /**
     * One page of the store's houses of the case type that match the filters.
     */
    public Single<List<WeiDianInforModel>> getStoreHouseList(Map<String, Object> filters) {
        return request(mSmallStoreService.getStoreHouseList(filters));
    }

    public Single<WeiDianInforModel> getStoreHouseDetail(int caseType, int houseId) {
        return request(mSmallStoreService.getStoreHouseDetail(house(caseType, houseId)));
    }

    /**
     * Moves the agent's houses of the case type that are not in the store yet into it; answers
     * how many moved.
     */
    public Single<Integer> shiftHouses(int caseType) {
        Map<String, Object> body = new HashMap<>();
        body.put("caseType", caseType);
        return request(mSmallStoreService.shiftHouses(body));
    }

    public Single<WeiDianInforModel> lightUpHouse(int caseType, int houseId) {
        return request(mSmallStoreService.lightUpHouse(house(caseType, houseId)));
    }

    public Single<WeiDianInforModel> updateDeclaration(int caseType, int houseId, String declaration) {
        Map<String, Object> body = house(caseType, houseId);
        body.put("declaration", declaration);
        return request(mSmallStoreService.updateDeclaration(body));
    }

    private static Map<String, Object> house(int caseType, int houseId) {
        Map<String, Object> body = new HashMap<>();
        body.put("caseType", caseType);
        body.put("houseId", houseId);
        return body;
    }
}
