/*
 * Declares the workload/ endpoints as a Retrofit interface. Each method posts a key-value map and
 * returns a Single of ApiResult. getManageRange, getRankList and getOperationCount each reply with
 * one model, while getHouseAddList and getKeyList reply with lists.
 */
package com.ellazo.ylt.data.api;

import com.ellazo.ylt.model.entity.AchieveRankListModel;
import com.ellazo.ylt.model.entity.ManageRangeListModel;
import com.ellazo.ylt.model.entity.OperationCountModel;
import com.ellazo.ylt.model.entity.StatisticsRankDetailHouseAddItemModel;
import com.ellazo.ylt.model.entity.StatisticsRankDetailKeyItemModel;

import java.util.List;
import java.util.Map;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The server's calls for the workload statistics (工作量统计).
 */
public interface WorkloadService {

    @POST("workload/getManageRange")
    Single<ApiResult<ManageRangeListModel>> getManageRange(@Body Map<String, Object> body);

    @POST("workload/getRankList")
    Single<ApiResult<AchieveRankListModel>> getRankList(@Body Map<String, Object> body);

    @POST("workload/getOperationCount")
    Single<ApiResult<OperationCountModel>> getOperationCount(@Body Map<String, Object> body);

    /**
     * The two list calls use different item types, StatisticsRankDetailHouseAddItemModel and
     * StatisticsRankDetailKeyItemModel, so their results are not interchangeable.
     */
    @POST("workload/getHouseAddList")
    Single<ApiResult<List<StatisticsRankDetailHouseAddItemModel>>> getHouseAddList(@Body Map<String, Object> body);

    @POST("workload/getKeyList")
    Single<ApiResult<List<StatisticsRankDetailKeyItemModel>>> getKeyList(@Body Map<String, Object> body);
}
