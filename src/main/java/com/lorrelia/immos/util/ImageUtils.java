/*
 * Image helpers: they write JPEG thumbnails and downscaled, EXIF-rotated copies into the app cache
 * directory, and load URLs or GIF resources into ImageViews through Glide with shared request
 * options. They also test whether a path is an image by its extension, its decodable bounds or its
 * leading bytes, and compute a bounded display size from an original width and height. The file
 * writers decode the source, transform it and write a JPEG, and IOExceptions are caught and
 * printed rather than thrown. The Glide loaders build on getRequestOption, and each one stores its
 * Context in the shared static weakReference just before loading.
 */
package com.lorrelia.immos.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.obdefen.utils.FileTypeUtils;
import com.lorrelia.immos.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.regex.Pattern;

public class ImageUtils {

    /**
     * Resolved once, when the class is loaded, from the application context's cache directory. The
     * context from UIUtils must therefore be available before ImageUtils is first used.
     */
    private static final String THUMB_IMG_DIR_PATH = UIUtils.getContext().getCacheDir().getAbsolutePath();
    /**
     * Target bounds for compressImage; the sampling loop stops halving once either half-dimension
     * would drop below these.
     */
    private static final int IMG_WIDTH = 480;
    private static final int IMG_HIGHT = 800;
    /**
     * JPEG quality used by compressImage; the thumbnail writers use 100 instead.
     */
    private static final int COMPRESS_QUALITY = 70;
    /**
     * Shared by every loader method and overwritten on each call, so it only ever refers to the
     * most recent Context.
     */
    private static WeakReference<Context> weakReference;

    /**
     * 生成文件缩略图
     * 默认缩略图宽度是200，高度200
     *
     * @param filePath 文件路径
     */
    public static File genThumbImgFile(String filePath) {
        File thumbDir = new File(THUMB_IMG_DIR_PATH);
        if (!thumbDir.exists()) {
            thumbDir.mkdirs();
        }
        // Prefixes the calling thread's CPU time in milliseconds to the name that FileUtil derives
        // from the path. If that name is photo.jpg and the time is 1532, the result is
        // 1532photo.jpg.
        String thumbFileName = SystemClock.currentThreadTimeMillis() + FileUtil.getFileNameFromPath(filePath);
        File thumbFile = null;
        try {
            Bitmap bmp;
            try (FileInputStream fis = new FileInputStream(filePath)) {
                bmp = BitmapFactory.decodeStream(fis);
            }
            // Scales and center-crops to exactly 200x200. OPTIONS_RECYCLE_INPUT recycles the full
            // decoded bitmap, so only the thumbnail stays in memory.
            bmp = ThumbnailUtils.extractThumbnail(bmp, 200, 200,
                    ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
            if (bmp == null) {
                // A null thumbnail returns null before any file is created.
                return null;
            }
            thumbFile = new File(thumbDir, thumbFileName);
            thumbFile.createNewFile();
            try (FileOutputStream fos = new FileOutputStream(thumbFile)) {
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return thumbFile;
    }

    /**
     * 生成文件缩略图
     * 宽高不大于0时默认为200
     *
     * @param orgFilePath 文件路径
     * @param thumbImgPath 缩略图路径
     * @param width 缩略图宽
     * @param height 缩略图高
     */
    public static Boolean genThumbImgFile(String orgFilePath, String thumbImgPath,
                                       int width, int height) {

        // The destination path is split into directory and name. The directory is created first so
        // that the output stream can open the file.
        String dirPath = FileUtils.getDirName(thumbImgPath);
        FileUtils.createOrExistsDir(dirPath);

        String fileName = FileUtils.getFileName(thumbImgPath);

        try {
            Bitmap bmp;
            try (FileInputStream fis = new FileInputStream(orgFilePath)) {
                bmp = BitmapFactory.decodeStream(fis);
            }
            // Non-positive sizes fall back to 200. For example, width 0 with height 150 gives
            // 200x150.
            width = width <= 0 ? 200 : width;
            height = height <= 0 ? 200 : height;
            bmp = ThumbnailUtils.extractThumbnail(bmp, width, height,
                    ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
            if (bmp == null) {
                return false;
            }
            File thumbFile = new File(dirPath, fileName);
            thumbFile.createNewFile();
            try (FileOutputStream fos = new FileOutputStream(thumbFile)) {
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Both an IOException and a failed thumbnail report false; true means the JPEG at
            // quality 100 was written to thumbImgPath.
            return false;
        }
        return true;
    }

    /**
     * Produces an upright, downscaled JPEG copy of filePath in the cache directory and returns it,
     * or returns null if the source cannot be decoded. It reads the EXIF orientation, then decodes
     * twice: once for bounds only and once with the computed sample size.
     */
    public static File compressImage(String filePath) {

        int degree = 0;
        try {
            // If the EXIF data cannot be read, the IOException is printed and degree stays 0, so
            // the copy is written unrotated. Orientations other than the three rotations also map
            // to 0.
            ExifInterface exifInterface = new ExifInterface(filePath);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                case ExifInterface.ORIENTATION_NORMAL:
                default:
                    degree = 0;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        BitmapFactory.Options options1 = new BitmapFactory.Options();
        options1.inJustDecodeBounds = true;
        // Bounds-only decode: no pixels are allocated; only outWidth and outHeight are filled in.
        BitmapFactory.decodeFile(filePath, options1);
        int h = options1.outHeight;
        int w = options1.outWidth;
        int inSampleSize = 1;

        if (h > IMG_HIGHT || w > IMG_WIDTH) {
            int halfH = h / 2;
            int halfW = w / 2;

            // The sample size doubles while both halved dimensions, divided by it, still reach the
            // target. For 3000x4000, the half values are 1500 and 2000: size 1 passes and becomes
            // 2, 2 passes (750, 1000) and becomes 4, and 4 fails (375 < 480). The copy is decoded
            // at about 750x1000.
            while ((halfH / inSampleSize) >= IMG_HIGHT && (halfW / inSampleSize) >= IMG_WIDTH) {
                inSampleSize *= 2;
            }
        }

        // This must be reset before the second decode, or that decode would again return only
        // bounds and yield a null bitmap.
        options1.inJustDecodeBounds = false;
        options1.inSampleSize = inSampleSize;

        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options1);
        if (bitmap == null) {
            Log.e("ImageUtils", "decode file error " + filePath);
            return null;
        }
        //旋转
        Matrix matrix = new Matrix();
        // Rotates by the EXIF angle. With filter false, pixels are not smoothed when the rotation
        // is applied.
        matrix.postRotate(degree);
        Bitmap rotateBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                matrix, false);

        File thumbDir = new File(THUMB_IMG_DIR_PATH);
        if (!thumbDir.exists()) {
            thumbDir.mkdirs();
        }

        String thumbFileName = SystemClock.currentThreadTimeMillis() + FileUtil.getFileNameFromPath(filePath);
        File thumbFile = new File(thumbDir, thumbFileName);
        FileOutputStream fos = null;
        try {
            thumbFile.createNewFile();
            fos = new FileOutputStream(thumbFile);
            // Written at quality 70 into a cache file named like the thumbnails: thread CPU time
            // plus the source name.
            rotateBitmap.compress(Bitmap.CompressFormat.JPEG, COMPRESS_QUALITY, fos);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // Both bitmaps are recycled once the write ends, so the caller receives only the
                // file.
                bitmap.recycle();
                rotateBitmap.recycle();
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return thumbFile;
    }


    /**
     * Turns the string's hashCode into decimal digits with the minus sign removed: a hash of -123
     * gives "123". An empty or null input gives an empty string.
     */
    private static String getDigest(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        String junction = "" + str.hashCode();
        return junction.replaceAll("-", "");
    }

    /**
     * 保存图片到相册
     *
     * @param context
     * @param storePicFile
     */
    public static void saveMedia2Album(Context context, File storePicFile) {
        // Only asks the media scanner to index the file where it already lies; the file itself is
        // not copied or moved.
        Uri localUri = Uri.fromFile(storePicFile);
        Intent localIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, localUri);
        context.sendBroadcast(localIntent);
    }

    public static RequestOptions getRequestOption() {
        // The default avatar is used as both error and placeholder image, animations are disabled,
        // and Glide picks the disk cache strategy automatically.
        return new RequestOptions()
                .error(R.mipmap.avatar_def)
                .placeholder(R.mipmap.avatar_def)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
    }

    public static RequestOptions getRequestOption(int errorResId, int placeholderResId) {
        RequestOptions options = new RequestOptions();
        // A resource id of 0 means the caller wants no image for that state, so the option is left
        // unset.
        if (errorResId != 0) {
            options.error(errorResId);
        }
        if (placeholderResId != 0) {
            options.placeholder(placeholderResId);
        }
        return options.dontAnimate().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
    }

    public static RequestOptions getRequestOption(int errorResId, int placeholderResId, DiskCacheStrategy diskCacheStrategy) {
        RequestOptions options = new RequestOptions();
        if (errorResId != 0) {
            options.error(errorResId);
        }
        if (placeholderResId != 0) {
            options.placeholder(placeholderResId);
        }
        // Same as the previous overload, except that the caller chooses the disk cache strategy.
        return options.dontAnimate().diskCacheStrategy(diskCacheStrategy);
    }

    public static void loadGif(Context context, ImageView imageView, int resourceId) {
        try {
            weakReference = new WeakReference(context);
            // Any exception from Glide, such as one for a Context that can no longer start loads,
            // is printed instead of reaching the caller.
            Glide.with(weakReference.get())
                    .asGif()
                    .load(resourceId)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadRound(Context context, ImageView imageView, String url, int radius) {
        try {
            // An empty URL returns before Glide is called, so the view keeps whatever image it
            // already shows.
            if (TextUtils.isEmpty(url)) {
                return;
            }
            weakReference = new WeakReference(context);
            Glide.with(weakReference.get())
                    .load(url)
                    .apply(getRequestOption().transforms(new CenterCrop(),
                            new RoundedCorners(radius)))
                    .into(imageView);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadRound(Context context, ImageView imageView, String url, int radius, int defaultImgResId) {
        try {
            if (TextUtils.isEmpty(url)) {
                return;
            }
            weakReference = new WeakReference(context);
            Glide.with(weakReference.get())
                    .load(url)
                    .apply(getRequestOption().error(defaultImgResId).transforms(new CenterCrop(),
                            new RoundedCorners(radius)))
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadCircle(Context context, ImageView imageView, String url, int defaultImgResId) {
        try {
            if (TextUtils.isEmpty(url)) {
                return;
            }
            weakReference = new WeakReference(context);
            Glide.with(weakReference.get())
                    .load(url)
                    .apply(getRequestOption(defaultImgResId, defaultImgResId).transforms(new CenterCrop(),
                            new CircleCrop()))
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 是否是图片
     * @param imgPath
     * @return
     */
    public static boolean isPic(String imgPath) {
        if (imgPath == null || imgPath.isEmpty()) return false;
        int dotIndex = imgPath.lastIndexOf(".");
        if (dotIndex < 0) return false;
        // The extension is taken from the last dot: "a.tar.PNG" gives ".PNG", which matches
        // case-insensitively; "a.gz" does not match, and a path without a dot returns false at the
        // check above.
        String imgEnd = imgPath.substring(dotIndex, imgPath.length());
        if (imgEnd == null) return false;
        Pattern pattern = Pattern.compile("^.((jpg)|(png)|(jpeg)|(gif))$", Pattern.CASE_INSENSITIVE);
        return pattern.matcher(imgEnd).matches();
    }

    public static boolean isGif(String path) {
        return FileTypeUtils.isGif(path);
    }

    /**
     * 能否解析出宽度 判断是否图片文件
     * @param fileName
     * @return
     */
    public static boolean isImageFile(String fileName) {
        if (fileName == null || fileName.isEmpty()) return false;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(fileName, options);
        // BitmapFactory sets outWidth to -1 when the file cannot be decoded. Only the header is
        // read, so this check is cheap even for large files.
        return options.outWidth != -1;
    }

    /**
     * 文件头 判断是否图片文件
     *  根据文件头进行类型匹配：
     *  jpg：FFD8FF
     *  jpeg：FFD8FF
     *  png：89504E47
     *  gif：47494638
     *  bmp：424D
     * @param fileName
     * @return
     */
    public static boolean isImageFileByByte(String fileName) {
        try (InputStream is = new FileInputStream(fileName)) {
            byte[] bytes = new byte[16];
            int read = is.read(bytes);
            if (read == -1){
                return false;
            } else if(read < 16) {
                return false;
            } else {
                // The 16 bytes become 32 uppercase hex digits, and each signature is tested as a
                // prefix of that string.
                String fileHead = bytesToHexString(bytes).toUpperCase();
                // jpg：FFD8FF
                // jpeg：FFD8FF
                if (fileHead.startsWith("FFD8FF")) {
                    return true;
                }
                // png：89504E47
                if (fileHead.startsWith("89504E47")) {
                    return true;
                }
                // bmp：424D
                if (fileHead.startsWith("424D")) {
                    return true;
                }
                // gif：47494638
                if (fileHead.startsWith("47494638")) {
                    return true;
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

        return false;
    }

    /**
     * byte数组 转 十六进制字符串
     * @param bArray
     * @return
     */
    private static String bytesToHexString(byte[] bArray) {
        StringBuilder builder = new StringBuilder();

        for(byte b : bArray) {
            // Formatter treats a negative byte as unsigned, so the byte -1 becomes "FF" rather
            // than "-1".
            builder.append(String.format("%02X", b));
        }

        return builder.toString();
    }

    /**
     * 获取微信主标准 图片大小
     * @param width 原图的宽
     * @param height  原图的高
     * @return 缩放后的大小
     */
    public static int[] getImageSizeByOrgSizeToWeChat(int width, int height) {
        int origWidth = width;
        int origHeight = height;
        int displayWidth;
        int displayHeight;
        final int STANDARD_WIDTH = 300;
        final int STANDARD_HEIGHT = 400;

        // A zero width or height returns the 300x300 default.
        if (origWidth == 0 || origHeight == 0) {
            return new int[]{STANDARD_WIDTH, STANDARD_WIDTH};
        }

        // Integer division by 400 decides the branch. For 1200x300, 3 > 0 picks the wide branch;
        // for 500x500, the quotients 1 and 1 are equal, so the tall branch is used. In the wide
        // branch, 400 also caps the width.
        if (origWidth / STANDARD_HEIGHT > origHeight / STANDARD_HEIGHT) { //宽长
            if (origWidth >= STANDARD_HEIGHT) {
                // For 1200x300, displayHeight = 400 * 300 / 1200 = 100 and the width is 400. Since
                // 300 is not below 250, the result is {400, 100}.
                displayHeight = STANDARD_HEIGHT * origHeight / origWidth;
                displayWidth = STANDARD_HEIGHT;
            } else {
                displayWidth = origWidth;
                displayHeight = origHeight;
            }
            if (origHeight < 250) {
                displayHeight = 250;
                // For 800x200, the height is raised to 250, and the width becomes 800 * 250 / 200
                // = 1000, which is then capped to 400. The result is {400, 250}.
                displayWidth = origWidth * displayHeight / origHeight;
                if (displayWidth > STANDARD_HEIGHT) {
                    displayWidth = STANDARD_HEIGHT;
                }
            }
        } else { //高长
            if (origHeight >= 400) {
                if (origHeight / STANDARD_HEIGHT > 10) {
                    // Very tall images (height over 4400, where the quotient exceeds 10) get five
                    // times the proportional width. For 100x5000, that is 100 * 5 * 400 / 5000 =
                    // 40.
                    displayWidth = origWidth * 5 * STANDARD_HEIGHT / origHeight;
                } else {
                    displayWidth = origWidth * STANDARD_HEIGHT / origHeight;
                }
                displayHeight = STANDARD_HEIGHT;
            } else {
                displayWidth = origWidth;
                displayHeight = origHeight;
            }

            if (origWidth < STANDARD_WIDTH) {
                displayWidth = STANDARD_WIDTH;
                // For that 100x5000 case, the width is raised to 300 and the height becomes 5000 *
                // 300 / 100 = 15000, which is capped to 400. The result is {300, 400}.
                displayHeight = origHeight * displayWidth / origWidth;
                if (displayHeight > STANDARD_HEIGHT) {
                    displayHeight = STANDARD_HEIGHT;
                }
            }
        }
        return new int[]{displayWidth, displayHeight};
    }
}
