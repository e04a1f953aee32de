/*
 * Declares the task/ review endpoints. searchReviewTasks lists SearchModel items, and
 * getTaskDetail and reviewTask both reply with a TaskModel; each posts a key-value map and returns
 * a Single of ApiResult.
 */
package com.ellazo.ylt.data.api;

import com.ellazo.ylt.model.entity.SearchModel;
import com.ellazo.ylt.ui.module.taskreview.model.TaskModel;

import java.util.List;
import java.util.Map;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The server's task review calls.
 */
public interface TaskService {

    @POST("task/searchReviewTasks")
    Single<ApiResult<List<SearchModel>>> searchReviewTasks(@Body Map<String, Object> body);

    @POST("task/getTaskDetail")
    Single<ApiResult<TaskModel>> getTaskDetail(@Body Map<String, Object> body);

    @POST("task/reviewTask")
    Single<ApiResult<TaskModel>> reviewTask(@Body Map<String, Object> body);
}
