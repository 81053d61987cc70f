package com.sj.base_core.eventbus;

import org.greenrobot.eventbus.EventBus;

/**
 * class desc:EventBus 统一入口, all calls go to the default bus.
 */
public class EventBusManager {

    /**
     * 注册订阅者; the subscriber needs at least one @Subscribe method.
     */
    public static void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    /**
     * 注销订阅者
     */
    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    /**
     * 发送事件
     */
    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
