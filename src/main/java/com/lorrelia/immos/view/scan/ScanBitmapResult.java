/*
 * Holds codes decoded from a picture together with that bitmap's width and height;
 * QRCodeHelper.decodeQR returns it.
 */
package com.lorrelia.immos.view.scan;

import com.huawei.hms.ml.scan.HmsScan;

public class ScanBitmapResult {
    public HmsScan[] scan;
    public int bitmapWidth;
    public int bitmapHeight;

    public ScanBitmapResult(HmsScan[] scan, int bitmapWidth, int bitmapHeight) {
        this.scan = scan;
        this.bitmapWidth = bitmapWidth;
        this.bitmapHeight = bitmapHeight;
    }
}
