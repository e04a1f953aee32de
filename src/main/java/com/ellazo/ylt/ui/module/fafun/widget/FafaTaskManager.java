/*
 * Keeps a list of task entries, each running its own timer, found by the task id of the model it
 * wraps. addTask gives each new entry this manager's Handler and FafaConfig before starting its
 * timer. Both removal methods and clear cancel timers before dropping entries. Removing by id also
 * takes the matching dialog out of the FafaDialogManager singleton; removing by object and clear
 * do not.
 */
package com.ellazo.ylt.ui.module.fafun.widget;

import android.os.Handler;
import android.support.annotation.NonNull;

import com.ellazo.ylt.ui.module.fafun.model.FafaConfig;
import com.ellazo.ylt.ui.module.fafun.model.HouseTaskModel;
import com.ellazo.ylt.ui.module.fafun.model.TaskManagerModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地通知队列管理
 */

public class FafaTaskManager
{
    /**
     * 任务队列
     */
    private List<TaskManagerModel> mTaskQueue = new ArrayList<>();

    /**
     * 通知Handler
     */
    private Handler                    mHandler;

    private OnQueueChangedListener mChangedListener;

    private FafaConfig             mConfig;

    public void setmChangedListener(OnQueueChangedListener mChangedListener)
    {
        this.mChangedListener = mChangedListener;
    }

    public void setmHandler(Handler mHandler)
    {
        this.mHandler = mHandler;
    }

    public FafaTaskManager(Handler mHandler, FafaConfig config)
    {
        this.mHandler = mHandler;
        this.mConfig = config;
    }

    /**
     * 添加任务用来控制本地实时通知
     *
     * @param taskManagerModel 任务类
     */
    public void addTask(TaskManagerModel taskManagerModel)
    {
        // An entry whose id is already queued is ignored; the existing one keeps running and the
        // new one's timer is never started.
        if (getTaskById(taskManagerModel.getTaskModel()
                                        .getTaskId()) == null)
        {

            // The Handler and config must be in place before startTimer. A later setmHandler call
            // reaches only tasks added after it.
            taskManagerModel.setHandler(mHandler);
            taskManagerModel.setmConfig(mConfig);
            taskManagerModel.startTimer();
            mTaskQueue.add(taskManagerModel);
        }
    }

    /**
     * 根据ID更改任务
     *
     * @param id    任务Id
     * @param model 修改的任务实体
     */
    public void changeTask(@NonNull String id, HouseTaskModel model)
    {
        // The id must belong to a queued task, since an unknown id makes getTaskById return null
        // and this call throws. Only the wrapped model is replaced; the entry's timer keeps
        // running.
        getTaskById(id).setTaskModel(model);
    }

    /**
     * 移除指定任务
     *
     * @param taskManagerModel 任务类
     * @return 是否成功
     */
    public boolean removeTask(TaskManagerModel taskManagerModel)
    {
        // The timer is cancelled even when the entry is not in the queue; the result reports only
        // whether it was removed from the list.
        taskManagerModel.cancelTimer();
        return mTaskQueue.remove(taskManagerModel);
    }

    /**
     * 利用ID移除任务
     *
     * @param taskId 任务id
     * @return 是否成功
     */
    public boolean removeTask(@NonNull String taskId)
    {
        for (TaskManagerModel t : mTaskQueue)
        {
            if (t.getTaskModel()
                 .getTaskId()
                 .equals(taskId))
            {
                t.cancelTimer();
                deleteUseless(taskId);
                // Returning right after the removal keeps the for-each loop from advancing over a
                // changed list, which would throw ConcurrentModificationException.
                return mTaskQueue.remove(t);
            }
        }
        return false;
    }

    /**
     * 清除队列中的动态框
     */
    private void deleteUseless(@NonNull String taskId)
    {
        FafaDialogManager instance = FafaDialogManager.getInstance();
        BaseDialogFragment dialogByTaskId = instance.getDialogByTaskId(taskId);
        if (dialogByTaskId != null)
        {
            instance.removeDialog(dialogByTaskId);
        }
    }

    /**
     * 清除所有任务
     */
    public void clear()
    {
        // Dialogs already queued in FafaDialogManager for these tasks are left in place.
        for (TaskManagerModel taskManagerModel : mTaskQueue)
        {
            taskManagerModel.cancelTimer();
        }
        mTaskQueue.clear();
    }

    /**
     * 根据ID获取任务列表中的任务
     *
     * @param taskId 任务ID
     */
    public TaskManagerModel getTaskById(String taskId)
    {
        for (TaskManagerModel t : mTaskQueue)
        {
            if (t.getTaskModel()
                 .getTaskId()
                 .equals(taskId))
            {
                return t;
            }
        }
        return null;
    }

    /**
     * 获取任务队列
     *
     * @return 任务队列
     */
    public List<TaskManagerModel> getTaskByQueue()
    {
        // Returns the live list, so a caller's changes alter this manager's queue without starting
        // or cancelling any timers.
        return mTaskQueue;
    }

    public int size(){
        if (mTaskQueue == null)
        {
            return 0;
        }
        return mTaskQueue.size();
    }

    public interface OnQueueChangedListener
    {
        void onTaskAdd(TaskManagerModel taskManagerModel);
    }
}
