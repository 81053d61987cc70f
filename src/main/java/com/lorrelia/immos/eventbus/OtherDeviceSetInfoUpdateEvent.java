/*
 * Posts a VODeviceInfo whose settings changed through EventBus; with no setter, the device info
 * cannot be swapped after the event is built.
 */
package com.lorrelia.immos.eventbus;

import com.melmetix.MiChat.vo.VODeviceInfo;

/**
 * 设备设置内容 更新事件通知
 */

public class OtherDeviceSetInfoUpdateEvent  extends  BaseEvent{

    public static void postEvent(VODeviceInfo  deviceInfo) {
        new OtherDeviceSetInfoUpdateEvent(deviceInfo).post();
    }

    private VODeviceInfo deviceInfo;

    public OtherDeviceSetInfoUpdateEvent(VODeviceInfo  deviceInfo) {
        this.deviceInfo = deviceInfo;
    }


    public VODeviceInfo getDeviceInfo() {
        return deviceInfo;
    }
}
