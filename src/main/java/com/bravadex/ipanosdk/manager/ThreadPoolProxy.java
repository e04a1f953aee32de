/*
 * Wraps a ThreadPoolExecutor that is built on the first execute and rebuilt whenever the previous
 * one was shut down, so the proxy stays usable after shutdown. Each task runs inside a FutureTask
 * recorded in mQueuedTasks, which lets remove pull a still-queued task out of the executor's
 * queue; the entry is dropped when the task completes.
 */
package com.bravadex.ipanosdk.manager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolProxy {
    private ThreadPoolExecutor mExecutor;
    private int mCorePoolSize = 0;
    private int mMaximumPoolSize = 0;
    private long mKeepAliveTime = 0;
    /** The queued FutureTask of each task passed to execute, until it is done or removed. */
    private final Map<Runnable, FutureTask<?>> mQueuedTasks = new ConcurrentHashMap<>();

    public ThreadPoolProxy(int corePoolSize, int maximumPoolSize, long keepAliveTime) {
        this.mCorePoolSize = corePoolSize;
        this.mMaximumPoolSize = maximumPoolSize;
        this.mKeepAliveTime = keepAliveTime;
    }

    /**
     * Returns null for a null task. The queue is unbounded, so the executor never grows past
     * mCorePoolSize threads and rejects tasks only after shutdown, where DiscardPolicy drops them
     * silently.
     */
    public Future<?> execute(Runnable r) {
        Future<?> future = null;
        if (r == null) {
            return future;
        }
        if (mExecutor == null || mExecutor.isShutdown() || mExecutor.isTerminated()) {
            /**
             * corePoolSize:核心线程数量。
             * maximumPoolSize:最大线程数量。
             * keepAliveTime：超出核心线程数的空闲线程的存活时间。
             * TimeUnit: 时间单位，为存活时间的单位
             * BlockingQueue：缓存队列【无界队列-LinkedBlockingQueue】
             * ThreadFactory：线程工厂，为线程池提供创建新线程的功能
             * RejectedExecutionHandler：任务被拒绝时直接丢弃该任务
             */
            ThreadFactory factory = Executors.defaultThreadFactory();
            mExecutor = new ThreadPoolExecutor(mCorePoolSize, mMaximumPoolSize,
                    mKeepAliveTime, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<Runnable>(),
                    factory,
                    new ThreadPoolExecutor.DiscardPolicy());
        }
        FutureTask<?> task = new FutureTask<Void>(r, null) {
            @Override
            protected void done() {
                // remove(r, this) deletes the entry only while it still maps to this task, so a
                // later execute of the same Runnable keeps its own entry.
                mQueuedTasks.remove(r, this);
            }
        };
        mQueuedTasks.put(r, task);
        mExecutor.execute(task);
        future = task;
        return future;
    }

    /**
     * True only once shutdown was requested and every task has finished.
     */
    public boolean isTaskFinished() {
        if (mExecutor.isShutdown() && mExecutor.isTerminated()) {
            return true;
        }
        return false;
    }

    public void shutdown() {
        if (mExecutor != null) {
            mExecutor.shutdown();
        }
    }

    public void shutdownnow() {
        if (mExecutor != null) {
            mExecutor.shutdownNow();
        }
    }

    /**
     * Only a task still waiting in the queue is taken out, and one already running continues. If
     * the same Runnable was queued twice, only its latest FutureTask is tracked.
     */
    public void remove(Runnable r) {
        FutureTask<?> task = mQueuedTasks.remove(r);
        if (task != null) {
            mExecutor.getQueue().remove(task);
        }
    }


}
