// Stand-in for blankj utilcode 1.x com.blankj.utilcode.utils.HandlerUtils: a Handler that passes
// its messages to a listener.
package com.blankj.utilcode.utils;

import android.os.Handler;
import android.os.Message;

public class HandlerUtils {

    public static class HandlerHolder extends Handler {

        private final OnReceiveMessageListener listener;

        /**
         * 绑定当前线程的Looper
         */
        public HandlerHolder(OnReceiveMessageListener listener) {
            this.listener = listener;
        }

        @Override
        public void handleMessage(Message msg) {
            listener.handlerMessage(msg);
        }
    }

    public interface OnReceiveMessageListener {
        void handlerMessage(Message msg);
    }
}
