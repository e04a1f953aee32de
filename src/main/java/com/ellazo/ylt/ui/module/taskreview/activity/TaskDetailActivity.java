/*
 * Shows a task put up for review with pass and reject buttons; the presenter decides which task to
 * load and when to ask for one. The search screen returns the chosen ids: the first goes to the
 * presenter, and if none is chosen while no task is shown, the screen closes. Both buttons send
 * the trimmed opinion typed so far. showTask fills in the texts and shows the review part only
 * while the task is pending.
 */
package com.ellazo.ylt.ui.module.taskreview.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.data.repository.TaskRepository;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.ui.module.im.session.SessionHelper;
import com.ellazo.ylt.ui.module.taskreview.model.TaskModel;
import com.ellazo.ylt.ui.module.taskreview.presenter.TaskDetailActivityContract;
import com.ellazo.ylt.ui.module.taskreview.presenter.TaskDetailActivityPresenter;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 任务审核: a task put to the agent for review, with its verdict (pass, or reject with a reason).
 * Opened without a task, it first asks which one through the task search.
 */
public class TaskDetailActivity extends FrameActivity implements TaskDetailActivityContract.View {
    /**
     * Extra key for the task id; the value may be null when no task is given.
     */
    public static final String INTENT_PARAMS_TASK_ID = "intent_params_task_id";
    /**
     * Request code that tells the search result apart from other results.
     */
    private static final int REQUEST_SEARCH_TASK = 1;

    @Presenter
    @Inject
    TaskDetailActivityPresenter taskDetailActivityPresenter;
    @Inject
    TaskRepository taskRepository;
    @Inject
    SessionHelper sessionHelper;

    /**
     * Set once a task is shown; it decides whether a search that picks nothing closes the screen
     * or keeps the task already shown.
     */
    private boolean mTaskShown;

    /**
     * taskId null: the agent picks the task first.
     */
    public static Intent navigateToTaskDetail(Context context, String taskId) {
        return new Intent(context, TaskDetailActivity.class).putExtra(INTENT_PARAMS_TASK_ID, taskId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_detail);
        getActionBarToolbar();
        findViewById(R.id.tv_pick_task).setOnClickListener(v -> taskDetailActivityPresenter.onClickPickTask());
        // The opinion is read at the moment of the click, so it is the text in the field then,
        // trimmed, and may be empty.
        findViewById(R.id.btn_task_pass).setOnClickListener(v -> taskDetailActivityPresenter.onClickReview(true, opinion()));
        findViewById(R.id.btn_task_reject).setOnClickListener(v -> taskDetailActivityPresenter.onClickReview(false, opinion()));
    }

    private String opinion() {
        return ((EditText) findViewById(R.id.edit_review_opinion)).getText().toString().trim();
    }

    @Override
    public void toSearchTask(String currentTitle) {
        // The screen title and the current task title are passed to the search screen.
        startActivityForResult(SearchActivity.getCallToSearchActivityIntent(this, "选择审核任务", currentTitle), REQUEST_SEARCH_TASK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_SEARCH_TASK) {
            return;
        }
        // Extras are read only for RESULT_OK, so a cancelled search gives null ids.
        ArrayList<String> ids = resultCode == RESULT_OK ? data.getStringArrayListExtra(SearchActivity.INTENT_PARAMS_SELECT_VALUE) : null;
        if (ids != null && !ids.isEmpty()) {
            // Only the first chosen id is used.
            taskDetailActivityPresenter.onTaskPicked(ids.get(0));
        } else if (!mTaskShown) {
            // Nothing to review without a task.
            finish();
        }
    }

    @Override
    public void showTask(TaskModel task) {
        // Set first, so a later search that picks nothing keeps this task on screen instead of
        // closing.
        mTaskShown = true;
        ((TextView) findViewById(R.id.tv_task_title)).setText(task.getTaskTitle());
        ((TextView) findViewById(R.id.tv_task_info)).setText(String.format("事项：%s\n发起人：%s\n截止：%s",
                task.getTaskItem(), task.getCreatorName(), task.getDeadline()));
        ((TextView) findViewById(R.id.tv_task_content)).setText(task.getContent());
        // Example: status 2 with opinion "X" reads 已驳回：X, and status 1 without an opinion reads
        // 已通过; any status other than pending or passed reads as rejected.
        boolean pending = task.getStatus() == TaskModel.STATUS_PENDING;
        ((TextView) findViewById(R.id.tv_task_status)).setText(pending ? "待审核"
                : (task.getStatus() == TaskModel.STATUS_PASSED ? "已通过" : "已驳回") + (task.getReviewOpinion() == null ? "" : "：" + task.getReviewOpinion()));
        // The review part shows only while the task is pending, so a task with a verdict cannot be
        // reviewed again.
        findViewById(R.id.layout_task_review).setVisibility(pending ? View.VISIBLE : View.GONE);
    }
}
