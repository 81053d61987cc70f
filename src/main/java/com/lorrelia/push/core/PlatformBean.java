package com.lorrelia.push.core;

/***************
 * 推送平台及其 token
 */

public class PlatformBean {

    /**
     * One of PlatformContacts, e.g. "GOOGLE".
     */
    private final String platformName;

    /**
     * The token (registration id) the platform issued; null or empty when it issued none.
     */
    private final String regId;

    public PlatformBean(String platformName, String regId) {
        this.platformName = platformName;
        this.regId = regId;
    }

    public String getPlatformName() {
        return platformName;
    }

    public String getRegId() {
        return regId;
    }
}
