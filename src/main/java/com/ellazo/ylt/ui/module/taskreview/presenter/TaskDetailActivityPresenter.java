/*
 * Loads one task into the review screen and sends the agent's pass or reject verdict for it. On
 * creation the presenter reads the task id from the launching intent and either loads that task or
 * asks the view to pick one; a picked id then goes through onTaskPicked. The loaded task is held
 * in mTask, which both the pick prompt and the review call read. A successful load or review
 * replaces mTask with the server's copy before showing it.
 */
package com.ellazo.ylt.ui.module.taskreview.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.ellazo.ylt.data.repository.TaskRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.ylt.ui.module.taskreview.model.TaskModel;

import javax.inject.Inject;

import static com.ellazo.ylt.ui.module.taskreview.activity.TaskDetailActivity.INTENT_PARAMS_TASK_ID;

/**
 * Shows a task put to the agent for review and gives the agent's verdict on it.
 */
public class TaskDetailActivityPresenter extends BasePresenter<TaskDetailActivityContract.View> implements TaskDetailActivityContract.Presenter {
    private final TaskRepository mTaskRepository;
    /**
     * Null until the first load succeeds; while it is null, a review click does nothing and the
     * pick prompt gets no current title.
     */
    private TaskModel mTask;

    @Inject
    public TaskDetailActivityPresenter(TaskRepository taskRepository) {
        mTaskRepository = taskRepository;
    }

    /**
     * Opened without a task, the screen first asks which one.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        String taskId = getView().getIntent().getStringExtra(INTENT_PARAMS_TASK_ID);
        if (TextUtils.isEmpty(taskId)) {
            getView().toSearchTask(null);
        } else {
            onTaskPicked(taskId);
        }
    }

    @Override
    public void onClickPickTask() {
        getView().toSearchTask(mTask == null ? null : mTask.getTaskTitle());
    }

    @Override
    public void onTaskPicked(String taskId) {
        // The request is bound to the view's lifecycle, so a reply that comes after teardown does
        // not reach the view; errors go to the default observer's handling, since onError is not
        // overridden.
        mTaskRepository.getTaskDetail(taskId)
                .compose(getLifecycleProvider().<TaskModel>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<TaskModel>() {
                    @Override
                    public void onSuccess(TaskModel task) {
                        mTask = task;
                        getView().showTask(task);
                    }
                });
    }

    /**
     * A task is rejected only with the reason why.
     */
    @Override
    public void onClickReview(boolean pass, String opinion) {
        if (mTask == null) {
            return;
        }
        if (!pass && TextUtils.isEmpty(opinion)) {
            getView().toast("请填写驳回理由");
            return;
        }
        mTaskRepository.reviewTask(mTask.getTaskId(), pass, opinion)
                .compose(getLifecycleProvider().<TaskModel>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<TaskModel>() {
                    @Override
                    public void onSuccess(TaskModel task) {
                        // The reply to the verdict replaces the held task, so the shown task
                        // follows what the server returns.
                        mTask = task;
                        getView().showTask(task);
                        getView().toast(pass ? "已通过" : "已驳回");
                    }
                });
    }
}
