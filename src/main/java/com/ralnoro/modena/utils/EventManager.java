/*
 * A thin wrapper over the default EventBus. Subscribers register and unregister themselves, and
 * post wraps a code and a payload in a PostEvent sent to the registered subscribers.
 */
package com.ralnoro.modena.utils;

import com.ralnoro.modena.data.bean.PostEvent;

import de.greenrobot.event.EventBus;

/**
 * 界面间的事件：what 为事件码，object 为携带的数据；订阅者实现 onEventMainThread(PostEvent)
 */
public class EventManager {

    /**
     * Pair each register with an unregister, because the default bus keeps a reference to every
     * registered subscriber.
     */
    public static void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public static void post(int what, Object obj) {
        PostEvent event = new PostEvent();
        event.what = what;
        event.object = obj;
        EventBus.getDefault().post(event);
    }
}
