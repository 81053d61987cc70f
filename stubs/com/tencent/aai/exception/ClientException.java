/*
 * Stand-in for Tencent Cloud real-time ASR SDK's com.tencent.aai.exception.ClientException (a local
 * AAR, not on Maven Central): a recognition that failed on the client side, e.g. no connection.
 */
package com.tencent.aai.exception;

public class ClientException extends Exception {

    public ClientException(String message) {
        super(message);
    }
}
