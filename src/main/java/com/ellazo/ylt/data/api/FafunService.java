/*
 * Retrofit calls for publishing houses to websites: list the sites and log in to one, read the
 * configuration, follow running tasks with their messages and logs, and read or save a house,
 * which answers its task.
 */
package com.ellazo.ylt.data.api;

import com.ellazo.ylt.ui.module.fafun.model.FafaConfig;
import com.ellazo.ylt.ui.module.fafun.model.FafunHouseModel;
import com.ellazo.ylt.ui.module.fafun.model.HandleLogModel;
import com.ellazo.ylt.ui.module.fafun.model.HouseTaskModel;
import com.ellazo.ylt.ui.module.fafun.model.WebSiteListModel;

import java.util.List;
import java.util.Map;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The server's calls for publishing houses to websites.
 */
public interface FafunService {

    @POST("fafun/getWebSiteList")
    Single<ApiResult<WebSiteListModel>> getWebSiteList(@Body Map<String, Object> body);

    @POST("fafun/loginWebSite")
    Single<ApiResult<Object>> loginWebSite(@Body Map<String, Object> body);

    @POST("fafun/getFafaConfig")
    Single<ApiResult<FafaConfig>> getFafaConfig(@Body Map<String, Object> body);

    /**
     * getRunningTasks lists HouseTaskModel, getTaskMessages answers one HouseTaskModel, and
     * saveFafunHouse answers the same type, so saving yields a task of the kind the running list
     * holds.
     */
    @POST("fafun/getRunningTasks")
    Single<ApiResult<List<HouseTaskModel>>> getRunningTasks(@Body Map<String, Object> body);

    @POST("fafun/getTaskMessages")
    Single<ApiResult<HouseTaskModel>> getTaskMessages(@Body Map<String, Object> body);

    @POST("fafun/getHandleLogs")
    Single<ApiResult<List<HandleLogModel>>> getHandleLogs(@Body Map<String, Object> body);

    @POST("fafun/getFafunHouse")
    Single<ApiResult<FafunHouseModel>> getFafunHouse(@Body Map<String, Object> body);

    @POST("fafun/saveFafunHouse")
    Single<ApiResult<HouseTaskModel>> saveFafunHouse(@Body Map<String, Object> body);
}
