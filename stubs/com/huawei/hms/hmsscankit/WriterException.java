/*
 * Stand-in for HMS Scan Kit's com.huawei.hms.hmsscankit.WriterException (Huawei's own Maven
 * repository only): a code image could not be made (ZXing's writer refused the content).
 */
package com.huawei.hms.hmsscankit;

public class WriterException extends Exception {

    public WriterException(String message) {
        super(message);
    }
}
