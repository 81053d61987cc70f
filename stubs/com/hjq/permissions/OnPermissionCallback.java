/*
 * Stand-in for XXPermissions' com.hjq.permissions.OnPermissionCallback (JitPack only, not on
 * Maven Central): the outcome of XXPermissions.request.
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /**
     * @param permissions the requested permissions that are granted
     * @param all         whether every requested permission is granted
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * @param permissions the requested permissions that are not granted
     * @param never       whether Android will not ask the user again for one of them, so only
     *                    the settings page can grant it
     */
    void onDenied(List<String> permissions, boolean never);
}
