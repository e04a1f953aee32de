package com.ellazo.ylt.data.repository;

import com.ellazo.ylt.data.api.FafunService;
import com.ellazo.ylt.ui.module.fafun.model.FafaConfig;
import com.ellazo.ylt.ui.module.fafun.model.FafunHouseModel;
import com.ellazo.ylt.ui.module.fafun.model.HandleLogModel;
import com.ellazo.ylt.ui.module.fafun.model.HouseTaskModel;
import com.ellazo.ylt.ui.module.fafun.model.WebSiteListModel;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Single;
import retrofit2.Retrofit;

/**
 * Publishing houses to websites: the agent's website accounts, the houses to publish, the
 * publishing tasks and their logs.
 */
@Singleton
public class FafunRepository extends BaseRepository {
    private final FafunService mFafunService;

    @Inject
    public FafunRepository(Retrofit retrofit) {
        mFafunService = retrofit.create(FafunService.class);
    }

    /**
     * The websites, each with the agent's account on it.
     */
    public Single<WebSiteListModel> getWebSiteList() {
        return request(mFafunService.getWebSiteList(new HashMap<>()));
    }

    /**
     * Logs in to a website with the agent's account there, which the server keeps for publishing.
     */
    public Single<Object> loginWebSite(int siteId, String accountName, String password) {
        Map<String, Object> body = new HashMap<>();
        body.put("siteId", siteId);
        body.put("accountName", accountName);
        body.put("password", password);
        return request(mFafunService.loginWebSite(body));
    }

    public Single<FafaConfig> getFafaConfig() {
        return request(mFafunService.getFafaConfig(new HashMap<>()));
    }

    /**
     * The agent's publishing tasks that have results still to come.
     */
    public Single<List<HouseTaskModel>> getRunningTasks() {
        return request(mFafunService.getRunningTasks(new HashMap<>()));
    }

    /**
     * A task with the results that came since last asked.
     */
    public Single<HouseTaskModel> getTaskMessages(String taskId) {
        return request(mFafunService.getTaskMessages(Collections.<String, Object>singletonMap("taskId", taskId)));
    }

    /**
     * One page (from 1) of what the publishing did, newest first.
     */
    public Single<List<HandleLogModel>> getHandleLogs(int pageOffset, int pageRows) {
        Map<String, Object> body = new HashMap<>();
        body.put("pageOffset", pageOffset);
        body.put("pageRows", pageRows);
        return request(mFafunService.getHandleLogs(body));
    }

    /**
     * A house of the company as it is published.
     */
    public Single<FafunHouseModel> getFafunHouse(int caseType, int houseId) {
        Map<String, Object> body = new HashMap<>();
        body.put("caseType", caseType);
        body.put("houseId", houseId);
        return request(mFafunService.getFafunHouse(body));
    }

    /**
     * Keeps the house's words, numbers and photos as edited, and publishes it to the agent's
     * websites: the task doing that.
     */
    public Single<HouseTaskModel> saveFafunHouse(int caseType, int houseId, Map<String, Object> fields) {
        Map<String, Object> body = new HashMap<>(fields);
        body.put("caseType", caseType);
        body.put("houseId", houseId);
        return request(mFafunService.saveFafunHouse(body));
    }
}
