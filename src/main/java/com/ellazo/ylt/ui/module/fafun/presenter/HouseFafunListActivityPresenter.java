/*
 * Sets up the sale and rent tabs, then follows running publishing tasks on the main thread. Once
 * the config arrives, it creates the FafaTaskManager around mHandler. Each TaskManagerModel tick
 * reaches mHandler as WHAT_TASK_TICK and leads to followTask, which asks the server for that
 * task's new messages. Account messages are broadcast inside the app, and site results are queued
 * in the FafaDialogManager singleton, whose listener shows one dialog at a time.
 */
package com.ellazo.ylt.ui.module.fafun.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.ellazo.ylt.data.repository.FafunRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.ylt.ui.module.fafun.fragment.HouseFafunListFragment;
import com.ellazo.ylt.ui.module.fafun.model.FaFaIMMessageModel;
import com.ellazo.ylt.ui.module.fafun.model.FafaConfig;
import com.ellazo.ylt.ui.module.fafun.model.HouseTaskModel;
import com.ellazo.ylt.ui.module.fafun.model.TaskManagerModel;
import com.ellazo.ylt.ui.module.fafun.widget.BaseDialogFragment;
import com.ellazo.ylt.ui.module.fafun.widget.FafaDialogManager;
import com.ellazo.ylt.ui.module.fafun.widget.FafaTaskManager;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import static com.ellazo.ylt.ui.module.fafun.activity.HouseFafunListActivity.INTENT_PARAMS_CASE_TYPE;

public class HouseFafunListActivityPresenter extends BasePresenter<HouseFafunListActivityContract.View>
        implements HouseFafunListActivityContract.Presenter {
    /**
     * The action of the broadcast that hands publishing messages to the screens that wait for them.
     */
    public static final String ACTION_FAFA_MESSAGE = "com.ellazo.ylt.fafaim_site";

    private final FafunRepository mFafunRepository;
    private final Context mContext;
    private final Gson mGson;
    private FafaTaskManager mTaskManager;
    /**
     * Runs on the main looper, so ticks and the view calls they lead to happen on the UI thread;
     * returning true consumes other message codes without action.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper(), message -> {
        if (message.what == TaskManagerModel.WHAT_TASK_TICK) {
            followTask((TaskManagerModel) message.obj);
        }
        return true;
    });

    @Inject
    public HouseFafunListActivityPresenter(FafunRepository fafunRepository, Context context, Gson gson) {
        mFafunRepository = fafunRepository;
        mContext = context;
        mGson = gson;
    }

    /**
     * The sale and the rent houses, opened on the case type asked for; the results of publishing
     * show one dialog at a time.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        // Tab 1 lists case type 1 (sale) and tab 2 case type 2 (rent), in the order of the titles
        // 出售 and 出租; the intent's case type picks the tab to open on, 1 when absent.
        List<Fragment> fragments = Arrays.<Fragment>asList(HouseFafunListFragment.newInstance(1), HouseFafunListFragment.newInstance(2));
        getView().showHouseList(Arrays.asList("出售", "出租"), fragments,
                getView().getIntent().getIntExtra(INTENT_PARAMS_CASE_TYPE, 1));
        FafaDialogManager dialogs = FafaDialogManager.getInstance();
        // The manager is a singleton also reached from BaseDialogFragment, so both sides act on
        // the same queue.
        dialogs.setmChangedListener(new FafaDialogManager.OnQueueChangedListener() {
            @Override
            public void onDialogAdd(BaseDialogFragment dialog) {
                // Told before the dialog is queued: with none waiting it is shown at once.
                if (!dialogs.hasCurrent()) {
                    getView().showFafaDialog(dialog);
                }
            }

            @Override
            public void onDialogRemove() {
                // After a dialog is closed, the next queued one, if any, is shown, keeping dialogs
                // one at a time.
                BaseDialogFragment next = dialogs.getNextDialog();
                if (next != null) {
                    getView().showFafaDialog(next);
                }
            }
        });
        mFafunRepository.getFafaConfig()
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<FafaConfig>() {
                    @Override
                    public void onSuccess(FafaConfig config) {
                        // The config goes to both the dialog manager and the task manager before
                        // any task is loaded, so the first ticks find it set.
                        dialogs.setmConfig(config);
                        mTaskManager = new FafaTaskManager(mHandler, config);
                        // Called directly because the ON_RESUME call may have come before the
                        // config, when mTaskManager was still null and it returned at once.
                        loadRunningTasks();
                    }
                });
    }

    /**
     * Follows the agent's tasks that have results to come, those started since too.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void loadRunningTasks() {
        if (mTaskManager == null) {
            return;
        }
        mFafunRepository.getRunningTasks()
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<HouseTaskModel>>() {
                    @Override
                    public void onSuccess(List<HouseTaskModel> tasks) {
                        for (HouseTaskModel task : tasks) {
                            mTaskManager.addTask(new TaskManagerModel(task));
                        }
                    }
                });
    }

    /**
     * Asks for a task's new results: a website's account change goes to the screens listening for
     * it, a result on a website is queued as a dialog; a finished task is no longer followed.
     */
    private void followTask(TaskManagerModel task) {
        // Only the task id is sent; the reply carries the messages that came since the last ask
        // and whether the task has finished.
        mFafunRepository.getTaskMessages(task.getTaskModel().getTaskId())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HouseTaskModel>() {
                    @Override
                    public void onSuccess(HouseTaskModel taskModel) {
                        FafaDialogManager dialogs = FafaDialogManager.getInstance();
                        for (FaFaIMMessageModel message : taskModel.getMessages()) {
                            // Messages the dialog manager marks by id as of no use are skipped,
                            // both for the broadcast and for the dialog.
                            if (dialogs.isUselessMsg(message.getMsgId())) {
                                continue;
                            }
                            if (message.getMsgType() == 1) {
                                // msgType 1 is sent as a broadcast limited to this app's package,
                                // with the message as JSON under param_fafa_data, for the screens
                                // waiting on account changes.
                                mContext.sendBroadcast(new Intent(ACTION_FAFA_MESSAGE)
                                        .setPackage(mContext.getPackageName())
                                        .putExtra("param_fafa_data", mGson.toJson(message)));
                            } else {
                                // Any other type becomes a queued dialog, shown at once or after
                                // those queued before it.
                                dialogs.addDialog(BaseDialogFragment.newInstance(message));
                            }
                        }
                        // A finished task is removed using the TaskManagerModel that ticked;
                        // otherwise the fresh model replaces the old one under the same task id.
                        if (taskModel.isFinished()) {
                            mTaskManager.removeTask(task);
                        } else {
                            mTaskManager.changeTask(taskModel.getTaskId(), taskModel);
                        }
                    }
                });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy() {
        // mTaskManager is null when the config never arrived.
        if (mTaskManager != null) {
            mTaskManager.clear();
        }
    }
}
