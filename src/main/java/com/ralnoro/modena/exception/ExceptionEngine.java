/*
 * Turns any throwable from a network call into an ApiException with a numeric code and a
 * user-facing message, choosing the case by the throwable's type. HTTP errors get 1003, parse
 * errors 1001, connection and unknown-host errors 1002, and anything else 1000. A ServerException
 * keeps its own code and message.
 */
package com.ralnoro.modena.exception;

import com.google.gson.JsonParseException;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

public class ExceptionEngine {

    // 对应HTTP的错误状态码
    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;

    public static ApiException handleException(Throwable e) {
        ApiException ex;
        if (e instanceof HttpException) {
            HttpException  httpException = (HttpException)e;
            ex = new ApiException(e, 1003);

            // Every listed status, and any other status, falls through to default. For example, a
            // 404 and a 418 both give code 1003 with 网络异常.
            switch (httpException.code()) {
                case UNAUTHORIZED:
                case FORBIDDEN:
                case NOT_FOUND:
                case REQUEST_TIMEOUT:
                case GATEWAY_TIMEOUT:
                case INTERNAL_SERVER_ERROR:
                case BAD_GATEWAY:
                case SERVICE_UNAVAILABLE:
                        default:
                    ex.setDisplayMessage("网络异常");
                     break;
            }

            return ex;
        } else if (e instanceof ServerException) {
            ServerException resultException = (ServerException)e;

            ex = new ApiException(resultException, resultException.getCode());

            ex.setDisplayMessage(resultException.getMessage());
            return ex;

        }
        else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            ex = new ApiException(e, 1001);
            ex.setDisplayMessage("数据解析错误");
            return ex;
        } else if (e instanceof ConnectException) {
            ex = new ApiException(e, 1002);
            ex.setDisplayMessage("网络连接失败");
            return ex;
        } else if (e instanceof UnknownHostException ) {
            ex = new ApiException(e, 1002);
            ex.setDisplayMessage("网络异常，请确保已连接到网络");
            return ex;

        }
        else {
            ex = new ApiException(e, 1000);
            ex.setDisplayMessage("操作异常");
            return ex;
        }
    }
}
