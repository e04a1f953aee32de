/*
 * Holds an app-wide, ordered queue of dialog fragments built from incoming messages, plus a list
 * of every message that has been added. Callers add with addDialog, read with getNextDialog or
 * getDialogByTaskId, and remove with removeFirst or removeDialog. Both reads and removeFirst first
 * call hasCurrent, which purges fragments whose message is older than the configured timeout. The
 * listener set through setmChangedListener is told of each add and of most removals. The
 * FafaConfig supplies the timeout; while it is null, nothing ever expires.
 */
package com.ellazo.ylt.ui.module.fafun.widget;

import com.ellazo.ylt.ui.module.fafun.model.FaFaIMMessageModel;
import com.ellazo.ylt.ui.module.fafun.model.FafaConfig;
import com.ellazo.ylt.utils.DateUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 本地通知队列管理
 */

public class FafaDialogManager
{
    /**
     * Kept in insertion order; index 0 is the dialog getNextDialog returns.
     */
    private List<BaseDialogFragment> mFragmentQueue = new ArrayList<>();

    /**
     * Only addDialog appends to this list and no method here removes from it, so isUselessMsg
     * still finds a message after its dialog has left the queue.
     */
    private List<FaFaIMMessageModel> mMessageQueue = new ArrayList<>();

    private OnQueueChangedListener mChangedListener;

    private FafaConfig             mConfig;

    public void setmChangedListener(OnQueueChangedListener mChangedListener)
    {
        this.mChangedListener = mChangedListener;
    }

    public static FafaDialogManager getInstance()
    {
        return NewInstanceHolder.INSTANCE;
    }

    /**
     * Holder idiom: INSTANCE is built on the first getInstance call, and class initialization
     * ensures only one instance is ever built.
     */
    private static class NewInstanceHolder
    {
        private static final FafaDialogManager INSTANCE = new FafaDialogManager();
    }

    public void setmConfig(FafaConfig mConfig)
    {
        this.mConfig = mConfig;
    }

    private FafaDialogManager()
    {
    }

    /**
     * 返回队列中的第一个动态框
     *
     * @return 队列为空时返回null
     */
    public BaseDialogFragment getNextDialog()
    {
        return hasCurrent() ? mFragmentQueue.get(0) : null;
    }

    /**
     * 根据任务ID，返回动态框对象
     *
     * @param taskId 任务ID
     * @return 队列中的动态框
     */
    public BaseDialogFragment getDialogByTaskId(String taskId)
    {
        if (hasCurrent())
        {
            for (BaseDialogFragment bd : mFragmentQueue)
            {
                // A null taskId throws here, and a fragment whose task id is null never matches.
                if (taskId.equals(bd.getmTaskId()))
                {
                    return bd;
                }
            }
        }
        return null;
    }

    /**
     * 判断队列中是否有对象，同时移除已超时的动态框
     */

    public boolean hasCurrent()
    {
        Iterator<BaseDialogFragment> iterator = mFragmentQueue.iterator();
        while (iterator.hasNext())
        {
            BaseDialogFragment baseDialogFragment = iterator.next();
            // Expired fragments are dropped whether they are shown or not. Only those not hidden
            // are dismissed and reported through onDialogRemove; Iterator.remove lets this happen
            // during the loop.
            if (isOutTimeDialog(baseDialogFragment))
            {
                iterator.remove();
                if (!baseDialogFragment.isHidden())
                {
                    baseDialogFragment.dismissAllowingStateLoss();
                    mChangedListener.onDialogRemove();
                }
            }
        }
        // Counts only what is left after the purge above.
        return mFragmentQueue.size() > 0;
    }

    /**
     * 添加动态框到队列中
     *
     * @param baseDialogFragment 动态框
     */
    public void addDialog(BaseDialogFragment baseDialogFragment)
    {

        if (!isOutTimeDialog(baseDialogFragment))
        {
            // The listener is called before the append, so during onDialogAdd the queue does not
            // yet contain this fragment.
            mChangedListener.onDialogAdd(baseDialogFragment);
            mFragmentQueue.add(baseDialogFragment);
            mMessageQueue.add(baseDialogFragment.getFafaModel());
        }
    }

    /**
     * 检查消息是否存在
     *
     * @param msgId 消息ID
     */
    public boolean isUselessMsg(String msgId)
    {
        for (FaFaIMMessageModel b : mMessageQueue)
        {
            if (msgId.equals(b.getMsgId()))
            {
                // true means a message with this id was added earlier, whether or not its dialog
                // is still queued.
                return true;
            }
        }
        return false;
    }

    /**
     * 移除队列中的第一个对象
     */
    public void removeFirst()
    {
        if (hasCurrent())
        {
            // Only takes the head out of the queue; the fragment itself is not dismissed here.
            mFragmentQueue.remove(0);
            mChangedListener.onDialogRemove();
        }
    }

    /**
     * 移除队列中指定的对象
     */
    public void removeDialog(BaseDialogFragment baseDialogFragment)
    {
        // Skips the timeout purge and does nothing if the fragment is not in the queue.
        if (mFragmentQueue.remove(baseDialogFragment))
        {
            if (!baseDialogFragment.isHidden())
            {
                baseDialogFragment.dismissAllowingStateLoss();
            }

            if (mChangedListener != null)
            {
                mChangedListener.onDialogRemove();
            }

        }
    }

    /**
     * 判断是否超时
     */
    private boolean isOutTimeDialog(BaseDialogFragment baseDialogFragment)
    {
        if (mConfig != null)
        {
            long lastTime = 0;
            FaFaIMMessageModel fafaModel = baseDialogFragment.getFafaModel();
            // lastTime comes from the first non-null of MsgData5, MsgData6 and MsgData7. If none
            // is set, lastTime stays 0 and the dialog never expires.
            if (fafaModel.getMsgData5() != null)
            {
                lastTime = fafaModel.getMsgData5()
                                    .getLastTime();
            }
            else if (fafaModel.getMsgData6() != null)
            {
                lastTime = fafaModel.getMsgData6()
                                    .getLastTime();
            }
            else if (fafaModel.getMsgData7() != null)
            {
                lastTime = fafaModel.getMsgData7()
                                    .getLastTime();
            }
            if (lastTime != 0)
            {
                Long timestamp = DateUtils.getTimestamp("yyyy-MM-dd HH:mm:ss",
                        "");
                // For example, getOutTime 60 and lastTime 1000 give out = 61000, so a timestamp of
                // 61001 marks the dialog as expired.
                Long out = Long.valueOf(mConfig.getOutTime()) * 1000 + lastTime;
                if (out < timestamp)
                {
                    return true;
                }
            }
        }
        return false;
    }

    public interface OnQueueChangedListener
    {
        void onDialogAdd(BaseDialogFragment baseDialogFragment);

        void onDialogRemove();
    }
}
