/*
 * Pairs the task-review screen with its presenter. The view supplies the launching intent, shows a
 * task and asks which task to pick, and the presenter reacts to a pick and to the verdict.
 */
package com.ellazo.ylt.ui.module.taskreview.presenter;

import android.content.Intent;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.ui.module.taskreview.model.TaskModel;

public interface TaskDetailActivityContract {

    interface View extends BaseView {

        Intent getIntent();

        void showTask(TaskModel task);

        /**
         * Asks which task to review; currentTitle is the one shown now, if any.
         */
        void toSearchTask(String currentTitle);
    }

    interface Presenter extends IPresenter<View> {

        void onClickPickTask();

        void onTaskPicked(String taskId);

        void onClickReview(boolean pass, String opinion);
    }
}
