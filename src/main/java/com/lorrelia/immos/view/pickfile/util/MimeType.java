/*
 * Maps file extensions to the image and video MIME types the picker handles. Each constant holds
 * its MIME string and a set of lower-case extensions. fromExtension scans the constants in
 * declaration order for a match, and isImage and isVideo classify a MIME string by its prefix.
 */
package com.lorrelia.immos.view.pickfile.util;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Image and video MIME types the file picker knows, with their file extensions. toString() gives
 * the MIME type string, e.g. "image/jpeg".
 */
public enum MimeType {
    // ============== images ==============
    JPEG("image/jpeg", "jpg", "jpeg"),
    PNG("image/png", "png"),
    GIF("image/gif", "gif"),
    BMP("image/x-ms-bmp", "bmp"),
    WEBP("image/webp", "webp"),

    // ============== videos ==============
    MPEG("video/mpeg", "mpeg", "mpg"),
    MP4("video/mp4", "mp4", "m4v"),
    QUICKTIME("video/quicktime", "mov"),
    THREEGPP("video/3gpp", "3gp", "3gpp"),
    THREEGPP2("video/3gpp2", "3g2", "3gpp2"),
    MKV("video/x-matroska", "mkv"),
    WEBM("video/webm", "webm"),
    TS("video/mp2ts", "ts"),
    AVI("video/avi", "avi");

    private final String mMimeTypeName;
    private final Set<String> mExtensions;

    MimeType(String mimeTypeName, String... extensions) {
        mMimeTypeName = mimeTypeName;
        // The extensions are stored exactly as listed, all in lower case, which is why
        // fromExtension lowers its input before the lookup.
        mExtensions = new HashSet<>(Arrays.asList(extensions));
    }

    @Override
    public String toString() {
        return mMimeTypeName;
    }

    /**
     * The type whose extensions include ext (any case), or null.
     */
    public static MimeType fromExtension(String ext) {
        if (ext == null) {
            return null;
        }
        String lower = ext.toLowerCase(Locale.ROOT);
        // No extension appears under two constants, so the first match found is the only one.
        for (MimeType type : values()) {
            if (type.mExtensions.contains(lower)) {
                return type;
            }
        }
        return null;
    }

    public static boolean isImage(String mimeType) {
        // This works on any MIME string, not only these constants; for example, "image/svg+xml"
        // counts as an image.
        return mimeType != null && mimeType.startsWith("image");
    }

    public static boolean isVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video");
    }
}
