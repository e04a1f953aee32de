package com.ellazo.ylt.model.event;

/**
 * A session was pinned to the top of the chats (isTurn) or unpinned.
 */
public class IMStickEvent {
    private final boolean isTurn;
    private final String sessionId;

    public IMStickEvent(boolean isTurn, String sessionId) {
        this.isTurn = isTurn;
        this.sessionId = sessionId;
    }

    public boolean isTurn() {
        return isTurn;
    }

    public String getSessionId() {
        return sessionId;
    }
}
