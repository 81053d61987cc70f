/*
 * Callback interface that hands a device id string to its caller.
 */
package com.lorrelia.deviceid;

public interface GetDeviceIdCallback {
    void onGetIdComplete(String deviceId);
}
