package com.ellazo.ylt.data.repository;

import com.ellazo.ylt.data.api.UnitedSellService;
import com.ellazo.ylt.model.entity.HouseInfoModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Single;
import retrofit2.Retrofit;

/**
 * United sell (联卖): the houses on offer, the agent's own picks (自选) and the cards (联卖卡) that
 * picking a house or seeing its owner costs.
 */
@Singleton
public class UnitedSellRepository extends BaseRepository {
    private final UnitedSellService mUnitedSellService;

    @Inject
    public UnitedSellRepository(Retrofit retrofit) {
        mUnitedSellService = retrofit.create(UnitedSellService.class);
    }

    /**
     * One page of the houses that match the filters (keys as the list screen names them).
     */
    public Single<List<HouseInfoModel>> getHouseList(Map<String, Object> filters) {
        return request(mUnitedSellService.getHouseList(filters));
    }

    /**
     * Spends one card on the house: to pick it (optional) or to see its owner's phone; answers the
     * house as the agent now sees it.
     */
    public Single<HouseInfoModel> deductCard(int caseType, int houseId, boolean optional) {
        Map<String, Object> body = house(caseType, houseId);
        body.put("optional", optional);
        return request(mUnitedSellService.deductCard(body));
    }

    /**
     * Takes the house out of the agent's picks.
     */
    public Single<Object> removeOptional(int caseType, int houseId) {
        return request(mUnitedSellService.removeOptional(house(caseType, houseId)));
    }

    private static Map<String, Object> house(int caseType, int houseId) {
        Map<String, Object> body = new HashMap<>();
        body.put("caseType", caseType);
        body.put("houseId", houseId);
        return body;
    }
}
