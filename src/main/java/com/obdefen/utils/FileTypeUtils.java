package com.obdefen.utils;

import android.text.TextUtils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

/**
 * Tells GIF files apart by content or by name.
 */
public class FileTypeUtils {
    private static final String GIF_SUFFIX = ".gif";

    /**
     * True when the file starts with the GIF signature ("GIF87a" or "GIF89a"), whatever its name.
     * A missing or unreadable file is not a GIF.
     */
    public static boolean isGif(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        byte[] head = new byte[6];
        try (InputStream in = new FileInputStream(path)) {
            int read = 0;
            while (read < head.length) {
                int n = in.read(head, read, head.length - read);
                if (n < 0) {
                    return false;
                }
                read += n;
            }
        } catch (IOException e) {
            return false;
        }
        String sign = new String(head, java.nio.charset.StandardCharsets.US_ASCII);
        return sign.equals("GIF87a") || sign.equals("GIF89a");
    }

    /**
     * True when the name ends with ".gif", in any case.
     */
    public static boolean isGifFileByFix(String path) {
        return !TextUtils.isEmpty(path) && path.toLowerCase(Locale.ROOT).endsWith(GIF_SUFFIX);
    }

    /**
     * The name a GIF copy of this file gets: ".gif" appended, unless the name already ends with
     * it. For example "a/b.jpg" gives "a/b.jpg.gif".
     */
    public static String mkGifNameWithFix(String name) {
        if (isGifFileByFix(name)) {
            return name;
        }
        return name + GIF_SUFFIX;
    }
}
