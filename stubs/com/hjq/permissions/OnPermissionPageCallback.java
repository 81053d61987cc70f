/*
 * Stand-in for XXPermissions' com.hjq.permissions.OnPermissionPageCallback (JitPack only, not on
 * Maven Central): told when the user comes back from the settings page having granted.
 */
package com.hjq.permissions;

public interface OnPermissionPageCallback {

    /**
     * Every permission the settings page was opened for is granted now.
     */
    void onGranted();
}
