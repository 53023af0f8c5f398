/*
 * Base class for model implementations. Each instance keeps one CompositeDisposable that collects
 * Rx subscriptions, and two helpers turn a failure into an error-code string and a message for
 * IModelCallBack.failed. Subclasses pass each subscribe result to addRxDestroy. Both helpers send
 * any non-ApiException throwable through ExceptionEngine.handleException.
 */
package com.ralnoro.modena.mvp.model;

import android.util.Log;

import com.ralnoro.modena.exception.ApiException;
import com.ralnoro.modena.exception.ExceptionEngine;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

public class BaseModel {

      /*
            RXJava2相关
         */
    // 统一管理RXJava相关任务
    private CompositeDisposable disposables2Destroy = new CompositeDisposable();


    /**
     * 添加rx订阅
     *
     * @param disposable
     * @return
     */
    public boolean addRxDestroy(Disposable disposable) {
        try {
            if (disposables2Destroy != null) {
                // The weak reference is read back immediately, while the parameter still holds the
                // disposable. The composite therefore ends up holding the disposable itself.
                WeakReference<Disposable> dis2add = new WeakReference<>(disposable);
                disposables2Destroy.add(dis2add.get());
            }

        } catch (Exception e) {
            if (e != null) {
                e.printStackTrace();
            }
        }
        // Returns true in every case, including when add threw, so the result does not show
        // whether anything was stored.
        return true;
    }
    public void removeRxDestroy(Disposable disposable) {
        try {
            if (disposables2Destroy != null) {
                // CompositeDisposable.remove also disposes the item, which cancels its
                // subscription. Any exception is swallowed.
                disposables2Destroy.remove(disposable);
            }
        } catch (Exception e) {

        }
    }
    /**
     * 错误码处理
     *
     * @param throwable
     * @return
     */
    public String handErrorCode(Throwable throwable) {
        // "-1" is returned only if the lookup throws. Otherwise a ConnectException, for example,
        // yields "1002".
        String errorInfo = "-1";
        try {

            if (throwable instanceof ApiException) {
                errorInfo = String.valueOf(((ApiException) throwable).getCode());
            } else {
                errorInfo = String.valueOf(ExceptionEngine.handleException(throwable).getCode());
            }
            Log.d("app", errorInfo);
        } catch (Exception e) {
        }
        return errorInfo;
    }

    /**
     * 错误信息处理
     *
     * @param throwable
     * @return
     */
    public String handError(Throwable throwable) {
        String errorInfo = "系统异常";
        try {

            if (throwable instanceof ApiException) {
                errorInfo = throwable.getMessage();
            } else {
                // The fallback text 系统异常 survives only if this step or the ApiException branch
                // throws. Otherwise the text comes from getMessage.
                errorInfo = ExceptionEngine.handleException(throwable).getMessage();
            }
            Log.d("app", errorInfo);
        } catch (Exception e) {
        }
        return errorInfo;
    }
}
