/*
 * Single-method contract for looking up the device position from an Activity and handing the
 * outcome to an ILocationCallback.
 */
package com.lorrelia.location.interfaces;

import android.app.Activity;

/**
 * 功能描述：获取位置接口
 */
public interface ILocation {
    void getLocation(final Activity activity, final ILocationCallback callback);
}
