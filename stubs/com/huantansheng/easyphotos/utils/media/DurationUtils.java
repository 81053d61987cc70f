package com.huantansheng.easyphotos.utils.media;

import java.util.Locale;

/**
 * Stand-in for EasyPhotos' DurationUtils (EasyPhotos is not served).
 */
public class DurationUtils {

    /**
     * A video length in milliseconds as "m:ss", or "h:mm:ss" from an hour on; 61500 gives "1:01".
     */
    public static String format(long duration) {
        long seconds = duration / 1000;
        long hours = seconds / 3600;
        long minutes = seconds / 60 % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds % 60);
        }
        return String.format(Locale.US, "%d:%02d", minutes, seconds % 60);
    }
}
