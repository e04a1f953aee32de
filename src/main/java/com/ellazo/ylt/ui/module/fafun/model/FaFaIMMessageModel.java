package com.ellazo.ylt.ui.module.fafun.model;

/**
 * A message about publishing: type 1 says a website account changed; types 5 to 7 carry a task's
 * result on one website (5 published, 6 failed) in the payload of the same number.
 */
public class FaFaIMMessageModel {
    private String msgId;
    private int msgType;
    private MsgData msgData5;
    private MsgData msgData6;
    private MsgData msgData7;

    public String getMsgId() {
        return msgId;
    }

    public int getMsgType() {
        return msgType;
    }

    public MsgData getMsgData5() {
        return msgData5;
    }

    public MsgData getMsgData6() {
        return msgData6;
    }

    public MsgData getMsgData7() {
        return msgData7;
    }

    /**
     * The payload present, or null for a message without one.
     */
    public MsgData getMsgData() {
        return msgData5 != null ? msgData5 : msgData6 != null ? msgData6 : msgData7;
    }

    /**
     * A task's result on one website; lastTime is when it came, in milliseconds.
     */
    public static class MsgData {
        private String taskId;
        private String siteName;
        private String content;
        private long lastTime;

        public String getTaskId() {
            return taskId;
        }

        public String getSiteName() {
            return siteName;
        }

        public String getContent() {
            return content;
        }

        public long getLastTime() {
            return lastTime;
        }
    }
}
