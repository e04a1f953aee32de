package com.ellazo.ylt.data.exception;

/**
 * The server answered a request with a failure; the message is the server's.
 */
public class ResultFailException extends RuntimeException {
    private final int code;

    public ResultFailException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
