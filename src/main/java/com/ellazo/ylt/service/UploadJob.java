package com.ellazo.ylt.service;

/**
 * One upload that runs on its own (run), can be stopped (interrupt), and tells how it ended
 * (notifyJobFinish: 0 failed, 2 done) to whoever runs it.
 */
public abstract class UploadJob implements Runnable {
    private final String mJobId;
    private OnJobFinishListener mOnJobFinishListener;

    public UploadJob(String jobId) {
        mJobId = jobId;
    }

    public void setOnJobFinishListener(OnJobFinishListener onJobFinishListener) {
        mOnJobFinishListener = onJobFinishListener;
    }

    protected abstract void interrupt();

    protected void notifyJobFinish(int status) {
        if (mOnJobFinishListener != null) {
            mOnJobFinishListener.onJobFinish(mJobId, status);
        }
    }

    public interface OnJobFinishListener {
        void onJobFinish(String jobId, int status);
    }
}
