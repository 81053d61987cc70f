package com.huantansheng.easyphotos.utils.file;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Stand-in for EasyPhotos' FileUtils (EasyPhotos is not served).
 */
public class FileUtils {

    /**
     * When the file was last changed, as "yyyy-MM-dd HH:mm"; "" when it doesn't exist.
     */
    public static String getDateTime(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return "";
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(file.lastModified()));
    }
}
