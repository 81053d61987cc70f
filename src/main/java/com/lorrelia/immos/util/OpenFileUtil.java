package com.lorrelia.immos.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;
import com.melmetix.MiChat.utils.AES;

import java.io.File;
import java.util.Locale;

/**
 * Opening files with other apps. Encrypted files are first decrypted into a temporary cache
 * folder, which delCacheTempFile empties.
 */
public class OpenFileUtil {

    private static final String TEMP_DIR = "open_temp";

    /**
     * Decrypts the file at path with encryptKey into the temporary folder, under the same name;
     * its path, or "" if decrypting failed.
     */
    public static String getCacheTempFilePath(String path, String encryptKey) {
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(encryptKey)) {
            return "";
        }
        File dir = getTempDir();
        dir.mkdirs();
        File target = new File(dir, FileUtil.getFileNameFromPath(path));
        if (AES.AesDecrypt(new File(path), target, encryptKey.getBytes())) {
            return target.getAbsolutePath();
        }
        FileUtils.delete(target);
        return "";
    }

    /**
     * Deletes the decrypted copies.
     */
    public static void delCacheTempFile() {
        FileUtils.deleteAllInDir(getTempDir());
    }

    /**
     * A VIEW intent for the file with the type its extension names, readable by the app that
     * takes it through this app's FileProvider.
     */
    public static Intent openFile(Context context, String filePath) {
        File file = new File(filePath);
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                FileUtil.getExtensionName(filePath).toLowerCase(Locale.ROOT));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeType != null ? mimeType : "*/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    private static File getTempDir() {
        return new File(Utils.getApp().getCacheDir(), TEMP_DIR);
    }
}
