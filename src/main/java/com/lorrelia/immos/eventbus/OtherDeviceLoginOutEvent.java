/*
 * Posts the VODeviceInfo for another device's logout through EventBus; subscribers get the same
 * object back from getDeviceInfo.
 */
package com.lorrelia.immos.eventbus;

import com.melmetix.MiChat.vo.VODeviceInfo;

/**
 * 其余设备登出事件通知
 */

public class OtherDeviceLoginOutEvent extends  BaseEvent{

    public static void postEvent(VODeviceInfo  deviceInfo) {
        new OtherDeviceLoginOutEvent(deviceInfo).post();
    }

    private VODeviceInfo deviceInfo;

    public OtherDeviceLoginOutEvent(VODeviceInfo  deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public VODeviceInfo getDeviceInfo() {
        return deviceInfo;
    }
}
