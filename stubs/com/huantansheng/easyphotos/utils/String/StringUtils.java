package com.huantansheng.easyphotos.utils.String;

/**
 * Stand-in for EasyPhotos' StringUtils (EasyPhotos is not served).
 */
public class StringUtils {

    /**
     * The last segment of a path: "Camera" for "/sdcard/DCIM/Camera" and "/sdcard/DCIM/Camera/".
     */
    public static String getLastPathSegment(String path) {
        String trimmed = path;
        while (trimmed.length() > 1 && trimmed.endsWith("/")) {
            trimmed = trimmed.substring(0, trimmed.length() - 1);
        }
        return trimmed.substring(trimmed.lastIndexOf('/') + 1);
    }
}
