/*
 * Unchecked exception that keeps a numeric error code beside the message handed to
 * RuntimeException.
 */
package com.ralnoro.modena.exception;

/**
 * 服务器返回 state 为 "0" 时的异常，携带服务器的错误码和错误信息
 */
public class ServerException extends RuntimeException {
    private final int code;

    public ServerException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
