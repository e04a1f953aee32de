package com.ellazo.ylt.data.exception;

/**
 * The server answered with a hint for the user instead of the data; the message is the hint.
 */
public class ServiceHintException extends RuntimeException {
    private final int code;

    public ServiceHintException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
