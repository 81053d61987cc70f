/*
 * Stand-in for HMS Core Push SDK's com.huawei.hms.aaid.HmsInstanceId (Huawei's own Maven repository
 * only). Push tokens come from HMS Core (APK) over its service connection, which this host doesn't
 * have, so no token is ever issued: getToken fails as the SDK does without HMS Core.
 */
package com.huawei.hms.aaid;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.api.ConnectionResult;
import com.huawei.hms.common.ApiException;

public class HmsInstanceId {

    /** HMS Core SDK's ErrorCode.ARGUMENTS_INVALID. */
    private static final int ARGUMENTS_INVALID = 907135000;

    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    /**
     * Fails with ARGUMENTS_INVALID for an empty app ID or scope, else with SERVICE_MISSING: HMS
     * Core can't be reached from here.
     */
    public String getToken(String appId, String scope) throws ApiException {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(scope)) {
            throw new ApiException(ARGUMENTS_INVALID, "arguments invalid");
        }
        throw new ApiException(ConnectionResult.SERVICE_MISSING, "HMS Core (APK) is not available");
    }
}
