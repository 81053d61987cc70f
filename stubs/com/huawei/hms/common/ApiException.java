/*
 * Stand-in for HMS Core SDK's com.huawei.hms.common.ApiException (Huawei's own Maven repository
 * only): a failed HMS call, with its status code in front of the message as in the SDK.
 */
package com.huawei.hms.common;

public class ApiException extends Exception {

    public ApiException(int statusCode, String message) {
        super(statusCode + ": " + message);
    }
}
