/*
 * Stand-in for HMS Scan Kit's com.huawei.hms.ml.scan.HmsBuildBitmapOption (Huawei's own Maven
 * repository only), now read by the ZXing-backed ScanUtil.buildBitmap: how it draws a code.
 */
package com.huawei.hms.ml.scan;

import android.graphics.Bitmap;

public class HmsBuildBitmapOption {

    /** Drawn in the middle of a QR code; may be null. */
    private final Bitmap qrLogoBitmap;
    /** Quiet zone around the code, in modules. */
    private final int bitmapMargin;
    private final int bitmapColor;
    private final int bitmapBackgroundColor;

    private HmsBuildBitmapOption(Creator creator) {
        qrLogoBitmap = creator.qrLogoBitmap;
        bitmapMargin = creator.bitmapMargin;
        bitmapColor = creator.bitmapColor;
        bitmapBackgroundColor = creator.bitmapBackgroundColor;
    }

    public Bitmap getQrLogoBitmap() {
        return qrLogoBitmap;
    }

    public int getBitmapMargin() {
        return bitmapMargin;
    }

    public int getBitmapColor() {
        return bitmapColor;
    }

    public int getBitmapBackgroundColor() {
        return bitmapBackgroundColor;
    }

    public static class Creator {
        private Bitmap qrLogoBitmap;
        private int bitmapMargin;
        private int bitmapColor;
        private int bitmapBackgroundColor;

        public Creator setQRLogoBitmap(Bitmap qrLogoBitmap) {
            this.qrLogoBitmap = qrLogoBitmap;
            return this;
        }

        public Creator setBitmapMargin(int bitmapMargin) {
            this.bitmapMargin = bitmapMargin;
            return this;
        }

        public Creator setBitmapColor(int bitmapColor) {
            this.bitmapColor = bitmapColor;
            return this;
        }

        public Creator setBitmapBackgroundColor(int bitmapBackgroundColor) {
            this.bitmapBackgroundColor = bitmapBackgroundColor;
            return this;
        }

        public HmsBuildBitmapOption create() {
            return new HmsBuildBitmapOption(this);
        }
    }
}
