/*
 * Turns a list of Android permission strings into one line of readable names from string
 * resources, for tips about missing permissions. getPermissionString passes each permission
 * through getPermissionName and skips any name already collected, so permissions of one group give
 * a single name, in the order the group first appears.
 */
package com.lorrelia.immos.util;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;

import com.lorrelia.immos.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Readable names of Android permissions, for the "permission needed" tips.
 */
public class PermissionNameConvert {

    /**
     * The names of the groups the permissions belong to, each once, joined with ","; a permission
     * of no known group is given by its own name.
     */
    public static String getPermissionString(Context context, List<String> permissions) {
        List<String> names = new ArrayList<>();
        // A null list gives an empty list of names, and the join then returns "".
        if (permissions != null) {
            for (String permission : permissions) {
                String name = getPermissionName(context, permission);
                // Duplicates are found by name, not by permission: [CAMERA, READ_MEDIA_IMAGES,
                // WRITE_EXTERNAL_STORAGE] gives the camera name followed by the storage name once.
                if (!names.contains(name)) {
                    names.add(name);
                }
            }
        }
        return TextUtils.join(",", names);
    }

    private static String getPermissionName(Context context, String permission) {
        // Entries must not be null, because switching on a null String throws
        // NullPointerException.
        switch (permission) {
            case Manifest.permission.CAMERA:
                return context.getString(R.string.permission_camera);
            case Manifest.permission.RECORD_AUDIO:
                return context.getString(R.string.permission_mic);
            case Manifest.permission.READ_EXTERNAL_STORAGE:
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
            case Manifest.permission.MANAGE_EXTERNAL_STORAGE:
            case Manifest.permission.READ_MEDIA_IMAGES:
            case Manifest.permission.READ_MEDIA_VIDEO:
            case Manifest.permission.READ_MEDIA_AUDIO:
                return context.getString(R.string.permission_storage);
            case Manifest.permission.ACCESS_COARSE_LOCATION:
            case Manifest.permission.ACCESS_FINE_LOCATION:
                return context.getString(R.string.permission_location);
            case Manifest.permission.READ_CONTACTS:
            case Manifest.permission.WRITE_CONTACTS:
                return context.getString(R.string.permission_contacts);
            case Manifest.permission.READ_PHONE_STATE:
            case Manifest.permission.CALL_PHONE:
                return context.getString(R.string.permission_phone);
            case Manifest.permission.POST_NOTIFICATIONS:
            case Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE:
                return context.getString(R.string.permission_notification);
            case Manifest.permission.SYSTEM_ALERT_WINDOW:
                return context.getString(R.string.permission_alert_window);
            default:
                // Otherwise the name is the text after the last dot, so
                // "android.permission.BODY_SENSORS" gives "BODY_SENSORS"; a string with no dot has
                // lastIndexOf -1, starts at 0 and is kept whole.
                return permission.substring(permission.lastIndexOf('.') + 1);
        }
    }
}
