/*
 * Stand-in for XXPermissions' com.hjq.permissions.IPermissionInterceptor (JitPack only, not on
 * Maven Central): every outcome of XXPermissions.request passes through it on the way to the
 * OnPermissionCallback, so an app can add its own handling (a tip, a log) by overriding.
 */
package com.hjq.permissions;

import android.content.Context;

import java.util.List;

public interface IPermissionInterceptor {

    /**
     * Some or all of allPermissions are granted.
     *
     * @param context the context the request was made with
     */
    default void grantedPermissionRequest(Context context, List<String> allPermissions, List<String> grantedPermissions,
                                          boolean all, OnPermissionCallback callback) {
        callback.onGranted(grantedPermissions, all);
    }

    /**
     * Some of allPermissions are not granted.
     *
     * @param context the context the request was made with
     */
    default void deniedPermissionRequest(Context context, List<String> allPermissions, List<String> deniedPermissions,
                                         boolean never, OnPermissionCallback callback) {
        callback.onDenied(deniedPermissions, never);
    }
}
