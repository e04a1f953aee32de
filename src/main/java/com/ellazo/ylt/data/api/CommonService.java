package com.ellazo.ylt.data.api;

import com.ellazo.ylt.model.entity.ArchiveModel;
import com.ellazo.ylt.model.entity.RegionModel;

import java.util.List;
import java.util.Map;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The server's calls that many modules share.
 */
public interface CommonService {

    @POST("common/getEmployeeList")
    Single<ApiResult<List<ArchiveModel>>> getEmployeeList(@Body Map<String, Object> body);

    @POST("common/getRegionSections")
    Single<ApiResult<List<RegionModel>>> getRegionSections(@Body Map<String, Object> body);
}
