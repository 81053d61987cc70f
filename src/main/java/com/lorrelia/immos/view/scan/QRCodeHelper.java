/*
 * Decodes QR codes from image files, encrypted files, content URIs and bitmaps, builds QR code
 * bitmaps with an optional centred logo, and maps points between image and view coordinates. Two
 * decoders sit side by side. The Context-taking decodeQR overloads scan with the HMS scan kit and
 * return a ScanBitmapResult holding the results and the scanned bitmap's size. The Context-free
 * overloads use the ZXing QRCodeReader and return a ZXing Result. Each file overload opens a
 * stream, decodes it with BitmapFactory, closes it and passes the bitmap to the matching bitmap
 * overload, and every method is static with no shared state.
 */
package com.lorrelia.immos.view.scan;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.util.Log;

import com.blankj.utilcode.util.ImageUtils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.hmsscankit.WriterException;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.lorrelia.immos.AppConstants;
import com.lorrelia.immos.util.UIUtils;
import com.melmetix.MiChat.utils.AES;
import com.sj.base_core.util.L;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

public class QRCodeHelper {

    /**
     * Reads the same URI twice. The first pass only fills outWidth and outHeight, and the second
     * decodes pixels in RGB_565 at the chosen sample size. Any throwable in the second pass yields
     * null.
     */
    public static Bitmap decodeUri(Context context, Uri src, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        resolveUri(context, src, options);

        // sampleSize grows by one until each side divided by it is at most 1.4 times the requested
        // side, so the decoded image can be up to 40% over the request. Example: outWidth 4000 and
        // reqWidth 1000 step past 4000 and 2000, which exceed 1400, and stop at 3, giving 1333,
        // before height is checked.
        int sampleSize = 1;
        for (int i = 0; i < Integer.MAX_VALUE; i++) {
            if (options.outWidth / sampleSize > reqWidth) {
                if (options.outWidth / sampleSize > reqWidth * 1.4) {
                    sampleSize++;
                    continue;
                }
            }
            if (options.outHeight / sampleSize > reqHeight) {
                if (options.outHeight / sampleSize > reqHeight * 1.4) {
                    sampleSize++;
                    continue;
                }
            }
            break;
        }

        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap dst = null;
        try {
            dst = resolveUriForBitmap(context, src, options);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return dst;
    }

    /**
     * Only content and file schemes are opened through the ContentResolver; any other scheme is
     * logged and leaves opts untouched. Open and decode failures are logged rather than thrown,
     * and the stream is closed in finally.
     */
    private static void resolveUri(Context context, Uri uri, BitmapFactory.Options opts) {
        if (uri == null) return;
        String scheme = uri.getScheme();
        if (ContentResolver.SCHEME_CONTENT.equals(scheme) ||
                ContentResolver.SCHEME_FILE.equals(scheme)) {
            InputStream stream = null;
            try {
                stream = context.getContentResolver().openInputStream(uri);
                BitmapFactory.decodeStream(stream, null, opts);
            } catch (Exception e) {
                Log.w("resolveUri", "Unable to open content: " + uri, e);
            } finally {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        Log.w("resolveUri", "Unable to close content: " + uri, e);
                    }
                }
            }
        } else if (ContentResolver.SCHEME_ANDROID_RESOURCE.equals(scheme)) {
            Log.w("resolveUri", "Unable to close content: " + uri);
        } else {
            Log.w("resolveUri", "Unable to close content: " + uri);
        }
    }

    /**
     * Handles schemes the same way as resolveUri but returns the decoded bitmap, which is null for
     * a null URI, an unsupported scheme or a failed decode.
     */
    private static Bitmap resolveUriForBitmap(Context context, Uri uri, BitmapFactory.Options opts) {
        if (uri == null) return null;
        String scheme = uri.getScheme();
        Bitmap bit = null;
        if (ContentResolver.SCHEME_CONTENT.equals(scheme) ||
                ContentResolver.SCHEME_FILE.equals(scheme)) {
            InputStream stream = null;
            try {
                stream = context.getContentResolver().openInputStream(uri);
                bit = BitmapFactory.decodeStream(stream, null, opts);
            } catch (Exception e) {
                Log.w("resolveUriForBitmap", "Unable to open content: " + uri, e);
            } finally {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        Log.w("resolveUriForBitmap", "Unable to close content: " + uri, e);
                    }
                }
            }
        } else if (ContentResolver.SCHEME_ANDROID_RESOURCE.equals(scheme)) {
            Log.w("resolveUriForBitmap", "Unable to close content: " + uri);
        } else {
            Log.w("resolveUriForBitmap", "Unable to close content: " + uri);
        }
        return bit;
    }

    /**
     * Returns null when the file cannot be opened, and rethrows a failure to close the stream as
     * an unchecked exception. A file BitmapFactory cannot decode gives a null bitmap, and the
     * bitmap overload then returns null.
     */
    public static ScanBitmapResult decodeQR(Context context,String file){
        InputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
        try {
            inputStream.close();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return decodeQR(context, bitmap);
    }

    public static ScanBitmapResult decodeQR(Context context,String file,String aesKey){
        // The file is decrypted with aesKey as a stream, and the bitmap is decoded from the
        // plaintext.
        InputStream inputStream = AES.AesDecryptInputStream(file, aesKey);
        // A null stream from the decryption helper ends decoding with null before any bitmap work.
        if (inputStream == null){
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
        try {
            inputStream.close();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return decodeQR(context, bitmap);
    }
    public static ScanBitmapResult decodeQR(Context context, Bitmap bitmap) {
        // A null bitmap returns null without scanning.
        if (bitmap != null){
            // 二维码宽*高 不能大于 50 M
            if (bitmap.getWidth() * bitmap.getHeight() > 50 * 1024 * 1024){
                // 按照比例压缩图片
                int bitmapWidth = bitmap.getWidth();
                // Bitmaps over 50*1024*1024 pixels are downsampled toward the display width, with
                // the height scaled by the same aspect. Example: 10000x6000 on a 1080-wide display
                // targets 1080x648.
                int bitmapHeight = bitmap.getHeight();
                int newHeightLength = UIUtils.getDisplayWidth(AppConstants.mApplication) * bitmapHeight / bitmapWidth;
                bitmap = ImageUtils.compressBySampleSize(bitmap,UIUtils.getDisplayWidth(AppConstants.mApplication),newHeightLength);
            }
            // 设置解码类型和识别二维码增强能力
            HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(8191).setParseResult(true).setPhotoMode(true) .create();
            HmsScan[] result = ScanUtil.decodeWithBitmap(context, bitmap, options);
            // The reported width and height belong to the bitmap actually scanned, after any
            // downsampling, so result coordinates refer to that size.
            return new ScanBitmapResult(result,bitmap.getWidth(),bitmap.getHeight());
        }
        return null;
    }

    public static Bitmap createQRCode(String content, int widthAndHeight, Bitmap logo) {
        // Square variant of the four-argument builder.
        return createQRCode(content, widthAndHeight, widthAndHeight, logo);

    }

    public static Bitmap createQRCode(String content, int width, int height, Bitmap logo) {
        Bitmap qrCodeBitmap = null;
        try {
            HmsBuildBitmapOption options = new HmsBuildBitmapOption.Creator()
                    .setQRLogoBitmap(null)
                    .setBitmapMargin(1)
                    .setBitmapColor(Color.BLACK)
                    .setBitmapBackgroundColor(Color.WHITE).create();
            //以ISO-8859-1方式编码
            String str = new String(content.getBytes("UTF-8"),"ISO8859-1");
            qrCodeBitmap = ScanUtil.buildBitmap(content, HmsScan.QRCODE_SCAN_TYPE, width, height, options);
        } catch (WriterException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
        // The logo is overlaid only when generation succeeded and a logo was given. A
        // WriterException leaves the bitmap null, so null is returned. A scale of 0.2 makes the
        // logo one fifth of the code's width.
        if (qrCodeBitmap == null || logo == null) {
            return qrCodeBitmap;
        }
        return addLogo(qrCodeBitmap, logo, 0.2f);
    }

    /**
     * 给二维码中间添加logo
     * @param qrcodeBitmap 原二维码图像
     * @param logoBitmap logo
     * @param logoScale logo的比例
     */
    private static Bitmap addLogo(Bitmap qrcodeBitmap, Bitmap logoBitmap, float logoScale) {
        Bitmap resultBit = null;
        if (qrcodeBitmap == null){
            return resultBit;
        }
        if (logoBitmap == null){
            return qrcodeBitmap;
        }
        int srcWidth = qrcodeBitmap.getWidth();
        int srcHeight = qrcodeBitmap.getHeight();
        int logoWidth = logoBitmap.getWidth();
        int logoHeight = logoBitmap.getHeight();
        // A zero-sized code gives null, and a zero-sized logo returns the code unchanged.
        if (srcWidth == 0 || srcHeight == 0){
            return resultBit;
        }
        if (logoWidth == 0 || logoHeight == 0){
            return qrcodeBitmap;
        }
        //logo大小为程序默认(宽高的1/5) logo * scale = 原图 * 0.2
        float scaleFactor = (srcWidth * logoScale )/ logoWidth;

        // resultBit 与原图宽高一类
        resultBit = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(resultBit);
            canvas.drawBitmap(qrcodeBitmap, 0, 0, null);
            // The logo is drawn centred in unscaled coordinates, so scaling about the image centre
            // keeps it centred. It shrinks to srcWidth*logoScale wide, and its height scales by
            // the same factor. Example: a 500 px code, a 200 px logo and a scale of 0.2 give a
            // factor of 0.5 and a centred logo 100 px wide.
            canvas.scale(scaleFactor, scaleFactor, srcWidth / 2, srcHeight / 2);
            //让logo放在中间
            canvas.drawBitmap(logoBitmap, (srcWidth - logoWidth) / 2, (srcHeight - logoHeight) / 2, null);
            canvas.save();
            canvas.restore();
        }catch (Exception e){
            // Any drawing failure yields null rather than a partly drawn image.
            L.e(e.getMessage());
            resultBit = null;
        }
        return resultBit;
    }

    /**
     * 从文件解码
     * @param path 图片文件路径
     */
    public static Result decodeQR(String path){
        // Opens, decodes and closes the file the same way as the HMS file overload, except that a
        // close failure is only printed.
        InputStream inputStream = null;
        try {
            inputStream = new FileInputStream(path);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
        try {
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return decodeQR(bitmap);
    }


    public static Result decodeQR(Bitmap bitmap) {
        if (bitmap != null){
            int bitmapWidth = bitmap.getWidth();
            int bitmapHeight = bitmap.getHeight();
            // A bitmap wider than the display is rescaled to the display width with its aspect
            // kept before the pixels are copied. Example: 2160x3840 on a 1080-wide display becomes
            // 1080x1920.
            if (bitmapWidth > UIUtils.getDisplayWidth(AppConstants.mApplication)) {
                bitmapHeight = UIUtils.getDisplayWidth(AppConstants.mApplication) * bitmapHeight / bitmapWidth;
                bitmapWidth = UIUtils.getDisplayWidth(AppConstants.mApplication);
                if (bitmapHeight > 0) {
                    bitmap = Bitmap.createScaledBitmap(bitmap, bitmapWidth, bitmapHeight, true);
                }
            }

            // getPixels fills ARGB ints row by row with a stride of bitmapWidth.
            // RGBLuminanceSource turns them into luminance, and GlobalHistogramBinarizer
            // thresholds them using one histogram for the whole image.
            int[] pixels = new int[bitmapWidth * bitmapHeight];
            // 像素矩阵
            bitmap.getPixels(pixels, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight);
            RGBLuminanceSource source = new RGBLuminanceSource(bitmapWidth, bitmapHeight, pixels);
            BinaryBitmap binaryBitmap = new BinaryBitmap(new GlobalHistogramBinarizer(source));
            QRCodeReader reader = new QRCodeReader();
            // Not-found, checksum and format failures are printed and fall through to null.
            try {
                return reader.decode(binaryBitmap, CodeHints.getDefaultDecodeHints());
            } catch (NotFoundException e) {
                e.printStackTrace();
            } catch (ChecksumException e) {
                e.printStackTrace();
            } catch (FormatException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 适配图片<br>
     *
     * @param x            点的横坐标
     * @param y            点的纵坐标
     * @param sourceWidth  原图宽度
     * @param sourceHeight 原图高度
     */
    public static Point transform(int x, int y, int sourceWidth, int sourceHeight, int dstWidth, int dstHeight, boolean isFitInside) {
        L.d("transform: %d,%d | %d,%d", sourceWidth, sourceHeight, dstWidth, dstHeight);
        // Maps a point in a source image onto a view of dstWidth by dstHeight. Fit-inside mode
        // uses the smaller ratio and adds the letterbox offset. The other mode uses the larger
        // ratio to fill the view and subtracts the cropped overflow.
        float xRatio = 1.0f * dstWidth / sourceWidth;
        float yRatio = 1.0f * dstHeight / sourceHeight;
        Point ret = new Point();
        // Example with a 1000x500 source, a 500x500 view and the point (200,100): fit-inside uses
        // ratio 0.5 and dy 125, giving (100,175). Fill uses ratio 1 and dx 250, giving (-50,100),
        // which lies outside the view.
        if (isFitInside) {
            float ratio = Math.min(xRatio, yRatio);
            float dx = Math.abs(sourceWidth * ratio - dstWidth) / 2;
            float dy = Math.abs(sourceHeight * ratio - dstHeight) / 2;
            ret.x = (int) (x * ratio + dx);
            ret.y = (int) (y * ratio + dy);
        } else {
            float ratio = Math.max(xRatio, yRatio);

            float dx = Math.abs(sourceWidth * ratio - dstWidth) / 2;
            float dy = Math.abs(sourceHeight * ratio - dstHeight) / 2;
            ret.x = (int) (x * ratio - dx);
            ret.y = (int) (y * ratio - dy);
        }
        return ret;
    }
}
