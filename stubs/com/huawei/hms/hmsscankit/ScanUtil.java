/*
 * Stand-in for HMS Scan Kit's com.huawei.hms.hmsscankit.ScanUtil (Huawei's own Maven repository
 * only). The kit's code reader and writer are its native engine, which this host doesn't have: every
 * scan finds no code, and no code image can be made.
 */
package com.huawei.hms.hmsscankit;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.ml.scan.HmsScanFrame;
import com.huawei.hms.ml.scan.HmsScanFrameOptions;
import com.huawei.hms.ml.scan.HmsScanResult;

public class ScanUtil {

    private static final String TAG = "ScanUtil";

    private ScanUtil() {
    }

    /**
     * The codes found in a bitmap: none, there is no scan engine here.
     */
    public static HmsScan[] decodeWithBitmap(Context context, Bitmap bitmap, HmsScanAnalyzerOptions options) {
        Log.w(TAG, "decodeWithBitmap: no scan engine, no code found");
        return new HmsScan[0];
    }

    /**
     * The codes found in a camera frame: none, there is no scan engine here.
     */
    public static HmsScanResult decode(Context context, HmsScanFrame frame, HmsScanFrameOptions options) {
        return new HmsScanResult(new HmsScan[0]);
    }

    /**
     * Fails: an empty content or a size below 1 as in the kit, anything else because there is no
     * code writer here.
     */
    public static Bitmap buildBitmap(String content, int type, int width, int height, HmsBuildBitmapOption options)
            throws WriterException {
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) {
            throw new WriterException("content is empty or the size is below 1");
        }
        throw new WriterException("no code writer: the scan engine is not available");
    }
}
