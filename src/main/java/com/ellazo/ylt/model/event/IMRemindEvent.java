package com.ellazo.ylt.model.event;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * A session's new messages are to be announced (isTurn) or not (do not disturb).
 */
public class IMRemindEvent {
    private final boolean isTurn;
    private final String sessionId;
    private final SessionTypeEnum sessionType;

    public IMRemindEvent(boolean isTurn, String sessionId, SessionTypeEnum sessionType) {
        this.isTurn = isTurn;
        this.sessionId = sessionId;
        this.sessionType = sessionType;
    }

    public boolean isTurn() {
        return isTurn;
    }

    public String getSessionId() {
        return sessionId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }
}
