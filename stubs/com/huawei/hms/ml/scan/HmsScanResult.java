/*
 * Stand-in for HMS Scan Kit's com.huawei.hms.ml.scan.HmsScanResult (Huawei's own Maven repository
 * only), now filled from ZXing's readers: the codes a frame scan found.
 */
package com.huawei.hms.ml.scan;

public class HmsScanResult {

    private final HmsScan[] hmsScans;

    public HmsScanResult(HmsScan[] hmsScans) {
        this.hmsScans = hmsScans;
    }

    public HmsScan[] getHmsScans() {
        return hmsScans;
    }
}
