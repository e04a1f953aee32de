package com.ellazo.ylt.data.repository;

import com.ellazo.ylt.data.api.CommonService;
import com.ellazo.ylt.model.entity.ArchiveModel;
import com.ellazo.ylt.model.entity.RegionModel;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Single;
import retrofit2.Retrofit;

/**
 * The server's calls that many modules share.
 */
@Singleton
public class CommonRepository extends BaseRepository {
    private final CommonService mCommonService;

    @Inject
    public CommonRepository(Retrofit retrofit) {
        mCommonService = retrofit.create(CommonService.class);
    }

    /**
     * The agents of the logged-in agent's company.
     */
    public Single<List<ArchiveModel>> getEmployeeList() {
        return request(mCommonService.getEmployeeList(new HashMap<>()));
    }

    /**
     * The regions of the company's city, each with its sections (business areas).
     */
    public Single<List<RegionModel>> getRegionSections() {
        return request(mCommonService.getRegionSections(new HashMap<>()));
    }
}
