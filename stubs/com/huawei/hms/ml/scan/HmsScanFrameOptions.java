/*
 * Stand-in for HMS Scan Kit's com.huawei.hms.ml.scan.HmsScanFrameOptions (Huawei's own Maven
 * repository only), now read by the ZXing-backed ScanUtil.decode: how it scans a camera frame.
 */
package com.huawei.hms.ml.scan;

public class HmsScanFrameOptions {

    /** Bits of HmsScan's *_SCAN_TYPE. */
    private final int scanTypes;
    /** Several codes per frame. */
    private final boolean multiMode;
    /** Parse the content (URL, contact, Wi-Fi ...). */
    private final boolean parseResult;
    /** Still pictures rather than a live stream. */
    private final boolean photoMode;

    private HmsScanFrameOptions(Creator creator) {
        scanTypes = creator.scanTypes;
        multiMode = creator.multiMode;
        parseResult = creator.parseResult;
        photoMode = creator.photoMode;
    }

    public int getScanTypes() {
        return scanTypes;
    }

    public boolean isMultiMode() {
        return multiMode;
    }

    public boolean isPhotoMode() {
        return photoMode;
    }

    public static class Creator {
        private int scanTypes;
        private boolean multiMode;
        private boolean parseResult;
        private boolean photoMode;

        public Creator setHmsScanTypes(int scanTypes) {
            this.scanTypes = scanTypes;
            return this;
        }

        public Creator setMultiMode(boolean multiMode) {
            this.multiMode = multiMode;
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

        public HmsScanFrameOptions create() {
            return new HmsScanFrameOptions(this);
        }
    }
}
