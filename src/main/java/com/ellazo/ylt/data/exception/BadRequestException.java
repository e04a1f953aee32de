package com.ellazo.ylt.data.exception;

/**
 * The server refused the request as malformed.
 */
public class BadRequestException extends RuntimeException {
    private final int code;

    public BadRequestException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
