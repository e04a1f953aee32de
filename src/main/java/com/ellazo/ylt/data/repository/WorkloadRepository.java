package com.ellazo.ylt.data.repository;

import com.ellazo.ylt.data.api.WorkloadService;
import com.ellazo.ylt.model.entity.AchieveRankListModel;
import com.ellazo.ylt.model.entity.ManageRangeListModel;
import com.ellazo.ylt.model.entity.OperationCountModel;
import com.ellazo.ylt.model.entity.StatisticsRankDetailHouseAddItemModel;
import com.ellazo.ylt.model.entity.StatisticsRankDetailKeyItemModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Single;
import retrofit2.Retrofit;

/**
 * Workload statistics (工作量统计): the leaderboards of the month, and what an agent or a store
 * did over a time range.
 */
@Singleton
public class WorkloadRepository extends BaseRepository {
    private final WorkloadService mWorkloadService;

    @Inject
    public WorkloadRepository(Retrofit retrofit) {
        mWorkloadService = retrofit.create(WorkloadService.class);
    }

    public Single<ManageRangeListModel> getManageRange() {
        return request(mWorkloadService.getManageRange(new HashMap<>()));
    }

    /**
     * One page of a leaderboard.
     *
     * @param type      1 业绩, 2 房增, 3 客增, 4 带客, 5 钥匙, 6 房勘
     * @param month     yyyy-MM
     * @param rangeType the range ranked (ManageRangeListModel)
     */
    public Single<AchieveRankListModel> getRankList(int type, String month, int rangeType, int pageOffset, int pageRows) {
        Map<String, Object> body = new HashMap<>();
        body.put("type", type);
        body.put("month", month);
        body.put("rangeType", rangeType);
        body.put("pageOffset", pageOffset);
        body.put("pageRows", pageRows);
        return request(mWorkloadService.getRankList(body));
    }

    /**
     * What the agent (or store) of the range did from startTime to endTime (yyyy-MM-dd).
     */
    public Single<OperationCountModel> getOperationCount(String startTime, String endTime, int lookType, Integer lookTypeId) {
        Map<String, Object> body = new HashMap<>();
        body.put("startTime", startTime);
        body.put("endTime", endTime);
        body.put("lookType", lookType);
        body.put("lookTypeId", lookTypeId);
        return request(mWorkloadService.getOperationCount(body));
    }

    /**
     * One page of the houses registered; the keys as getOperationCount takes them, with caseType.
     */
    public Single<List<StatisticsRankDetailHouseAddItemModel>> getHouseAddList(Map<String, Object> params) {
        return request(mWorkloadService.getHouseAddList(params));
    }

    /**
     * One page of the keys submitted; the keys as getOperationCount takes them, with caseType.
     */
    public Single<List<StatisticsRankDetailKeyItemModel>> getKeyList(Map<String, Object> params) {
        return request(mWorkloadService.getKeyList(params));
    }
}
