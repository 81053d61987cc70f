/*
 * Stand-in for Tencent Cloud real-time ASR SDK's com.tencent.aai.auth.LocalCredentialProvider (the
 * SDK is a local AAR, not on Maven Central): the secret key requests would be signed with.
 */
package com.tencent.aai.auth;

public class LocalCredentialProvider {

    private final String secretKey;

    public LocalCredentialProvider(String secretKey) {
        this.secretKey = secretKey;
    }
}
