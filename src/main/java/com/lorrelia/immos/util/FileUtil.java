/*
 * Builds and copies files: it takes names and extensions from paths, reads UTF-8 asset text,
 * encodes bitmaps, and copies pictures or videos into the DCIM album. On Android Q and later, the
 * album copy goes through MediaStore, and the pending entry is published only after its bytes are
 * written. Earlier versions write into the public DCIM folder and then ask the media scanner to
 * index the file. saveBitmapToSystemAlbum passes a temporary cache file from saveBitmap to
 * saveFileToSystemAlbum. Read and write failures come back as false or an empty string instead of
 * being thrown.
 */
package com.lorrelia.immos.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.blankj.utilcode.util.Utils;
import com.sj.base_core.util.L;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * File names, assets, saving bitmaps and copying pictures and videos into the system album.
 */
public class FileUtil {

    /**
     * The part after the last '/'.
     */
    public static String getFileNameFromPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        // lastIndexOf gives -1 when there is no '/', so the whole path comes back. "a/b.jpg" gives
        // "b.jpg", and a path ending in '/' gives "".
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * Extension of the file name in path, without the dot ("jpg"); "" if it has none.
     */
    public static String getExtensionName(String path) {
        String name = getFileNameFromPath(path);
        int dot = name.lastIndexOf('.');
        // The dot must exist and must not be the last character. "b.jpg" gives "jpg", "b." and "b"
        // give "", and ".png" gives "png".
        return dot >= 0 && dot < name.length() - 1 ? name.substring(dot + 1) : "";
    }

    /**
     * Text of an asset file (UTF-8), "" if it can't be read.
     */
    public static String getAssestsFile(String fileName) {
        try (InputStream in = Utils.getApp().getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(in, out);
            // The collected bytes are decoded as UTF-8 all at once, so a multi-byte character is
            // never split across buffer reads.
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            L.e("读取assets文件失败[%s] %s", fileName, e.getMessage());
            return "";
        }
    }

    /**
     * Writes bitmap to path: PNG if path ends in .png, JPEG otherwise. False if it failed.
     */
    public static boolean saveBitmap(Bitmap bitmap, String path) {
        // The comparison ignores case, so ".PNG" also selects PNG; any other extension, or none,
        // gives JPEG.
        Bitmap.CompressFormat format = "png".equalsIgnoreCase(getExtensionName(path))
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (OutputStream out = new FileOutputStream(path)) {
            // compress returns false when encoding fails, and that result is passed straight to
            // the caller.
            return bitmap.compress(format, 100, out);
        } catch (IOException e) {
            L.e("保存图片失败[%s] %s", path, e.getMessage());
            return false;
        }
    }

    /**
     * Copies the picture or video at path into the system album (DCIM); the kind follows the
     * file's extension. False if it failed.
     */
    public static boolean saveFileToSystemAlbum(String path, Context context) {
        // Missing paths and directories are rejected before any MediaStore entry is created.
        if (TextUtils.isEmpty(path) || !new File(path).isFile()) {
            return false;
        }
        String name = getFileNameFromPath(path);
        // The extension is lower-cased before the lookup, so "MP4" maps like "mp4". An unknown
        // extension leaves mimeType null, and the file then goes to the images collection.
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getExtensionName(path).toLowerCase(Locale.ROOT));
        boolean isVideo = mimeType != null && mimeType.startsWith("video/");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
            if (mimeType != null) {
                values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
            }
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM);
            // While IS_PENDING is 1, other apps don't see the half-written entry; it is cleared
            // after the copy.
            values.put(MediaStore.MediaColumns.IS_PENDING, 1);
            Uri collection = isVideo ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            Uri item = resolver.insert(collection, values);
            if (item == null) {
                return false;
            }
            try (InputStream in = new FileInputStream(path); OutputStream out = resolver.openOutputStream(item)) {
                if (out == null) {
                    // The inserted row is removed so no empty album entry stays behind.
                    resolver.delete(item, null, null);
                    return false;
                }
                copy(in, out);
            } catch (IOException e) {
                L.e("保存到相册失败[%s] %s", path, e.getMessage());
                resolver.delete(item, null, null);
                return false;
            }
            // The values are cleared so the update changes only IS_PENDING and leaves the name and
            // path as they are.
            values.clear();
            values.put(MediaStore.MediaColumns.IS_PENDING, 0);
            resolver.update(item, values, null, null);
            return true;
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dir.mkdirs();
        // A file of the same name already in DCIM is overwritten.
        File target = new File(dir, name);
        try (InputStream in = new FileInputStream(path); OutputStream out = new FileOutputStream(target)) {
            copy(in, out);
        } catch (IOException e) {
            L.e("保存到相册失败[%s] %s", path, e.getMessage());
            return false;
        }
        MediaScannerConnection.scanFile(context, new String[]{target.getAbsolutePath()}, new String[]{mimeType}, null);
        return true;
    }

    /**
     * Puts bitmap into the system album (DCIM) as a PNG picture (image/png), written first to the
     * cache directory. False if it failed.
     */
    public static boolean saveBitmapToSystemAlbum(Bitmap bitmap) {
        File png = new File(Utils.getApp().getCacheDir(), System.currentTimeMillis() + ".png");
        // The && short-circuits, so the album copy runs only after the PNG was written.
        boolean saved = saveBitmap(bitmap, png.getPath()) && saveFileToSystemAlbum(png.getPath(), Utils.getApp());
        // The temporary file is removed whether or not the copy worked, because the album holds
        // its own copy.
        png.delete();
        return saved;
    }

    /**
     * Neither stream is closed here; the callers' try-with-resources blocks close them.
     */
    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }
}
