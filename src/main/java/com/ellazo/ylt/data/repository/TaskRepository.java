package com.ellazo.ylt.data.repository;

import com.ellazo.ylt.data.api.TaskService;
import com.ellazo.ylt.model.entity.SearchModel;
import com.ellazo.ylt.ui.module.taskreview.model.TaskModel;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Single;
import retrofit2.Retrofit;

/**
 * 任务审核: the tasks put to the agent for review, and the agent's verdicts.
 */
@Singleton
public class TaskRepository extends BaseRepository {
    private final TaskService mService;

    @Inject
    public TaskRepository(Retrofit retrofit) {
        mService = retrofit.create(TaskService.class);
    }

    /**
     * The agent's tasks whose title holds the keyword (all of them for an empty one), pending
     * first.
     */
    public Single<List<SearchModel>> searchReviewTasks(String keyword) {
        return request(mService.searchReviewTasks(Collections.<String, Object>singletonMap("keyword", keyword)));
    }

    public Single<TaskModel> getTaskDetail(String taskId) {
        return request(mService.getTaskDetail(Collections.<String, Object>singletonMap("taskId", taskId)));
    }

    public Single<TaskModel> reviewTask(int taskId, boolean pass, String opinion) {
        Map<String, Object> body = new HashMap<>();
        body.put("taskId", taskId);
        body.put("pass", pass);
        body.put("opinion", opinion);
        return request(mService.reviewTask(body));
    }
}
