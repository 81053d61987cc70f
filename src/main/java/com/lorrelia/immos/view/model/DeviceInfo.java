/*
 * Wraps a copied VODeviceInfo so device lists sort by updateTime, newest first, because compareTo
 * compares the other entry against this one.
 */
package com.lorrelia.immos.view.model;

import com.melmetix.MiChat.vo.VODeviceInfo;

public class DeviceInfo extends VODeviceInfo implements Comparable<DeviceInfo> {
    public DeviceInfo(VODeviceInfo obj) {
        this.Clone(obj);
    }

    @Override
    public int compareTo(DeviceInfo deviceInfo) {
        return Long.compare(deviceInfo.updateTime, this.updateTime);
    }
}
