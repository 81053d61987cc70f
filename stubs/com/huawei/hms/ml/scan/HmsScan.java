/*
 * Stand-in for HMS Scan Kit's com.huawei.hms.ml.scan.HmsScan (Huawei's own Maven repository only):
 * one code found by a scan, now decoded with ZXing by the stand-in ScanUtil.
 */
package com.huawei.hms.ml.scan;

import android.graphics.Rect;

public class HmsScan {

    /** Scan types, one bit each; 0x1fff takes all the 13 code types. */
    public static final int QRCODE_SCAN_TYPE = 1;
    public static final int MULTI_FUNCTIONAL_SCAN_TYPE = 1 << 13;

    /** The text to show for the code. */
    public String showResult;
    private final String originalValue;
    private final double zoomValue;
    private final Rect borderRect;

    /**
     * @param zoomValue the zoom the camera needs to read the code (1: none); with an empty
     *                  originalValue, the code was seen but not read
     * @param borderRect where the code is in the scanned image
     */
    public HmsScan(String originalValue, String showResult, double zoomValue, Rect borderRect) {
        this.originalValue = originalValue;
        this.showResult = showResult;
        this.zoomValue = zoomValue;
        this.borderRect = borderRect;
    }

    public String getOriginalValue() {
        return originalValue;
    }

    public String getShowResult() {
        return showResult;
    }

    public double getZoomValue() {
        return zoomValue;
    }

    public Rect getBorderRect() {
        return borderRect;
    }
}
