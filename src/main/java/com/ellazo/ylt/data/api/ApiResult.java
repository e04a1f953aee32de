package com.ellazo.ylt.data.api;

import com.ellazo.ylt.data.exception.BadRequestException;
import com.ellazo.ylt.data.exception.ResultFailException;
import com.ellazo.ylt.data.exception.ServiceHintException;

/**
 * The server's answer to every request: a code, a message and, on success, the data.
 */
public class ApiResult<T> {
    public static final int CODE_SUCCESS = 200;
    public static final int CODE_HINT = 201;
    public static final int CODE_BAD_REQUEST = 400;

    private int errCode;
    private String errMsg;
    private T data;

    /**
     * The data of a successful answer; any other answer becomes the exception its code names.
     */
    public T getDataOrThrow() {
        switch (errCode) {
            case CODE_SUCCESS:
                if (data == null) {
                    throw new ResultFailException(errCode, "数据异常");
                }
                return data;
            case CODE_HINT:
                throw new ServiceHintException(errCode, errMsg);
            case CODE_BAD_REQUEST:
                throw new BadRequestException(errCode, errMsg);
            default:
                throw new ResultFailException(errCode, errMsg);
        }
    }
}
