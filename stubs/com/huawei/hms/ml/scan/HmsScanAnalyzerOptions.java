/*
 * Stand-in for HMS Scan Kit's com.huawei.hms.ml.scan.HmsScanAnalyzerOptions (Huawei's own Maven
 * repository only), now read by the ZXing-backed ScanUtil.decodeWithBitmap: how it scans a bitmap.
 */
package com.huawei.hms.ml.scan;

public class HmsScanAnalyzerOptions {

    /** Bits of HmsScan's *_SCAN_TYPE. */
    private final int scanTypes;
    /** Parse the content (URL, contact, Wi-Fi ...). */
    private final boolean parseResult;
    /** Still pictures rather than a live stream. */
    private final boolean photoMode;

    private HmsScanAnalyzerOptions(Creator creator) {
        scanTypes = creator.scanTypes;
        parseResult = creator.parseResult;
        photoMode = creator.photoMode;
    }

    public int getScanTypes() {
        return scanTypes;
    }

    public boolean isPhotoMode() {
        return photoMode;
    }

    public static class Creator {
        private int scanTypes;
        private boolean parseResult;
        private boolean photoMode;

        public Creator setHmsScanTypes(int scanTypes) {
            this.scanTypes = scanTypes;
            return this;
        }

        public Creator setParseResult(boolean parseResult) {
            this.parseResult = parseResult;
            return this;
        }

        public Creator setPhotoMode(boolean photoMode) {
            this.photoMode = photoMode;
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions(this);
        }
    }
}
