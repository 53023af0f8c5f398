/*
 * Model result callback: success with data, failed with code and message, then complete.
 */
package com.ralnoro.modena.mvp.model;

public interface IModelCallBack {

    void success(Object object);

    void failed(String errorCode, String msg);

    void complete();
}
