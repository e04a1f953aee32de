package com.ellazo.ylt.model.event;

/**
 * Posted on the EventBus when a request fails and its observer leaves the error to the default
 * handling; the started FrameActivity shows it.
 */
public class NetworkThrowableEvent {
    private final Throwable throwable;

    public NetworkThrowableEvent(Throwable throwable) {
        this.throwable = throwable;
    }

    public Throwable getThrowable() {
        return throwable;
    }
}
