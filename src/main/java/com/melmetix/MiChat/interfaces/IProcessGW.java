/*
 * Gateway login outcome: success gives gateway id and IP, and failure adds a code and reconnect
 * count.
 */
package com.melmetix.MiChat.interfaces;

public interface IProcessGW {
    void onGatewayLoginSucc(int gatewayID, String gatewayIP);
    void onGatewayLoginFail(int code, String gatewayIP, int reconnect_count);
}
