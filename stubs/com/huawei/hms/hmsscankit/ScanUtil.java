/*
 * Stand-in for HMS Scan Kit's com.huawei.hms.hmsscankit.ScanUtil (Huawei's own Maven repository
 * only). The kit's native engine can't be had, so this one decodes and encodes with ZXing: bitmaps
 * and camera frames are read by ZXing's readers, code images come from ZXing's writers.
 */
package com.huawei.hms.hmsscankit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.ml.scan.HmsScanFrame;
import com.huawei.hms.ml.scan.HmsScanFrameOptions;
import com.huawei.hms.ml.scan.HmsScanResult;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class ScanUtil {

    /** The code types of HmsScan's scan-type bits, lowest bit first. */
    private static final BarcodeFormat[] FORMATS = {
            BarcodeFormat.QR_CODE, BarcodeFormat.AZTEC, BarcodeFormat.DATA_MATRIX, BarcodeFormat.PDF_417,
            BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODE_128, BarcodeFormat.EAN_13,
            BarcodeFormat.EAN_8, BarcodeFormat.ITF, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E,
            BarcodeFormat.CODABAR};

    /** A logo takes this share of the code's width. */
    private static final float LOGO_SCALE = 0.2f;

    private ScanUtil() {
    }

    /**
     * The codes found in a bitmap; empty when there is none.
     */
    public static HmsScan[] decodeWithBitmap(Context context, Bitmap bitmap, HmsScanAnalyzerOptions options) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        return scan(new RGBLuminanceSource(width, height, pixels), options.getScanTypes(), false,
                options.isPhotoMode());
    }

    /**
     * The codes found in a camera frame (NV21: its first rows are the luminance).
     */
    public static HmsScanResult decode(Context context, HmsScanFrame frame, HmsScanFrameOptions options) {
        YuvImage image = frame.getYuvImage();
        LuminanceSource source = new PlanarYUVLuminanceSource(image.getYuvData(), image.getStrides()[0],
                image.getHeight(), 0, 0, image.getWidth(), image.getHeight(), false);
        return new HmsScanResult(scan(source, options.getScanTypes(), options.isMultiMode(),
                options.isPhotoMode()));
    }

    /**
     * A code of the given scan type (one HmsScan bit) drawn at the given size, with the option's
     * colours, quiet zone and centre logo. Fails on an empty content, a size below 1, or a content
     * the code type can't hold.
     */
    public static Bitmap buildBitmap(String content, int type, int width, int height, HmsBuildBitmapOption options)
            throws WriterException {
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) {
            throw new WriterException("content is empty or the size is below 1");
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, options.getBitmapMargin());
        BitMatrix matrix;
        try {
            List<BarcodeFormat> formats = formatsOf(type);
            if (formats.isEmpty()) {
                throw new IllegalArgumentException("unknown scan type " + type);
            }
            if (formats.get(0) == BarcodeFormat.QR_CODE) {
                // the highest level: a code still reads under a logo over its middle, as the app lays its own
                hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            }
            matrix = new MultiFormatWriter().encode(content, formats.get(0), width, height, hints);
        } catch (com.google.zxing.WriterException | IllegalArgumentException e) {
            throw new WriterException(e.getMessage());
        }
        int matrixWidth = matrix.getWidth();
        int matrixHeight = matrix.getHeight();
        int[] pixels = new int[matrixWidth * matrixHeight];
        for (int y = 0; y < matrixHeight; y++) {
            for (int x = 0; x < matrixWidth; x++) {
                pixels[y * matrixWidth + x] = matrix.get(x, y) ? options.getBitmapColor()
                        : options.getBitmapBackgroundColor();
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888);
        Bitmap logo = options.getQrLogoBitmap();
        if (logo != null && logo.getWidth() > 0 && logo.getHeight() > 0) {
            int logoWidth = (int) (matrixWidth * LOGO_SCALE);
            int logoHeight = logoWidth * logo.getHeight() / logo.getWidth();
            int left = (matrixWidth - logoWidth) / 2;
            int top = (matrixHeight - logoHeight) / 2;
            bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            new Canvas(bitmap).drawBitmap(logo, null, new Rect(left, top, left + logoWidth, top + logoHeight), null);
        }
        return bitmap;
    }

    /**
     * Every code of the scan types in the source (only the first unless multiMode); photoMode
     * searches harder, as for still pictures.
     */
    private static HmsScan[] scan(LuminanceSource source, int scanTypes, boolean multiMode, boolean photoMode) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formatsOf(scanTypes));
        if (photoMode) {
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        }
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
        MultiFormatReader reader = new MultiFormatReader();
        Result[] results;
        try {
            if (multiMode) {
                results = new GenericMultipleBarcodeReader(reader).decodeMultiple(binaryBitmap, hints);
            } else {
                results = new Result[]{reader.decode(binaryBitmap, hints)};
            }
        } catch (ReaderException e) {
            // no code found, or none could be read
            return new HmsScan[0];
        }
        HmsScan[] scans = new HmsScan[results.length];
        for (int i = 0; i < results.length; i++) {
            // a code that was read needs no zoom
            scans[i] = new HmsScan(results[i].getText(), results[i].getText(), 1, borderOf(results[i]));
        }
        return scans;
    }

    /** The formats of the set scan-type bits. */
    private static List<BarcodeFormat> formatsOf(int scanTypes) {
        List<BarcodeFormat> formats = new ArrayList<>();
        for (int i = 0; i < FORMATS.length; i++) {
            if ((scanTypes & (1 << i)) != 0) {
                formats.add(FORMATS[i]);
            }
        }
        return formats;
    }

    /** The box around the points ZXing located the code by. */
    private static Rect borderOf(Result result) {
        Rect rect = null;
        ResultPoint[] points = result.getResultPoints();
        if (points != null) {
            for (ResultPoint point : points) {
                if (point == null) {
                    continue;
                }
                int x = (int) point.getX();
                int y = (int) point.getY();
                if (rect == null) {
                    rect = new Rect(x, y, x, y);
                } else {
                    rect.union(x, y);
                }
            }
        }
        return rect != null ? rect : new Rect();
    }
}
