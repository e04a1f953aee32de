package com.ellazo.ylt.data.repository;

import com.ellazo.ylt.data.api.NewHouseService;
import com.ellazo.ylt.ui.module.newhouse.model.NewBuildDetailModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Single;
import retrofit2.Retrofit;

/**
 * New buildings (新盘): the list and a building's detail.
 */
@Singleton
public class NewHouseRepository extends BaseRepository {
    private final NewHouseService mNewHouseService;

    @Inject
    public NewHouseRepository(Retrofit retrofit) {
        mNewHouseService = retrofit.create(NewHouseService.class);
    }

    /**
     * One page of the new buildings that match the filters (keys as the list screen names them).
     */
    public Single<List<NewBuildDetailModel>> getNewBuildList(Map<String, Object> filters) {
        return request(mNewHouseService.getNewBuildList(filters));
    }

    public Single<NewBuildDetailModel> getNewBuildDetail(int buildId) {
        Map<String, Object> body = new HashMap<>();
        body.put("buildId", buildId);
        return request(mNewHouseService.getNewBuildDetail(body));
    }
}
