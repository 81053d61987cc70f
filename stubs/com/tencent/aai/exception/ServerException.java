/*
 * Stand-in for Tencent Cloud real-time ASR SDK's com.tencent.aai.exception.ServerException (a local
 * AAR, not on Maven Central): an error answer of the ASR service. Never raised here: the service is
 * never reached.
 */
package com.tencent.aai.exception;

public class ServerException extends Exception {
}
