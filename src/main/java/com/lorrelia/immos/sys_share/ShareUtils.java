/*
 * Holds helpers for both directions of sharing. For incoming shares, isNoSupportShare sorts a
 * received intent into a ShareBean content type and content. It uses the MIME type, EXTRA_STREAM
 * and EXTRA_TEXT, and rejects shares it cannot use. Streams must resolve to a file outside the
 * app's own data directory, except content uris, which may point into the cache directory. For
 * outgoing shares, the share methods build a send intent carrying text or a uri and open the
 * system chooser. Uri shares also grant read access to every app that can receive them.
 */
package com.lorrelia.immos.sys_share;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrelia.immos.R;
import com.lorrelia.immos.sys_share.bean.ShareBean;
import com.lorrelia.immos.util.UriUtils;
import com.sj.base_core.util.L;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;

public class ShareUtils {
    /**
     * MIME types for outgoing intents. createShareIntent uses IMAGE, VIDEO and FILE.
     */
    private static final String TEXT = "text/plain";
    private static final String IMAGE = "image/*";
    private static final String AUDIO = "audio/*";
    private static final String VIDEO = "video/*";
    private static final String FILE = "*/*";

    /**
     * Only a non-empty MIME type is checked, not the intent's action.
     */
    public static boolean isShareIntent(Activity activity) {
        final Intent shareIntent = activity.getIntent();
        L.e("shareIntent:" + shareIntent);
        return shareIntent != null && !TextUtils.isEmpty(shareIntent.getType());
    }


    /**
     * Returns true when the share cannot be handled, and fills shareBean when it can. A null
     * intent or an empty type returns true with no toast and without finishing the activity. The
     * rejections below show a toast and finish the activity.
     */
    public static boolean isNoSupportShare(Activity activity, Intent shareIntent, ShareBean shareBean) {
        L.e(shareIntent);
        if (shareIntent == null) {
            return true;
        }

        if (TextUtils.isEmpty(shareIntent.getType())) {
            return true;
        }

        // content types: 10 text, 40 image, 30 video, 50 file
        if (parseStream(shareIntent) == null) {
            // Without a stream, only a "text" type with non-empty EXTRA_TEXT sets a type. For
            // example, "image/png" with no stream leaves contentType at its prior value, which is
            // 0 for a new bean, and falls through to the unsupported toast.
            if (isText(shareIntent)) {
                shareBean.contentType = 10;
                shareBean.content = parseText(shareIntent);
            }
        } else {
            // Any other stream type counts as a file. For example, "application/pdf" with a stream
            // gives 50.
            if (isImage(shareIntent)) {
                shareBean.contentType = 40;
            } else if (isVideo(shareIntent)) {
                shareBean.contentType = 30;
            } else {
                shareBean.contentType = 50;
            }
            // A stream that does not resolve to a file outside the app's data dir is rejected with
            // a toast, and the activity is finished.
            File file = getFileFromStream(activity, shareIntent);
            if (file == null) {
                // Cleared so the bean does not keep a type without content.
                shareBean.contentType = 0;
                ToastUtils.getDefaultMaker().show(R.string.open_file_fail);
                activity.finish();
                return true;
            }
            String filepath = file.getPath();
            shareBean.content = filepath;
        }

        // Reached by text shares that failed isText and by any bean still at type 0.
        if (shareBean.contentType == 0) {
            ToastUtils.getDefaultMaker().show(R.string.share_type_not_supported);
            activity.finish();
            return true;
        }
        return false;
    }


    /**
     * Returns null for a null intent or when EXTRA_TEXT is absent.
     */
    public static String parseText(final Intent shareIntent) {
        if (shareIntent == null) {
            return null;
        }
        return shareIntent.getStringExtra(Intent.EXTRA_TEXT);
    }

    public static Uri parseStream(final Intent shareIntent) {
        if (shareIntent == null) {
            return null;
        }
        return shareIntent.getParcelableExtra(Intent.EXTRA_STREAM);
    }

    /**
     * Resolves the stream uri to a file, or returns null for no stream, an unresolvable uri, or a
     * file inside the app's data directory. Only content uris are allowed into the cache
     * directory.
     */
    public static File getFileFromStream(Context context, Intent shareIntent) {
        Uri uri = parseStream(shareIntent);
        if (uri == null) {
            return null;
        }

        File file = UriUtils.uri2File(uri);
        if (file == null || isInAppDataDir(context, file, ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()))) {
            return null;
        }
        return file;
    }

    /**
     * Canonical paths resolve ".." and symbolic links before comparing. An IOException counts as
     * inside, so the file is rejected. The cache check comes first because the cache directory
     * normally lies under dataDir and would otherwise match.
     */
    private static boolean isInAppDataDir(Context context, File file, boolean allowCacheDir) {
        try {
            String path = file.getCanonicalPath();
            if (allowCacheDir && isUnderDir(path, context.getCacheDir())) {
                return false;
            }
            return isUnderDir(path, new File(context.getApplicationInfo().dataDir));
        } catch (IOException e) {
            return true;
        }
    }

    /**
     * Matching the exact base or base plus a separator stops sibling directories from matching.
     * For example, "/data/data/pkg2/f" is not under "/data/data/pkg", because it does not start
     * with "/data/data/pkg/".
     */
    private static boolean isUnderDir(String path, File dir) throws IOException {
        if (dir == null) {
            return false;
        }
        String base = dir.getCanonicalPath();
        return path.equals(base) || path.startsWith(base + File.separator);
    }

    /**
     * Applies the same checks as getFileFromStream and returns the path, or null.
     */
    public static String getFilePathFromStream(Context context, Intent shareIntent) {
        File file = getFileFromStream(context, shareIntent);
        if (file == null) {
            return null;
        }
        return file.getPath();
    }

    /**
     * A text share needs both a "text" type prefix and a non-empty EXTRA_TEXT.
     */
    public static boolean isText(final Intent shareIntent) {
        return checkType(shareIntent, "text") && !TextUtils.isEmpty(parseText(shareIntent));
    }

    /**
     * Image and video both require a stream. The type test is a prefix match, so "image/jpeg"
     * matches "image".
     */
    public static boolean isImage(final Intent shareIntent) {
        return isFile(shareIntent) && checkType(shareIntent, "image");
    }

    public static boolean isVideo(final Intent shareIntent) {
        return isFile(shareIntent) && checkType(shareIntent, "video");
    }

    public static boolean isFile(final Intent shareIntent) {
        return parseStream(shareIntent) != null;
    }

    public static boolean checkType(Intent shareIntent, String targetType) {
        if (shareIntent == null) {
            return false;
        }

        String sharedIntentType = shareIntent.getType();
        if (TextUtils.isEmpty(sharedIntentType)) {
            return false;
        }

        // A case-sensitive prefix match on the raw MIME type.
        return sharedIntentType.startsWith(targetType);
    }

    /**
     * 分享文本到其他应用
     *
     * @param context 上下文
     * @param subject 标题
     * @param text    文本
     * @param title   分享对话框的标题
     */
    public static void shareTextToOtherApp(Context context, @Nullable String subject, @Nullable String text, @Nullable String title) {
        // Null arguments become empty strings, so the extras and the chooser title are never null.
        if (subject == null) {
            subject = "";
        }
        if (title == null) {
            title = "";
        }
        if (text == null) {
            text = "";
        }
        // These literal strings are the values of Intent.ACTION_SEND, EXTRA_SUBJECT and
        // EXTRA_TEXT.
        Intent sendIntent = new Intent("android.intent.action.SEND");
        sendIntent.setType("text/plain");
        sendIntent.putExtra("android.intent.extra.SUBJECT", subject);
        sendIntent.putExtra("android.intent.extra.TEXT", text);
        // NEW_TASK is set on the inner send intent, not on the chooser that is actually started.
        sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Intent chooser = Intent.createChooser(sendIntent, title);
        context.startActivity(chooser);
    }


    public static void shareImage(Context context, Bitmap pic, @Nullable String title) {
        if (title == null) {
            title = "";
        }
        // Inserts the bitmap into MediaStore images and shares the uri it returns. The current
        // time in the title keeps each inserted image's name distinct.
        context.startActivity(Intent.createChooser(createShareIntent(context, Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(), pic, "TalkTeaIMG" + Calendar.getInstance().getTime(), null)), IMAGE), title));
    }


    public static void shareImage(Context context, Uri uri, @Nullable String title) {
        if (title == null) {
            title = "";
        }
        context.startActivity(Intent.createChooser(createShareIntent(context, uri, IMAGE), title));
    }


    public static void shareVideos(Context context, Uri uri, @Nullable String title) {
        if (title == null) {
            title = "";
        }
        context.startActivity(Intent.createChooser(createShareIntent(context, uri, VIDEO), title));
    }

    public static void shareFile(Context context, Uri uri, @Nullable String title) {
        if (title == null) {
            title = "";
        }
        context.startActivity(Intent.createChooser(createShareIntent(context, uri, FILE), title));
    }

    /**
     * Builds an ACTION_SEND intent carrying the uri, with read and write grant flags.
     */
    private static Intent createShareIntent(Context context, Uri uri, String type) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.addCategory(Intent.CATEGORY_DEFAULT);
        shareIntent.setType(type);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // Every package with an activity able to handle the intent also gets an explicit read
        // grant for the uri, on top of the flags.
        for (ResolveInfo resolveInfo : context.getPackageManager().queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY)) {
            context.grantUriPermission(resolveInfo.activityInfo.packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        return shareIntent;
    }
}
