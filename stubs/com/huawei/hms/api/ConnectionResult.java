/*
 * Stand-in for HMS Core SDK's com.huawei.hms.api.ConnectionResult (Huawei's own Maven repository
 * only): the availability codes of HMS Core, with the SDK's values.
 */
package com.huawei.hms.api;

public class ConnectionResult {

    public static final int SUCCESS = 0;
    /** HMS Core (APK) is not installed. */
    public static final int SERVICE_MISSING = 1;
}
