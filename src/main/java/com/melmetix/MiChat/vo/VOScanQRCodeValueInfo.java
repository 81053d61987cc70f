package com.melmetix.MiChat.vo;

import com.melmetix.MiChat.vo.base.VOBase;

/**
 * JSON value of a desktop login QR code: the computer's host name and operating system.
 */
public class VOScanQRCodeValueInfo extends VOBase {
    public String hostName = "";
    public String os = "";

    public String getHostName() {
        return hostName;
    }

    public String getOs() {
        return os;
    }
}
