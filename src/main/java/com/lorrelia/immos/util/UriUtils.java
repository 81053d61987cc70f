/*
 * Resolves a Uri to a File. File uris and uris with no scheme map straight to their path. Content
 * uris are copied into cache/uri_copy under their display name, and the copy is returned. Other
 * schemes, unreadable streams and copy errors give null.
 */
package com.lorrelia.immos.util;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.sj.base_core.util.L;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Uri to file.
 */
public class UriUtils {

    /**
     * This class never deletes copies that succeeded; they stay in the cache folder.
     */
    private static final String COPY_DIR = "uri_copy";

    /**
     * The file a uri points to: a file uri directly; a content uri through its display name,
     * copied into the app's cache folder (other apps' files can't be read by path). null if the
     * uri can't be read.
     */
    public static File uri2File(Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        // A uri with no scheme, such as a bare "/sdcard/a.jpg", is treated as a file path.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath() == null ? null : new File(uri.getPath());
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            return null;
        }
        ContentResolver resolver = Utils.getApp().getContentResolver();
        String name = null;
        // Only the display-name column is requested, so getString(0) reads it. A failed query is
        // only logged, and the copy goes ahead with the fallback name.
        try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (Exception e) {
            L.e("uri查询失败[%s] %s", uri, e.getMessage());
        }
        if (TextUtils.isEmpty(name)) {
            // A name made from the current milliseconds has no extension, so the copy's type can't
            // be told from its name.
            name = String.valueOf(System.currentTimeMillis());
        }
        File dir = new File(Utils.getApp().getCacheDir(), COPY_DIR);
        dir.mkdirs();
        // getName keeps only the last path segment, so a display name such as "a/../b.txt" becomes
        // "b.txt" and the copy stays inside dir. Two uris with the same display name write to the
        // same file.
        File target = new File(dir, new File(name).getName());
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(target)) {
            // FileOutputStream has already created an empty target, so it is removed before
            // returning null.
            if (in == null) {
                target.delete();
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return target;
        } catch (IOException | SecurityException e) {
            L.e("uri复制失败[%s] %s", uri, e.getMessage());
            target.delete();
            return null;
        }
    }
}
