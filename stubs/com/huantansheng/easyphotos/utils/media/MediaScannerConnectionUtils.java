package com.huantansheng.easyphotos.utils.media;

import android.content.Context;
import android.media.MediaScannerConnection;

/**
 * Stand-in for EasyPhotos' MediaScannerConnectionUtils (EasyPhotos is not served).
 */
public class MediaScannerConnectionUtils {

    /**
     * Has the media scanner add the files to the MediaStore.
     */
    public static void refresh(Context context, String... paths) {
        MediaScannerConnection.scanFile(context.getApplicationContext(), paths, null, null);
    }
}
