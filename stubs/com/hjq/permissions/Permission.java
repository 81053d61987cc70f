/*
 * Stand-in for XXPermissions' com.hjq.permissions.Permission (JitPack only, not on Maven
 * Central): the permission names the app asks for, as Android spells them.
 */
package com.hjq.permissions;

import android.Manifest;

public final class Permission {

    private Permission() {
    }

    /** Special: granted on its own settings page (Settings.canDrawOverlays). */
    public static final String SYSTEM_ALERT_WINDOW = Manifest.permission.SYSTEM_ALERT_WINDOW;
    /** All-files access (Android 11+), granted on its own settings page. */
    public static final String MANAGE_EXTERNAL_STORAGE = Manifest.permission.MANAGE_EXTERNAL_STORAGE;
    /** Special: notification-listener access, granted on its own settings page. */
    public static final String BIND_NOTIFICATION_LISTENER_SERVICE = Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE;
    /** Runtime permission from Android 13; before that notifications are switched on in settings. */
    public static final String POST_NOTIFICATIONS = Manifest.permission.POST_NOTIFICATIONS;
    /** Android 13+; before that READ_EXTERNAL_STORAGE stands for it. */
    public static final String READ_MEDIA_IMAGES = Manifest.permission.READ_MEDIA_IMAGES;
    /** Android 13+; before that READ_EXTERNAL_STORAGE stands for it. */
    public static final String READ_MEDIA_VIDEO = Manifest.permission.READ_MEDIA_VIDEO;
    public static final String WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    public static final String READ_PHONE_STATE = Manifest.permission.READ_PHONE_STATE;
    public static final String CAMERA = Manifest.permission.CAMERA;
    public static final String RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;
    public static final String ACCESS_COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION;
    public static final String ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;
    public static final String READ_CONTACTS = Manifest.permission.READ_CONTACTS;
    public static final String WRITE_CONTACTS = Manifest.permission.WRITE_CONTACTS;
    public static final String CALL_PHONE = Manifest.permission.CALL_PHONE;
}
