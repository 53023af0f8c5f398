/*
 * Checked exception that carries an integer error code next to the wrapped cause, with the text
 * shown to the user set separately.
 */
package com.ralnoro.modena.exception;

/**
 * 统一的接口异常：code 为错误码，getMessage() 返回展示给用户的信息
 */
public class ApiException extends Exception {
    private final int code;
    private String displayMessage;

    public ApiException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setDisplayMessage(String displayMessage) {
        this.displayMessage = displayMessage;
    }

    @Override
    public String getMessage() {
        // Returns null until setDisplayMessage is called, not the cause's message that Exception
        // would otherwise give.
        return displayMessage;
    }
}
