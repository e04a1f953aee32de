/*
 * Repeats a tick for one publishing task. Once started, mTick posts itself to the handler every
 * interval, and each run sends a WHAT_TASK_TICK message carrying this object. This goes on until
 * cancelTimer takes the pending run off. The handler and config must be set before startTimer,
 * since both the first post and every repost read them.
 */
package com.ellazo.ylt.ui.module.fafun.model;

import android.os.Handler;

/**
 * A running task with its timer: every interval of the config it hands itself to the handler
 * (message WHAT_TASK_TICK), until the timer is cancelled.
 */
public class TaskManagerModel {
    public static final int WHAT_TASK_TICK = 1;

    private HouseTaskModel mTaskModel;
    private Handler mHandler;
    private FafaConfig mConfig;
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            mHandler.obtainMessage(WHAT_TASK_TICK, TaskManagerModel.this).sendToTarget();
            mHandler.postDelayed(this, intervalMillis());
        }
    };

    public TaskManagerModel(HouseTaskModel taskModel) {
        mTaskModel = taskModel;
    }

    public HouseTaskModel getTaskModel() {
        return mTaskModel;
    }

    public void setTaskModel(HouseTaskModel taskModel) {
        mTaskModel = taskModel;
    }

    public void setHandler(Handler handler) {
        mHandler = handler;
    }

    public void setmConfig(FafaConfig config) {
        mConfig = config;
    }

    public void startTimer() {
        mHandler.postDelayed(mTick, intervalMillis());
    }

    public void cancelTimer() {
        if (mHandler != null) {
            mHandler.removeCallbacks(mTick);
        }
    }

    private long intervalMillis() {
        // The config's interval is taken as seconds, so 5 gives 5000 ms; the 1000L keeps the
        // product a long.
        return mConfig.getIntervalTime() * 1000L;
    }
}
